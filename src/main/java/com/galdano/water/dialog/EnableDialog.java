/*
 * Confirmation dialog that either disables a user or deletes a group by id; whether a URL flag was
 * set decides which. One of the two setContent overloads stores the id, and optionally the flag,
 * and writes the prompt. The confirm button then issues a GET request with the stored token.
 * Replies go through the handler, which broadcasts Refresh_Data and shows a success toast, or
 * shows a failure toast otherwise.
 */
package com.galdano.water.dialog;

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

public class EnableDialog extends BaseDialog implements View.OnClickListener {

    private Intent intent;

    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.content_delete)
    TextView content_delete;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;


    private static final String TAG = "EnableDialog";
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;
    /**
     * The target id; it is 0 if setContent was never called.
     */
    private int id;
    /**
     * A non-empty value selects the group delete endpoint. Null or empty, which is what the
     * two-argument setContent leaves, selects the user disable endpoint.
     */
    private String urlFlag;

    /**
     * The handler is bound to the looper of the creating thread, so toasts and the broadcast run
     * there whatever thread the HTTP callback uses.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS: //成功
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");
                    break;
                case FAIL://失败
                    if (msg.obj == null) {
                        ToastUtils.showToast("修改失败");
                    } else if (msg.obj instanceof String) {
                        String text = (String) msg.obj;
                        ToastUtils.showToast(text);
                    }
                    break;
            }

        }
    };


    /**
     * Uses BaseDialog's default theme, whereas the other two dialogs here pass loadingDialogStyle.
     */
    public EnableDialog(Context context) {
        super(context);
    }


    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_enable;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = new Intent("Refresh_Data");
        // The title is fixed; the body text comes from setContent.
        title_user_dialog.setText("提示");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Leaves urlFlag untouched, so on a fresh dialog it stays null and confirm calls the disable
     * endpoint.
     */
    public void setContent(String name, int id) {
        this.id = id;
        content_delete.setText("将禁用" + name + ",是否继续?");
    }

    /**
     * Any non-empty urlFlag selects group deletion; its value is not used in any other way.
     */
    public void setContent( String urlFlag ,String name, int id) {
        this.urlFlag = urlFlag;
        this.id = id;
        content_delete.setText("此操作将永久删除" + name + ",是否继续?");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                LogUtils.debug(TAG, "id:" + id);
                // The dialog closes right after the request starts, before the reply arrives; the
                // reply still reaches the handler, which shows the toast.
                stopUser( urlFlag ,id);
                dismiss();
                break;
        }
    }

    private void stopUser( String urlFlag , int id) {

       String url ;
        // TextUtils.isEmpty treats null and "" alike. For example, id 12 with no flag gives the
        // server base followed by /auth/user/disable?id=12.
        if(TextUtils.isEmpty(urlFlag)){
            url = ConfigManager.getInstance().getDServer() + "/auth/user/disable?id=" + id;
        }else {
            url = ConfigManager.getInstance().getDServer() + "/auth/group/delete?id=" + id;
        }

        String token = ConfigManager.getInstance().getDSpUtils().getStringFromSP("token");
        OkHttp.instance().get(new HttpCallback() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                        dismiss();
                    } else {
                        handler.sendEmptyMessage(FAIL);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is treated as a failure.
                    handler.sendEmptyMessage(FAIL);
                }
            }

            @Override
            public void fail(String msg) {
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "loadLayerConfig:" + msg);
            }
        }, url, token);
    }

}
