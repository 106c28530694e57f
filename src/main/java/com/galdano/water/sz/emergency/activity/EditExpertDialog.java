/*
 * Edits one expert user in a dialog. initView copies the User handed to setInfo into the fields;
 * OK checks the username, writes the field values into that same User, posts them to the
 * update_user endpoint and dismisses. The group comes from a one-item selector and the validity
 * time from a date picker, and both change only the shown text until OK is pressed. On a reply
 * with ret 1 the registered Callback gets the edited User; on any other reply or a failure the six
 * saved old values are written back and a toast is shown. setInfo must be called before the dialog
 * builds its view, since initView reads info right away.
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
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditExpertDialog extends BaseDialog implements View.OnClickListener{
    public static final String TAG = "EditExpertDialog";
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
    @BindView(R.id.valid_time_et)
    TextView valid_time_et;
    /**
     * The caller's object, edited in place; the callback hands back this same instance.
     */
    private User info;
    /**
     * Snapshot taken on each OK press and read only by restoreInfo, so a failed update undoes just
     * the latest edit.
     */
    private String oldUsername, oldPhone, oldRealname, oldGroups, oldEmail, oldValid_time;
    @BindView(R.id.email_et)
    EditText email_et;

    /**
     * Told of a successful update with the edited User; errors are only shown as toasts and never
     * reach it.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public User getInfo() {
        return info;
    }

    public void setInfo(User info) {
        this.info = info;
    }

    public EditExpertDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Wires all four clickable views to onClick and fills each field from info, so info must be
     * non-null by now.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        group_et.setOnClickListener(this);
        valid_time_et.setOnClickListener(this);

        username_et.setText(info.getUsername());
        tel_et.setText(info.getPhone());
        realname_et.setText(info.getRealname());
        group_et.setText(info.getGroups());
        valid_time_et.setText(info.getValid_time());
        email_et.setText(info.getEmail());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                // Each value is taken as typed and only the username is required:
                // TextUtils.isEmpty rejects an empty one with a toast, leaving the dialog open and
                // info unchanged, but lets a username of spaces through, and the other fields may
                // go out as empty strings.
                String username = "" + username_et.getText().toString();
                String tel = "" + tel_et.getText().toString();
                String realname = "" + realname_et.getText().toString();
                String group = "" + group_et.getText().toString();
                String valid_time = "" + valid_time_et.getText().toString();
                String email = "" + email_et.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showToast("请输入专家用户名");
                } else {
                    // info is changed in place before the request; its previous values are kept
                    // and put back if the update fails.
                    oldUsername = info.getUsername();
                    oldPhone = info.getPhone();
                    oldRealname = info.getRealname();
                    oldGroups = info.getGroups();
                    oldEmail = info.getEmail();
                    oldValid_time = info.getValid_time();
                    info.setUsername(username);
                    info.setPhone(tel);
                    info.setRealname(realname);
                    info.setGroups(group);

                    info.setEmail(email);
                    info.setValid_time(valid_time);
                    // The dialog is closed right after posting, so the result reaches the user
                    // only through the callback or a toast.
                    editInfo(info);
                    dismiss();
                }
                break;
            // The group and time views are text views set through pickers instead of typed input.
            case R.id.group_et:
                chooseCondition();
                break;
            case R.id.valid_time_et:
                chooseTime();
                break;

            default:
                break;
        }
    }

    /**
     * Offers a single group path; picking it only replaces the shown text, which OK later saves as
     * groups, while groupid is sent unchanged from info.
     */
    private void chooseCondition() {
        List<String> list = new ArrayList<>();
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
     * Builds the form from info after onClick has updated it, adding the id and groupid that this
     * dialog never edits, and posts it with the stored token.
     */
    private void editInfo(User info) {
        String url = ConfigManager.getInstance().getSzServer() + "/auth/update_user";
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        Map<String, String> params = new HashMap<>();
        params.put("id", info.getId() + "");
        params.put("groupid", info.getGroupid() + "");
        params.put("username", info.getUsername());
        params.put("phone", info.getPhone());
        params.put("realname", info.getRealname());

        params.put("groups", info.getGroups());
        params.put("email", info.getEmail());
        params.put("valid_time", info.getValid_time());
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
     * Puts back the six values saved by the latest OK press; id and groupid were never changed, so
     * they need no restore.
     */
    private void restoreInfo() {
        info.setUsername(oldUsername);
        info.setPhone(oldPhone);
        info.setRealname(oldRealname);
        info.setGroups(oldGroups);
        info.setEmail(oldEmail);
        info.setValid_time(oldValid_time);
    }

    /**
     * Limits the picker to the span from its fixed start to the current minute and opens it at
     * now; given the 'yyyy-MM-dd HH:mm' bounds, the handler appends ':00', so a picked 'yyyy-MM-dd
     * HH:mm' becomes 'yyyy-MM-dd HH:mm:00'.
     */
    private void chooseTime() {
        CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime) {
                valid_time_et.setText(String.format("%s:00", startTime));
            }
        }, "2010-01-01 00:00",
                TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.edit_expert;
    }

    /**
     * Implemented by the opener to learn of a successful save; ok receives the same User that was
     * edited.
     */
    public interface Callback {
        void ok(User info);
    }
}
