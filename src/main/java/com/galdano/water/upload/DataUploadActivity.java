/*
 * Lists the record forms as rows, each titled by its name with an "add a record" line, and opens
 * the matching dialog when a row is tapped. A row's position in FORMS picks its dialog, so the
 * order of FORMS and the switch cases must change together.
 */
package com.galdano.water.upload;

import android.app.Dialog;

import com.galdano.water.base.BaseListActivity;
import com.galdano.water.dialog.AccidentCaseDialog;
import com.galdano.water.dialog.CheckDialog;
import com.galdano.water.dialog.InstallDialog;
import com.galdano.water.dialog.KnowledgeDialog;
import com.galdano.water.dialog.MaintainDialog;
import com.galdano.water.dialog.MaterialsDialog;
import com.galdano.water.dialog.PurchaseDialog;

import java.util.Arrays;

/**
 * 数据上报: the record forms, one a row — a device's purchase, installation, acceptance and repair,
 * and the emergency records (accident case, knowledge, materials point).
 */
public class DataUploadActivity extends BaseListActivity<String> {
    private static final String[] FORMS = {"设备采购", "设备安装", "设备验收", "设备维修", "事故案例", "应急知识库", "应急物资点"};

    @Override
    protected String title() {
        return "数据上报";
    }

    @Override
    protected void initNet() {
        // Shows the fixed FORMS list; no request is made.
        show(Arrays.asList(FORMS));
    }

    @Override
    protected String name(String item) {
        return item;
    }

    @Override
    protected String value(String item) {
        return "添加一条" + item + "记录";
    }

    @Override
    protected void onRow(String item) {
        Dialog dialog;
        // indexOf finds the first match; an item not in FORMS gives -1 and falls to default, which
        // opens the materials dialog, the same as index 6.
        switch (Arrays.asList(FORMS).indexOf(item)) {
            case 0:
                PurchaseDialog purchase = new PurchaseDialog(this);
                // Each dialog is shown before setData because a Dialog's onCreate runs on its
                // first show; keep that order.
                purchase.show();
                // The purchase, install and repair dialogs get "1" and this activity, the
                // acceptance dialog gets only "1", and the last three get only the activity.
                purchase.setData("1", this);
                dialog = purchase;
                break;
            case 1:
                InstallDialog install = new InstallDialog(this);
                install.show();
                install.setData("1", this);
                dialog = install;
                break;
            case 2:
                CheckDialog check = new CheckDialog(this);
                check.show();
                check.setData("1");
                dialog = check;
                break;
            case 3:
                MaintainDialog maintain = new MaintainDialog(this);
                maintain.show();
                maintain.setData("1", this);
                dialog = maintain;
                break;
            case 4:
                AccidentCaseDialog accident = new AccidentCaseDialog(this);
                accident.show();
                accident.setData(this);
                dialog = accident;
                break;
            case 5:
                KnowledgeDialog knowledge = new KnowledgeDialog(this);
                knowledge.show();
                knowledge.setData(this);
                dialog = knowledge;
                break;
            default:
                MaterialsDialog materials = new MaterialsDialog(this);
                materials.show();
                materials.setData(this);
                dialog = materials;
                break;
        }
        // Runs on every branch, because each branch assigns dialog.
        setDialogSize(dialog);
    }
}
