/*
 * A dialog that edits a group name and saves it with an authenticated POST carrying "name" and, if
 * one is set, "id". setName stores the id and fills the EditText. On confirm, the text currently
 * in the EditText is sent, not the stored name. As in the other dialog, the callback posts SUCCESS
 * or FAIL to a Handler, which broadcasts "Refresh_Data" and shows a toast.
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
    private static final String TAG = "GroupNameDialog";
    /**
     * Message codes sent from the HTTP callback to the handler.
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
    private int thisCorlor;
    private Intent intent;
    private String id = "";
    private String name = "";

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
                    // Only sendEmptyMessage is used here, so obj is always null and the default
                    // failure text appears.
                    if (msg.obj == null)
                        ToastUtils.showToast("修改失败");
                    else if (msg.obj instanceof String)
                        ToastUtils.showToast((String) msg.obj);
                    break;
            }
        }
    };

    public GroupNameDialog(Context context) {
        // Public construction always applies the loadingDialogStyle theme; the themed constructor
        // is private.
        this(context,R.style.loadingDialogStyle);
    }

    private GroupNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = new Intent("Refresh_Data");
        // Default title. setTitle can replace it after the views are bound.
        title_user_dialog.setText("编辑用户名");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    private void modifyUserGroup(String id, String name) {
        // The endpoint is the same whatever the id. The body is the only difference between calls.
        String url = ConfigManager.getInstance().getDServer() + "/auth/group/postsave/";
        int color = getContext().getResources().getColor(R.color.lightskyblue);
        // Recolours the confirm button when the request starts, as onClick also does.
        confirm_user_dialog.setTextColor(color);
        String access_token = ConfigManager.getInstance().getDSpUtils().getStringFromSP("token");// token令牌;
        Map<String, String> map = new HashMap<>();

        map.put("name", name);
        // When id is empty or null it is left out of the form body, so only "name" is posted.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        OkHttp.instance().post(new HttpCallback() {
            @Override
            public void success(String msg) {
                try {
                    JSONObject object = new JSONObject(msg);
                    // Only ret == 1 counts as success. Other values post nothing; a body that
                    // cannot be parsed posts FAIL.
                    if (object.getInt("ret") == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                        // onClick has already dismissed the dialog before this response arrives.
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
        }, url, access_token, map);
    }

    public void setName(String id, String name) {
        this.id = id;
        this.name = name;
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        name_group.setText("" + name);
    }

    public void setTitle(String name) {
        title_user_dialog.setText("" + name);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_group_name;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_user_dialog:
                thisCorlor = getContext().getResources().getColor(R.color.lightskyblue);
                cancel_user_dialog.setTextColor(thisCorlor);
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                thisCorlor = getContext().getResources().getColor(R.color.lightskyblue);
                confirm_user_dialog.setTextColor(thisCorlor);
                // "" + getText() converts the Editable into a String of the text as it is now;
                // edits made after setName are included.
                modifyUserGroup(id, "" + name_group.getText());
                // The dialog closes right after the request starts, without waiting for the
                // result.
                dismiss();
                break;
        }
    }
}
