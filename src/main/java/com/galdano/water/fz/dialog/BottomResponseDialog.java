/*
 * Lets a user type and send a reply to a message. Clicking send posts the reply with the citizen
 * token. Only when that response has ret == 1 does a second GET for the message's reply run, and
 * only when that also returns ret == 1 does the dialog close. A ret other than 1, or a body that
 * isn't JSON, leaves the dialog open and only prints the error. Network failures show a toast with
 * the error message.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomResponseDialog extends BaseDialog {

    /**
     * Package-private so the generated binding class can assign these fields; they are bound in
     * BaseDialog.onCreate before initView.
     */
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.send)
    TextView send;
    private Context context;
    /**
     * Both ids default to 0 until setData is called, and are then sent as-is.
     */
    private int UserID;
    private int MessageID;

    public BottomResponseDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private BottomResponseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    /**
     * Also replaces the context passed to the constructor.
     */
    public void setData(Context context, int UserID, int MessageID) {
        this.context = context;
        this.UserID = UserID;
        this.MessageID = MessageID;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // send is already bound here because BaseDialog binds before calling initView.
        send.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_bottom_response;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send:
                response();
                break;
        }
    }

    private void response() {
        String url = ConfigManager.getInstance().getFzServer()
                + "/message/comment/reply";
        // Token read from stored preferences under "token_citizen" and passed to the token-taking
        // post overload.
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token_citizen");
        Map<String, String> map = new HashMap<>();
        map.put("UserID", UserID + "");
        map.put("MessageID", MessageID + "");
        // Sends the reply untrimmed, and an empty field is still posted.
        map.put("Reply", comment.getText() + "");
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String responseBody) {
                LogUtils.debug("XJL", "response：" + responseBody);
                try {
                    JSONObject object = new JSONObject(responseBody);
                    // Only a successful reply triggers the follow-up request.
                    if (object.getInt("ret") == 1) {
                        send();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        }, url, token, map);
    }

    private void send() {
        // The message id is part of the path, with a trailing slash.
        String url = ConfigManager.getInstance().getFzServer() + "/reply/citizen/" + MessageID + "/";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token_citizen");
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String responseBody) {
                LogUtils.debug("XJL", "send：" + responseBody);
                try {
                    JSONObject object = new JSONObject(responseBody);
                    if (object.getInt("ret") == 1) {
                        // Closing happens only after both requests have returned ret == 1.
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        }, url, token);

    }
}
