/*
 * Confirms either disabling a user or deleting a group, then sends a GET with the stored id and
 * the saved token. urlFlag picks the request: the three-argument setContent sets it, the
 * two-argument form leaves it unchanged, and a non-empty value selects group delete. The HTTP
 * callback touches no views. It posts SUCCESS or FAIL to handler, which sends the refresh
 * broadcast and shows the toast. Confirm dismisses the dialog right after starting the request, so
 * the result appears only as a toast and a broadcast.
 */
package com.galdano.water.sz.dialog;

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
    /**
     * Negating SUCCESS keeps the two message codes distinct, as 123 and -123.
     */
    private static final int FAIL = -SUCCESS;
    /**
     * Used only as a flag, and its text never enters the URL. It is null until the three-argument
     * setContent is called.
     */
    private String urlFlag;
    private int id;
    private Intent intent;

    public EnableDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("提示");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    public void setContent(String content, int id) {
        this.id=id;
        content_delete.setText("将禁用" + content + ",是否继续?");
    }

    /**
     * The url text is stored only to mark this as a group delete. Passing an empty string keeps
     * the user disable request.
     */
    public void setContent(String url,String content, int id) {
        this.urlFlag = url;
        this.id=id;

        content_delete.setText("此操作将永久删除" + content + ",是否继续?");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                LogUtils.debug(TAG, "id:" + id);
                stopUser(urlFlag, id);
                dismiss();
                break;
        }
    }

    private void stopUser(String url, int id) {
        String urlparams;
        // Example: urlFlag null and id 7 give the base plus /auth/user/disable?id=7. Any non-empty
        // urlFlag with id 7 gives /auth/group/delete?id=7.
        if (TextUtils.isEmpty(url)) {
            urlparams = ConfigManager.getInstance().getSzServer() + "/auth/user/disable?id=" + id;
        } else {
            urlparams = ConfigManager.getInstance().getSzServer() + "/auth/group/delete?id=" + id;
        }
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        OkHttp.instance().get(new HttpCallback() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("ret");
                    // A ret other than 1 sends no message, so the user sees no toast at all.
                    if (code == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                        EnableDialog.this.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAIL);
                }
            }

            @Override
            public void fail(String msg) {
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "loadLayerConfig:" + msg);
            }
        }, urlparams, token);
    }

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
                    // sendEmptyMessage leaves obj null, so every FAIL posted in this class shows
                    // the generic failure toast. The String branch serves only messages that carry
                    // text.
                    if (msg.obj == null) {
                        ToastUtils.showToast("修改失败");
                    } else if (msg.obj instanceof String) {
                        String msg1 = (String) msg.obj;
                        ToastUtils.showToast(msg1);
                    }
                    break;
            }
        }
    };

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_enable;
    }
}
