/*
 * Shows a dialog for entering a group name and posts it to the group save endpoint. The request
 * carries the stored token and an id parameter only when setName gave a non-empty id. Confirming
 * sends the request and dismisses the dialog at once. The HTTP result goes through a Handler that
 * shows a toast and, on success, broadcasts "Refresh_Data".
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNameDialog extends BaseDialog {
    private static final String TAG = "GroupNameDialog";
    /**
     * Holds the color applied to whichever button was pressed before dismissing.
     */
    private int thisCorlor;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.name_group)
    EditText name_group;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Stays "" unless setName is called, in which case the request omits id.
     */
    private String id="";
    private String name="";
    private Intent intent;
    /**
     * Public construction always goes through the one-argument constructor, which uses the
     * loadingDialogStyle theme.
     */
    private GroupNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public GroupNameDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Broadcast action sent after a successful save.
        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("编辑用户名");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_group_name;
    }

    @Override
    protected void doNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                thisCorlor = getContext().getResources().getColor(R.color.lightskyblue);
                cancel_user_dialog.setTextColor(thisCorlor);
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                thisCorlor = getContext().getResources().getColor(R.color.lightskyblue);
                confirm_user_dialog.setTextColor(thisCorlor);
                // Sends the current text of name_group, read through the base dialog's helper; an
                // empty name is still sent.
                modifyUserGroup(id, getEditTextContent(R.id.name_group));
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

    /**
     * e.g. with setName("7", "A") and "B" typed, the form is name=B, id=7; with no setName call it
     * is name=B alone.
     */
    private void modifyUserGroup(String uuid, String userGroup) {
        String url = ConfigManager.getInstance().getFzServer() + "/auth/group/postsave/";
        int thisCorlor = getContext().getResources().getColor(R.color.lightskyblue);
        confirm_user_dialog.setTextColor(thisCorlor);
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        Map<String, String> par = new HashMap<>();
        par.put("name", userGroup);
        if (!TextUtils.isEmpty(uuid)) {
            par.put("id", uuid);
        }
        // POST of the form map with the token; success and fail run the same ret/FAIL handling as
        // the handler above.
        OkHttp.instance().post(new HttpCallback() {
            @Override
            public void success(String msg) {
                JSONObject result = null;
                try {
                    result = new JSONObject(msg);
                    int code = result.getInt("ret");
                    // Only ret == 1 counts as success. Any other ret produces no toast; a body that
                    // is not JSON or lacks ret shows the failure toast.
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
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "msg=" + msg);
            }
        }, url, token, par);
    }
    /**
     * name_group is a Butter Knife field, so this must be called after the dialog's views are
     * bound, or it throws a NullPointerException.
     */
    public void setName(String id,String name) {
        this.id = id;
        this.name=name;
        // String concatenation turns a null name into the text "null".
        name_group.setText(""+name);
    }

    public void setTitle(String title) {
        // Like setName, needs the views bound first; a null title shows as "null".
        title_user_dialog.setText( ""+title);
    }


}
