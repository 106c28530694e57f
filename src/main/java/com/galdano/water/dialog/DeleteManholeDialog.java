/*
 * Asks the user to confirm deleting a manhole cover and, on confirm, sends a GET delete request
 * for the stored id. The HTTP callback only posts SUCCESS or FAIL to a Handler. The handler then
 * broadcasts the Refresh_Data intent, shows a toast, opens ManholeCoverActivity and finishes the
 * caller's activity. initView must run before a success is handled, because it creates the
 * broadcast intent. setContent must be called before confirm so that id and activity are set.
 */
package com.galdano.water.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.manhole.ManholeCoverActivity;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteManholeDialog extends BaseDialog implements View.OnClickListener {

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
     * Uses the base dialog's default theme, unlike the other dialogs in this package.
     */
    public DeleteManholeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("提示");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Created in initView; the handler broadcasts this instance after a successful delete.
     */
    private Intent intent;

    private int id;
    private Activity activity;

    /**
     * Writes the prompt into content_delete, so the views must already be bound. For example,
     * content "X" with i 7 shows a prompt naming X, and confirm later deletes id 7.
     */
    public void setContent(String content, int i, Activity activity) {
        this.id = i;

        this.activity = activity;
        content_delete.setText("将删除" + content + ",是否继续?");
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_enable;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                LogUtils.debug(TAG, "id:" + id);
                stopUser(id);
                dismiss();
                break;
        }
    }

    /**
     * Message codes passed from the HTTP callback to the handler.
     */
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;

    /**
     * Created when the dialog is constructed, so messages are handled on that thread's looper.
     * This lets the callback hand its UI work to that thread whatever thread the callback itself
     * runs on.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // This sendBroadcast reads the field intent, because the local intent below is
                    // declared after it.
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");
                    Intent intent = new Intent(getContext(), ManholeCoverActivity.class);
                    getContext().startActivity(intent);
                    activity.finish();
                    break;
                // A FAIL carrying a String obj shows that text. stopUser only sends empty
                // messages, so here obj is null and the generic failure toast appears.
                case FAIL:
                    if (msg.obj == null) {
                        ToastUtils.showToast("修改失败");
                    } else if (msg.obj instanceof String) {
                        ToastUtils.showToast(((String) msg.obj));
                    }
                    break;
            }

        }
    };

    /**
     * Builds the URL from the configured server: id 7 gives the server address followed by
     * /wellcover/delete?id=7. The token stored under "token" is sent with the request.
     */
    private void stopUser(int id) {
        String url = ConfigManager.getInstance().getDServer() + "/wellcover/delete?id=" + id;
        String token = ConfigManager.getInstance().getDSpUtils().getStringFromSP("token");
        OkHttp.instance().get(new HttpCallback() {
            @Override
            public void success(String results) {
                try {
                    JSONObject jsonObject = new JSONObject(results);
                    // Only ret == 1 counts as success. Any other ret sends no message and shows
                    // no toast; unparseable JSON sends FAIL.
                    if (jsonObject.getInt("ret") == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAIL);
                }
            }

            @Override
            public void fail(String error) {
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "loadLayerConfig:" + error);
            }
        }, url, token);
    }
}
