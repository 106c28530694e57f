/*
 * Shows a form filled with an existing user's details and saves the edited values to the server.
 * setText fills the fields from a UserDialogEntity and needs the views bound first. The confirm
 * button checks that the two password fields match, collects the fields into a map, and posts the
 * map with the stored token. The dialog stays open while the request runs. It is dismissed only
 * after a ret == 1 reply, when a Handler broadcasts "Refresh_Data" and shows a toast.
 */
package com.galdano.water.aq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.aq.base.BaseDialog;
import com.galdano.water.systemsetting.entity.UserDialogEntity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditUserDialog extends BaseDialog{


    private static final String TAG = "EditUserDialog";
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.id_et)
    EditText id_et;
    @BindView(R.id.username_et)
    EditText username_et;
    @BindView(R.id.pwd_et)
    EditText pwd_et;
    @BindView(R.id.comform_pwd_et)
    EditText comform_pwd_et;
    @BindView(R.id.surname_et)
    EditText surname_et;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Message.what codes sent by the HTTP callback in onClick and matched in handleMessage.
     */
    private final static int SUCCESS = 123;
    private final static int FAIL = -123;
    /**
     * Created in initView with the "Refresh_Data" action; the SUCCESS branch broadcasts it.
     */
    private Intent intent;


    /**
     * Bound to the looper of the thread that constructs the dialog, so the toasts and the
     * broadcast run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");
                    break;
                case FAIL:
                    // Every FAIL in this class comes from sendEmptyMessage, whose obj is null, so
                    // it takes this branch.
                    if(msg.obj == null){
                        ToastUtils.showToast("修改失败");
                    }else if(msg.obj instanceof String){
                        ToastUtils.showToast((String) msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * Private, so outside callers go through the one-argument constructor, which always applies
     * R.style.loadingDialogStyle.
     */
    private EditUserDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public EditUserDialog(Context context) {
        this(context,R.style.loadingDialogStyle);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_user;
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {

        intent = new Intent("Refresh_Data");

        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);

    }

    public void setText(UserDialogEntity userDialogEntity){
        // Appending "" turns each value into text, so a null value from the entity shows as the
        // text null.
        id_et.setText(userDialogEntity.getId()+"");
        title_user_dialog.setText("修改用户"+userDialogEntity.getUsername());
        username_et.setText(userDialogEntity.getUsername()+"");
        pwd_et.setText(userDialogEntity.getPassword()+"");
        // The confirm field is filled with the same stored password. onClick compares it with the
        // password field before saving.
        comform_pwd_et.setText(userDialogEntity.getPassword()+"");
        surname_et.setText(userDialogEntity.getContact_name()+"");
        email_et.setText(userDialogEntity.getEmail()+"");
        phone_et.setText(userDialogEntity.getPhone()+"");
    }

    @Override
    protected void doNet() {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.cancel_user_dialog:
                // Both buttons turn lightskyblue before they act; cancel then closes the dialog
                // without sending any request.
                cancel_user_dialog.setTextColor(getContext().getResources().getColor(R.color.lightskyblue));
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                confirm_user_dialog.setTextColor(getContext().getResources().getColor(R.color.lightskyblue));
                String token = ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token");
                String id = getEditTextContent(R.id.id_et);
                String username = getEditTextContent(R.id.username_et);
                String pwd = getEditTextContent(R.id.pwd_et);
                String comformPwd = getEditTextContent(R.id.comform_pwd_et);
                // A null-safe equality test: two nulls count as equal, and a single null counts as
                // different. Example: "abc" against "abd" shows the mismatch toast and breaks, so
                // no request is sent and the dialog stays open.
                if(pwd == null ? comformPwd != null : !pwd.equals(comformPwd)){
                    ToastUtils.showToast("两次密码不一致");
                    break;
                }
                String email = getEditTextContent(R.id.email_et);
                String phone = getEditTextContent(R.id.phone_et);
                String contact_name = getEditTextContent(R.id.surname_et);

                // Each value is the raw text of its field. The id comes from id_et, which setText
                // fills with the user's id.
                Map<String,String> maps = new HashMap<>();
                maps.put("username",username);
                maps.put("password",pwd);
                maps.put("email",email);
                maps.put("phone",phone);
                maps.put("contact_name",contact_name);
                maps.put("id",id);

                // The id travels in the posted map together with the token, not in the URL.
                String httpUrl = ConfigManager.getInstance().getAqServer() + "/auth/user/postsave/";

                OkHttp.instance().post(new HttpCallbackOnUiThread() {
                    @Override
                    public void success(String msg) {
                        try {
                            JSONObject jsonObject = new JSONObject(msg);
                            // Only ret == 1 broadcasts and dismisses. Any other ret value leaves
                            // the dialog open and shows the failure message.
                            if(jsonObject.getInt("ret") == 1){
                                handler.sendEmptyMessage(SUCCESS);
                                dismiss();
                            }else{
                                handler.sendEmptyMessage(FAIL);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON only prints the stack trace. No
                            // message reaches the handler, and the dialog stays open without a
                            // toast.
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void failure(String msg) {
                        // A failed request leaves the dialog open with the failure toast, so the
                        // user can press confirm again.
                        handler.sendEmptyMessage(FAIL);
                        LogUtils.debug(TAG, "msg=" + msg);
                    }
                },httpUrl,token,maps);
                break;
        }
    }
}
