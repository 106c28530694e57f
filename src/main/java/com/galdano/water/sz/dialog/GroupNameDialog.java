/*
 * Edits a group name in a dialog and saves it with a POST carrying the token and a form map.
 * setName supplies the group id and prefills the text field. Confirm then sends whatever the field
 * holds, not the stored name. The HTTP callback forwards the outcome to handler as SUCCESS or
 * FAIL, and handler broadcasts the refresh action and shows the toast. Confirm closes the dialog
 * as soon as the request is started.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNameDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.name_group)
    EditText name_group;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Reused by onClick to hold the colour it applies to the tapped button.
     */
    private int thisCorlor;
    private static final String TAG = "GroupNameDialog";
    private static final int SUCCESS = 123;
    private static final int FAIL = -SUCCESS;
    private Intent intent;

    /**
     * Empty by default, which leaves id out of the request so that only name is sent.
     */
    private String id = "";
    private String name = "";

    private GroupNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public GroupNameDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("编辑用户名");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    private void modifyUserGroup(String id, String name) {
        String url = ConfigManager.getInstance().getSzServer() + "/auth/group/postsave/";
        int color = getContext().getResources().getColor(R.color.lightskyblue);
        confirm_user_dialog.setTextColor(color);
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", name);
        // An empty or null id is left out of the form. A non-empty one, for example 5, adds id=5
        // beside name.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        OkHttp.instance().post(new HttpCallback() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("ret");
                    // Any other ret value is ignored, with no toast and no broadcast. A body that
                    // is not JSON or lacks ret shows the failure toast.
                    if (code == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                        GroupNameDialog.this.dismiss();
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
        }, url, token, map);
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
                    // FAIL is always sent here with sendEmptyMessage, so obj is null and the
                    // generic failure toast shows.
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


    /**
     * Writes into name_group, so the views must be bound first. A null name shows as the text null
     * because of the string concatenation. The stored name is not what confirm sends.
     */
    public void setName(String id, String name) {
        this.id = id;
        this.name = name;
        name_group.setText("" + name);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument picks this version, which writes
     * the bound title view rather than the window title. If initView runs after this call, its
     * fixed title replaces this one.
     */
    public void setTitle(String title) {
        title_user_dialog.setText("" + title);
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
                // The text is read from name_group at tap time, so edits made after setName are
                // what gets saved.
                modifyUserGroup(id, name_group.getText().toString());
                dismiss();
                break;
        }
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_group_name;
    }
}
