/*
 * Asks the user to confirm deleting monitor records and, on confirm, posts the stored ids to the
 * server's monitor delete endpoint. setData must run before confirm is tapped, because the ids and
 * the context used for the refresh broadcast come only from it. Cancel closes the dialog at once.
 * Confirm keeps it open until a parseable response arrives, then shows a toast with the outcome,
 * broadcasts the refresh action and closes.
 */
package com.galdano.water.sz.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteMonitorParamsDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    /**
     * Sent unchanged as the single ids form field, and null until setData is called.
     */
    private String ids;
    private Context context;



    private DeleteMonitorParamsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * Built when the dialog is constructed and reused for each broadcast sent after a parsed
     * response.
     */
    private Intent intent = new Intent("Refresh_Data");
    public void setData(Context context, String ids) {
        this.context = context;
        this.ids = ids;
    }
    public DeleteMonitorParamsDialog(Context context) {
        this(context, R.style.base_dialog);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("确定要删除该数据吗？");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                deleteMonitor(ids);
                break;
        }

    }

    private void deleteMonitor(String ids) {
        String url = ConfigManager.getInstance().getSzServer()+"/monitor/delete_monitorarm";
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                try {
                    JSONObject object = new JSONObject(body);
                    // Any ret other than 1, including 0, shows the failure toast. The broadcast
                    // and dismiss below still run, so listeners refresh on both outcomes.
                    if (object.getInt("ret") == 1){
                        ToastUtils.showToast("操作成功");
                    }else {
                        ToastUtils.showToast("操作失败");
                    }
                    context.sendBroadcast(intent);
                    DeleteMonitorParamsDialog.this.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(String message) {
                ToastUtils.showToast(message);

            }
        }, url, map);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm_fz;
    }

}
