/*
 * A confirmation dialog that, on confirm, sends an authenticated GET request that either disables
 * a user or deletes a group. Which request is sent depends on urlFlag: the three-argument
 * setContent sets it, and the two-argument one leaves it unchanged. The network callback never
 * touches views. It posts SUCCESS or FAIL to a Handler, which sends the "Refresh_Data" broadcast
 * and shows the toast. setContent writes into content_delete, so it relies on the views already
 * being bound.
 */
package com.galdano.water.view;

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
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EnableDialog extends BaseDialog implements View.OnClickListener
{
    private static final String TAG = "EnableDialog";
    /**
     * Message codes passed from the HTTP callback to the handler. The two values only need to
     * differ from each other.
     */
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.content_delete)
    TextView content_delete;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private int id;
    private Intent intent;
    private String urlFlag;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog. Broadcasts
     * and toasts therefore run there, not on the network callback's thread.
     */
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
                    // Every FAIL in this class is sent with sendEmptyMessage, which leaves obj
                    // null, so the default failure text is the one shown. A String obj would
                    // replace it.
                    if (msg.obj == null)
                        ToastUtils.showToast("修改失败");
                    else if (msg.obj instanceof String)
                        ToastUtils.showToast((String) msg.obj);
                    break;
            }
        }
    };

    public EnableDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The broadcast action sent after a successful request.
        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("提示");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Does not reset urlFlag. If the three-argument overload ran earlier on this instance, the
     * delete endpoint is still chosen.
     */
    public void setContent(String nickName, int id) {
        this.id = id;
        content_delete.setText("将禁用" + nickName + ",是否继续?");
    }
    /**
     * Any non-empty urlFlag selects the group delete endpoint; its value is not otherwise used.
     */
    public void setContent(String urlFlag,String nickName, int id) {
        this.urlFlag = urlFlag;
        this.id = id;
        content_delete.setText("此操作将永久删除" + nickName + ",是否继续?");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                LogUtils.debug(TAG, "id:" + id);
                // The request is asynchronous and the dialog is dismissed at once, so the response
                // is handled after the dialog has closed.
                stopUser(urlFlag,id);
                dismiss();
                break;
        }
    }

    private void stopUser(String urlFlag ,int id) {
        String url = "";
        // TextUtils.isEmpty treats both null and "" as empty. Example: urlFlag null and id 7 give
        // "<server>/auth/user/disable?id=7".
        if (TextUtils.isEmpty(urlFlag))
            url = ConfigManager.getInstance().getDServer() + "/auth/user/disable" + "?id=" + id;
        else
            url = ConfigManager.getInstance().getDServer() + "/auth/group/delete"+ "?id=" + id;
        // The access token is read from shared preferences under the key "token" and passed with
        // the request.
        String access_token = ConfigManager.getInstance().getDSpUtils().getStringFromSP("token");// token令牌;
        OkHttp.instance().get(new HttpCallback() {
            @Override
            public void success(String msg) {
                try {
                    JSONObject object = new JSONObject(msg);
                    // Only ret == 1 counts as success. Any other ret posts no message at all; a
                    // body that is not JSON, or has no ret, posts FAIL.
                    if (object.getInt("ret") == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                        // onClick has already dismissed the dialog, so this is a second dismiss
                        // call.
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAIL);
                }
            }

            @Override
            public void fail(String msg) {
                // Transport failures post FAIL and log the message returned by the HTTP layer.
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "loadLayerConfig:" + msg);
            }
        }, url, access_token);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_enable;
    }
}
