/*
 * Confirmation dialog for clearing the input history. It shows a fixed question and dismisses on
 * cancel. On confirm it runs the storage-permission step, dismisses, and hides the history row
 * passed in by the caller. setData must be called before confirm is tapped, because onClick and
 * clearDb use the activity, list and layout it stores.
 */
package com.galdano.water.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.util.PermissionUtils;

import java.util.List;

public class ClearHostoryDialog extends BaseDialog implements View.OnClickListener{


    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private List<String> datas;
    private Activity activity;
    private LinearLayout hostory_ll;

    // Storage permissions requested before clearing the history
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Defaults to the loadingDialogStyle theme.
     */
    public ClearHostoryDialog(@NonNull Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    public ClearHostoryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("确定清空输入记录？");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * On confirm the order is clearDb, then dismiss, then hiding hostory_ll. If setData was never
     * called, hostory_ll is null and the last step throws.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                clearDb();
                dismiss();
                hostory_ll.setVisibility(View.GONE);
                break;
        }
    }

    @Override

    protected int setLayoutResouece() {
        return R.layout.dialog_pump_alarm_dialog;
    }

    /**
     * Only stores references; nothing is shown or changed until confirm is tapped.
     */
    public void setData(Activity activity, List<String> datas, LinearLayout hostory_ll) {

        this.activity = activity;
        this.datas = datas;
        this.hostory_ll = hostory_ll;
    }


    /**
     * When PermissionUtils.checkPermission returns true for write storage, it requests both
     * storage permissions and returns without touching datas. Otherwise it copies each entry of
     * datas, in order, into an array of the same size, so datas must not be null on that path.
     */
    private void clearDb() {
        boolean hasWritePermission = PermissionUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWritePermission) {
            startRequestPermission();
            return;
        }
        String[] items = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            items[i] = datas.get(i);
        }
    }

    /**
     * Request code 321 is the value the activity's permission-result callback receives for this
     * request.
     */
    private void startRequestPermission() {
        ActivityCompat.requestPermissions(activity, permissions, 321);
    }
}
