/*
 * Fills BaseListActivity's hooks for well covers: the title, the list path, and how a row shows
 * its name and value. initView adds the add action, and onRow offers edit or delete through
 * SelectorDialog. Adding and editing share one AddManholeDialog subclass from editor, told apart
 * by setType; deleting goes through DeleteManholeDialog.
 */
package com.galdano.water.manhole;

import android.os.Bundle;
import android.view.View;

import com.galdano.water.base.BaseListActivity;
import com.galdano.water.dialog.AddManholeDialog;
import com.galdano.water.dialog.DeleteManholeDialog;
import com.galdano.water.dialog.SelectorDialog;
import com.galdano.water.manhole.entity.ManholeEntity;

import java.util.Arrays;

/**
 * 井盖监测: the well covers; a new one is added from the action above the list, a tap on a row
 * offers to edit or delete it.
 */
public class ManholeCoverActivity extends BaseListActivity<ManholeEntity> {

    @Override
    protected String title() {
        return "井盖监测";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        action("新增井盖", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddManholeDialog dialog = editor();
                // show comes first, which runs the dialog's onCreate, before setType and the
                // sizing.
                dialog.show();
                // Type 1 is the add case; the edit path below passes type 2 with the row's item.
                dialog.setType(1);
                setDialogSize(dialog);
            }
        });
    }

    @Override
    protected void initNet() {
        load("/wellcover/list");
    }

    @Override
    protected String name(ManholeEntity item) {
        return item.getAddress();
    }

    @Override
    protected String value(ManholeEntity item) {
        // A cover with phone id "A1" at 120.5, 31.2 shows "A1  120.5, 31.2": two spaces, then
        // longitude before latitude.
        return item.getPhoneid() + "  " + item.getLng() + ", " + item.getLat();
    }

    @Override
    protected void onRow(final ManholeEntity item) {
        new SelectorDialog(this, Arrays.asList("修改", "删除"), "").setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String str) {
                // Any choice other than "修改" deletes.
                if (str.equals("修改")) {
                    AddManholeDialog dialog = editor();
                    dialog.show();
                    dialog.setType(2, item);
                    setDialogSize(dialog);
                } else {
                    DeleteManholeDialog dialog = new DeleteManholeDialog(ManholeCoverActivity.this);
                    dialog.show();
                    dialog.setContent(item.getAddress(), item.getId(), ManholeCoverActivity.this);
                    setDialogSize(dialog);
                }
            }
        }).show();
    }

    private AddManholeDialog editor() {
        return new AddManholeDialog(this) {
            @Override
            public void updateEditContent(ManholeEntity entity) {
                // Only redraws rows from the adapter's current items; it adds nothing to them.
                adapter.notifyDataSetChanged();
            }
        };
    }
}
