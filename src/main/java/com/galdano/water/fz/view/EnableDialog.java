/*
 * Shows a confirmation dialog that either disables a user or deletes a group, chosen by which
 * setContent overload was called. Confirming sends a GET with the stored token to the server, and
 * the dialog is dismissed right away. The HTTP callback posts SUCCESS or FAIL to a Handler. That
 * Handler shows a toast and, on success, broadcasts the "Refresh_Data" action so other screens can
 * reload.
 */
package com.galdano.water.fz.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EnableDialog extends BaseDialog {
    private static final String TAG = "EnableDialog";
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.content_delete)
    TextView content_delete;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * The id of the target user or group; it is appended to the request URL.
     */
    private int id;
    private Intent intent;
    /**
     * Null unless the three-argument setContent was called; a non-empty value switches the request
     * from disabling a user to deleting a group.
     */
    private String urlFlag;

    public EnableDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Broadcast action sent after a successful request.
        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("提示");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Leaves urlFlag untouched, so after only this call stopUser builds the disable-user URL.
     */
    public void setContent(String name,int id) {
        this.id = id;
        content_delete.setText("将禁用" + name + ",是否继续?");
    }

    /**
     * Only whether title is empty matters; its text is not shown or sent.
     */
    public void setContent(String title,String name,int id) {
        this.urlFlag=title;
        this.id = id;
        content_delete.setText("此操作将永久删除" + name + ",是否继续?");
    }
    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_enable;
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
            case R.id.confirm_user_dialog:
                LogUtils.debug(TAG, "id:" + id);
                // The dialog is dismissed at once; the response is handled later through handler.
                stopUser(urlFlag, id);
                dismiss();
                break;
            default:
                break;
        }
    }

    // 接收消息
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");
                    break;
                case FAIL:
                    if (msg.obj == null)
                        ToastUtils.showToast("修改失败");
                    else {
                        if (msg.obj instanceof String) {
                            String str = (String) msg.obj;

                            ToastUtils.showToast(str);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    //成功
    private static final int SUCCESS = 123;
    //失败
    private static final int FAIL = -123;

    private void stopUser(String title, int id) {
        String url= "";
        // e.g. with an empty title and id 5 the URL ends in "/auth/user/disable?id=5"; with a
        // non-empty title it ends in "/auth/group/delete?id=5".
        if(TextUtils.isEmpty(title))
            url = ConfigManager.getInstance().getFzServer() + "/auth/user/disable?id=" + id;
        else//表示是删除分组
            url = ConfigManager.getInstance().getFzServer() + "/auth/group/delete?id=" + id;
        // The token saved under "token" is passed with every request; an empty token is still
        // sent.
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        OkHttp.instance().get(new HttpCallback() {
            @Override
            public void success(String msg) {
                JSONObject result = null;
                try {
                    result = new JSONObject(msg);
                    // Only ret == 1 counts as success. Any other ret produces no toast; a body that
                    // is not JSON or lacks ret shows the failure toast.
                    int code = result.getInt("ret");
                    if (code == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAIL);
                }
            }
            @Override
            public void fail(String msg) {
                // Transport failures show the same generic toast as a bad response body.
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "loadLayerConfig:" + msg);
            }
        }, url, token);
    }
}
