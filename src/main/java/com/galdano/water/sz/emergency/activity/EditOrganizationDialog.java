/*
 * Edits the username, phone, real name and group of one User in a dialog and posts them to the
 * update_user endpoint. initView fills the fields from the User passed to setInfo; OK writes the
 * values into that User, maps the shown group name to a groupid, posts and dismisses. A reply with
 * ret 1 hands the User to the Callback; anything else restores the four saved values and shows a
 * toast. Unlike the expert dialog, no email or validity time is edited, and the groupid sent comes
 * from this dialog's own field, not from the User.
 */
package com.galdano.water.sz.emergency.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.SelectorDialog;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.emergency.entity.User;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditOrganizationDialog extends BaseDialog implements View.OnClickListener{
    public static final String TAG = "EditOrganizationDialog";
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.username_et)
    EditText username_et;
    @BindView(R.id.tel_et)
    EditText tel_et;
    @BindView(R.id.realname_et)
    EditText realname_et;
    @BindView(R.id.group_et)
    TextView group_et;
    /**
     * Caller's object, changed in place and returned through the callback on success.
     */
    private User info;
    /**
     * Values saved on each OK press for restoreInfo.
     */
    private String oldUsername, oldPhone, oldRealname, oldGroups;

    private Callback callback;
    /**
     * Stays empty until a known group name is saved, and editInfo sends it as it is.
     */
    String groupid= "";

    public EditOrganizationDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public User getInfo() {
        return info;
    }

    public void setInfo(User info) {
        this.info = info;
    }

    /**
     * info must be set before this runs; all four fields are filled from it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        group_et.setOnClickListener(this);

        username_et.setText(info.getUsername());
        tel_et.setText(info.getPhone());
        realname_et.setText(info.getRealname());
        group_et.setText(info.getGroups());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                // Only the username is checked: an empty one shows a toast and keeps the dialog
                // open, while phone, real name and group may be empty.
                String username = "" + username_et.getText().toString();
                String tel = "" + tel_et.getText().toString();
                String realname = "" + realname_et.getText().toString();
                String group = "" + group_et.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showToast("请输入用户名");
                } else {
                    // info is changed in place before the request; its previous values are kept
                    // and put back if the update fails.
                    oldUsername = info.getUsername();
                    oldPhone = info.getPhone();
                    oldRealname = info.getRealname();
                    oldGroups = info.getGroups();
                    info.setUsername(username);
                    info.setPhone(tel);
                    info.setRealname(realname);
                    info.setGroups(group);
                    // groupid follows the group shown when saving; unknown names keep the previous value
                    switch (group) {
                        // For example, choosing the last list entry sets groupid to 19; a group
                        // text loaded from info that matches no case leaves groupid at its prior
                        // value, which is an empty string on a fresh dialog.
                        case "suzhou122-->应急指挥决策组":
                            groupid = "5";
                            break;
                        case "suzhou122-->应急决策指挥组":
                            groupid = "16";
                            break;
                        case "suzhou122-->应急决策指挥组-->村委会1":
                            groupid = "17";
                            break;
                        case "suzhou122-->应急决策指挥组-->村委会2":
                            groupid = "18";
                            break;
                        case "suzhou122-->应急决策指挥组-->专家组":
                            groupid = "19";
                            break;
                    }
                    // Posted after groupid is settled, since editInfo reads that field, then the
                    // dialog closes without waiting for the reply.
                    editInfo(info);
                    dismiss();
                }
                break;
            case R.id.group_et:
                chooseCondition();
                break;
            default:
                break;
        }
    }

    /**
     * The five entries match the switch cases in onClick one for one, so a name added here also
     * needs a case there, or it is sent with the old groupid.
     */
    private void chooseCondition() {
        List<String> list = new ArrayList<>();
        list.add("suzhou122-->应急指挥决策组");
        list.add("suzhou122-->应急决策指挥组");
        list.add("suzhou122-->应急决策指挥组-->村委会1");
        list.add("suzhou122-->应急决策指挥组-->村委会2");
        list.add("suzhou122-->应急决策指挥组-->专家组");
        SelectorDialog dialog = new SelectorDialog(getContext(), list, group_et.getText().toString());
        dialog.setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String s) {
                LogUtils.debug(TAG, "text:" + s);
                group_et.setText(s);
            }
        }).show();
    }

    /**
     * Sends id, groupid and three text fields; the group name itself is not in the form, so the
     * server learns of a group change only through groupid.
     */
    private void editInfo(User info) {
        String url = ConfigManager.getInstance().getSzServer() + "/auth/update_user";
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        Map<String, String> params = new HashMap<>();
        params.put("id", info.getId() + "");
        params.put("groupid", groupid);
        params.put("username", info.getUsername());
        params.put("phone", info.getPhone());
        params.put("realname", info.getRealname());

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When ret is missing, not numeric or other than 1, the previous values are
                    // put back and the user is told.
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        callback.ok(info);
                    } else {
                        restoreInfo();
                        ToastUtils.showToast("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    restoreInfo();
                    ToastUtils.showToast("修改失败");
                }
            }

            @Override
            public void failure(String error) {
                restoreInfo();
                ToastUtils.showToast("修改失败");
            }
        }, url, token, params);
    }

    /**
     * Reverts the four text values; groupid is a field of the dialog and is left as onClick set
     * it.
     */
    private void restoreInfo() {
        info.setUsername(oldUsername);
        info.setPhone(oldPhone);
        info.setRealname(oldRealname);
        info.setGroups(oldGroups);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.edit_organization;
    }

    /**
     * Lets the opener update its own display once the server accepts the change.
     */
    public interface Callback {
        void ok(User info);
    }
}
