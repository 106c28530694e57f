/*
 * Edits a group's name and saves it with a POST to the edition server's group save path, sending
 * the saved token and, when set, the group id. Confirm reads the text box, starts the request and
 * closes the dialog at once, so the result is reported after the dialog is gone. The HttpCallback
 * turns the JSON reply into SUCCESS or FAIL messages for the handler. The handler then broadcasts
 * the "Refresh_Data" intent built in initView, or shows a toast. setName supplies the id and fills
 * the text box, so it must run after the views are bound.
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

/**
 * description 用来修改分组名称
 */
public class GroupNameDialog extends BaseDialog implements View.OnClickListener{
    private static final String TAG = "GroupNameDialog";
    /**
     * Message codes shared by the HTTP callback and the handler; only their equality matters.
     */
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.name_group)
    EditText name_group;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Only ever holds the last colour fetched in onClick; nothing reads it back.
     */
    private int thisCorlor;
    /**
     * Stays empty unless setName runs; an empty id leaves "id" out of the request, as checked in
     * modifyUserGroup.
     */
    private String id = "";
    private String name = "";
    private Intent intent;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");
                    break;
                case FAIL:
                    Object failMsg = msg.obj;
                    // Every FAIL sent in this class uses sendEmptyMessage, so obj is always null
                    // here and the generic failure text is what appears.
                    if (failMsg == null) {
                        ToastUtils.showToast("修改失败");
                        return;
                    }
                    // A non-null obj that is not a String shows no toast at all.
                    if (failMsg instanceof String) {
                        ToastUtils.showToast((String)failMsg);
                    }
                    break;
            }
        }
    };

    private GroupNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public GroupNameDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_group_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The SUCCESS branch of the handler broadcasts this intent, so it must exist before any
        // reply arrives.
        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("编辑用户名");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Builds the request from the passed id and name. For example, id "" and name "A" post only
     * {name=A}, while id "7" posts {name=A, id=7}.
     */
    private void modifyUserGroup(String id, String name) {
        String url = ConfigManager.getInstance().getEditionServer() + "/auth/group/postsave/";
        int color = getContext().getResources().getColor(R.color.lightskyblue);
        confirm_user_dialog.setTextColor(color);
        String token = ConfigManager.getInstance().getEditionSpUtils().getStringFromSP("token");
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        OkHttp.instance().post(new HttpCallback(){
            @Override
            public void success(String s) {
                JSONObject jsonObject = null;
                // Only ret == 1 counts as success. Any other ret sends no message, so no toast
                // appears; a body that fails to parse shows the generic failure text.
                int result = -1;
                try {
                    jsonObject = new JSONObject(s);
                    result = jsonObject.getInt("ret");
                    if (result == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                        // Closes the dialog again after success; onClick has normally dismissed it
                        // already.
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAIL);
                }
            }

            @Override
            public void fail(String s) {
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug("GroupNameDialog", "msg="+s);
            }
        }, url, token, params);
    }

    /**
     * Needs name_group bound first, so call it after the dialog's views exist. A null name shows
     * as "null" because of the string concatenation.
     */
    public void setName(String id, String name) {
        this.id = id;
        this.name = name;
        name_group.setText("" + name);
    }

    /**
     * initView also writes a title, so whichever call runs last decides the text shown.
     */
    public void setTitle(String one) {
        title_user_dialog.setText("" + one);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_user_dialog:
                thisCorlor = getContext().getResources().getColor(R.color.lightskyblue);
                cancel_user_dialog.setTextColor(thisCorlor);
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                thisCorlor = getContext().getResources().getColor(R.color.lightskyblue);
                confirm_user_dialog.setTextColor(thisCorlor);
                // The concatenation turns the Editable into a String, so an empty box sends "" as
                // the new name.
                modifyUserGroup(id, ""+name_group.getText());

                // Runs right after the request starts, without waiting for the reply.
                dismiss();
                break;
        }
    }

}
