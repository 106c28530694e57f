/*
 * Asks the user to confirm clearing the saved input history. Confirming deletes every row of the
 * Search table through DBFlow, closes the dialog and hides the layout passed in. setData must be
 * called before confirm is pressed, because onClick uses hostory_ll and clearDb reads datas.
 */
package com.galdano.water.fz.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.dbflow.Search;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.List;

/**
 * 清空输入记录弹窗
 */
public class ClearHostoryDialog extends BaseDialog {

    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    private Activity activity;
    private List<String> datas;
    private LinearLayout hostory_ll;
    private String[] permissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
    };

    public ClearHostoryDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    public ClearHostoryDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_pump_alarm_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("确定清空输入记录？");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            // The order is: clear the table, close the dialog, then hide the caller's history
            // layout. The history list therefore disappears only after its rows are deleted.
            case R.id.confirm_user_dialog:
                clearDb();
                dismiss();
                hostory_ll.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the references only. datas must be non-null because clearDb reads its size, and
     * hostory_ll must be non-null because confirm hides it.
     */
    public void setData(Activity activity, List<String> datas, LinearLayout hostory_ll) {
        this.activity = activity;
        this.datas = datas;
        this.hostory_ll = hostory_ll;
    }

    /**
     * Delete.table removes every row of the Search table. datas still has to be non-null, since
     * its size is read before the delete.
     */
    private void clearDb() {
        String[] selectionArgs = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            selectionArgs[i] = datas.get(i);
        }
        Delete.table(Search.class);
    }

    private void startRequestPermission() {
        ActivityCompat.requestPermissions(activity, permissions, 321);
    }
}
