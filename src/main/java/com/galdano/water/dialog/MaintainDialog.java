/*
 * Shows a form dialog for a maintenance-device record. On confirm, it posts the eight text fields
 * plus a caller-supplied action to the /device/add_fix path of the configured server.
 * MaintainDialog_ViewBinding fills the bound views, and initView sets the title and routes back,
 * cancel and confirm clicks to onClick. Callers use the public constructor and call setData before
 * the user can confirm, because the action string is read at that moment. The server's reply is
 * parsed as JSON and reported only through toasts.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintainDialog extends BaseDialog implements View.OnClickListener {

    private Intent intent = new Intent("Refresh_Data");
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;

    @BindView(R.id.deviceID_et)
    EditText deviceID_et;
    @BindView(R.id.deviceName_et)
    EditText deviceName_et;
    @BindView(R.id.fixMan_et)
    EditText fixMan_et;
    @BindView(R.id.fixTel_et)
    EditText fixTel_et;
    @BindView(R.id.charge_et)
    EditText charge_et;
    @BindView(R.id.chargeTel_et)
    EditText chargeTel_et;
    @BindView(R.id.groupid_et)
    EditText groupid_et;
    @BindView(R.id.userid_et)
    EditText userid_et;

    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    private String action;
    private Context context;

    /**
     * Kept private so that every instance uses the loadingDialogStyle theme chosen by the public
     * constructor.
     */
    private MaintainDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Stores the action sent with the request; if this is never called, action stays null and null
     * is put into the parameter map.
     */
    public void setData(String action, Context context) {
        this.action = action;
        this.context = context;
    }

    public MaintainDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_maintain;
    }

    /**
     * A single listener, this dialog, serves all three clickable views, and onClick tells them
     * apart by view id.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加维修设备");
        back.setOnClickListener(this);
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            // dismiss runs right after post returns, so the result of the request is shown only by
            // the callback's toasts, not in the dialog.
            case R.id.confirm_user_dialog:
                addPurchase(action);
                dismiss();
                break;
        }
    }

    /**
     * Builds the request from the current field text: String.valueOf turns each Editable into a
     * plain string, so an empty field is sent as an empty string rather than left out.
     */
    private void addPurchase(String act) {
        String API = "/device/add_fix";
        String url = ConfigManager.getInstance().getDServer() + API; //配置服务器
        Map<String, String> paras = new HashMap<>();
        paras.put("action",act);
        paras.put("deviceID", String.valueOf(deviceID_et.getText()));
        paras.put("deviceName", String.valueOf(deviceName_et.getText()));
        paras.put("fixMan", String.valueOf(fixMan_et.getText()));
        paras.put("fixTel", String.valueOf(fixTel_et.getText()));
        paras.put("charge", String.valueOf(charge_et.getText()));
        paras.put("chargeTel", String.valueOf(chargeTel_et.getText()));
        paras.put("groupid", String.valueOf(groupid_et.getText()));
        paras.put("userid", String.valueOf(userid_et.getText()));

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // Only ret == 1 counts as success. If "ret" is missing or not a number, getInt
                    // throws and the failure toast is shown.
                    int ret=jsonObject.getInt("ret");
                    if (ret==1){
                        ToastUtils.showToast("添加成功");
                    }else {
                        ToastUtils.showToast("添加失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("添加失败");
                }
            }

            // Shows the message handed over by the HTTP layer as is, with no retry.
            @Override
            public void failure(String info) {
                ToastUtils.showToast(info);
            }
        }, url, paras);
    }

}
