/*
 * A confirmation dialog that deletes records on the server. The caller passes a Context, an ids
 * string and a type through setData. Confirm posts the ids to the delete endpoint chosen by type.
 * When the reply has ret equal to 1, the dialog shows a success toast, sends the "Refresh_Data"
 * broadcast and finishes the Context if it is an Activity. After a parsed reply, with ret equal to
 * 1 or not, the dialog closes itself.
 */
package com.galdano.water.sz.dialog;

import android.app.Activity;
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

public class DeleteDeviceDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    private Context context;
    /**
     * Sent as a single "ids" parameter exactly as the caller built it.
     */
    private String ids;
    private Intent intent = new Intent("Refresh_Data");
    /**
     * Chooses the endpoint: 1 means delete_install, 2 means delete_check and 3 means delete_fix.
     */
    private int type;
    public DeleteDeviceDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private DeleteDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm_fz;
    }

    /**
     * Must run before confirm. Without it the ids are null, type is 0 and the callback has no
     * Context for the broadcast.
     */
    public void setData(Context context, String ids,int type) {
        this.context = context;
        this.ids = ids;
        this.type=type;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {

        title.setText("确定要删除该数据吗？");


        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;

            case R.id.confirm_user_dialog:
                // The dialog is not dismissed here. It stays open until a parsed reply arrives, so
                // after a transport failure or an unparsable body it remains on screen.
                deleteMonitor(ids,type);

                break;
        }
    }

    private void deleteMonitor(String ids,int type){

        // With a type other than 1, 2 or 3 the url stays "", and that empty url is passed to the
        // post call.
        String url="";
        switch (type){
            case 1:
                url = ConfigManager.getInstance().getSzServer() + "/device/delete_install";
                break;
            case 2:
                url = ConfigManager.getInstance().getSzServer() + "/device/delete_check";
                break;
            case 3:
                url = ConfigManager.getInstance().getSzServer() + "/device/delete_fix";
                break;
        }

        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);


        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int i = jsonObject.getInt("ret");
                    if (i == 1) {
                        ToastUtils.showToast("操作成功");
                        context.sendBroadcast(intent);
                        // A record's own screen (given as the context) closes with its record.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }else {
                        ToastUtils.showToast("操作失败");
                    }

                    // Reached only after ret was read, with either value of ret. A JSONException
                    // skips it and the dialog stays open.
                    dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String reason) {
                // A transport failure shows only the reason; the dialog stays open, so the user
                // can press confirm again or cancel.
                ToastUtils.showToast(reason);
            }
        }, url, params);
    }
}
