/*
 * Collects a device repair record in a form and posts it to the server's /device/add_fix endpoint,
 * following the same flow as the installation form. The caller sets an action and a context with
 * setData before showing; confirming sends the fields as strings and dismisses immediately. A
 * reply with ret equal to 1 triggers a Refresh_Data broadcast through the stored context, while
 * other replies, parse errors and failures show a toast.
 */
package com.galdano.water.sz.dialog;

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

    /**
     * Sent unchanged on each successful add so receivers of Refresh_Data can reload.
     */
    private Intent intent = new Intent("Refresh_Data");
    //标题
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    //控件
    @BindView(R.id.deviceID_et)
    EditText deviceID_et;                 //设备编号
    @BindView(R.id.deviceName_et)
    EditText deviceName_et;               //设备名称
    @BindView(R.id.fixMan_et)
    EditText fixMan_et;               //维修人
    @BindView(R.id.fixTel_et)
    EditText fixTel_et;               //联系电话
    @BindView(R.id.charge_et)
    EditText charge_et;               //维修责任人
    @BindView(R.id.chargeTel_et)
    EditText chargeTel_et;               //联系电话
    @BindView(R.id.groupid_et)
    EditText groupid_et;          //设备分组
    @BindView(R.id.userid_et)
    EditText userid_et;          //用户id
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;         //添加

    private String action;
    private Context context;

    /**
     * Needed before confirm is tapped; the context stored here is the one the success path
     * broadcasts through, even after the dialog has been dismissed.
     */
    public void setData(String action,Context context){
        this.action=action;
        this.context=context;
    }

    private MaintainDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Public construction always uses loadingDialogStyle.
     */
    public MaintainDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加维修设备");
        back.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_user_dialog:
                // addPurchase only starts the request, so the dialog closes before any reply
                // arrives; the callback does not touch the dialog's views.
                addPurchase(action);
                dismiss();
                break;
            case R.id.back:
                dismiss();
                break;
        }
    }

    //add_Maintain
    private void addPurchase(String action) {            //添加维修设备
        String url = ConfigManager.getInstance().getSzServer() + "/device/add_fix";
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // Each Editable becomes a String by appending ""; blank fields are sent as empty strings
        // without checks.
        map.put("deviceID", deviceID_et.getText() + "");
        map.put("deviceName", deviceName_et.getText() + "");
        map.put("fixMan", fixMan_et.getText() + "");
        map.put("fixTel", fixTel_et.getText() + "");
        map.put("charge", charge_et.getText() + "");
        map.put("chargeTel", chargeTel_et.getText() + "");
        map.put("groupid", groupid_et.getText() + "");
        map.put("userid", userid_et.getText() + "");
        HttpCallbackOnUiThread httpCallback = new HttpCallbackOnUiThread() {
            @Override
            public void success(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Success requires ret == 1. A missing key or unparsable body goes to the
                    // catch and is reported as a failure.
                    if (jsonObject.getInt("ret") == 1) {
                        ToastUtils.showToast("添加成功");
                        //发送广播刷新数据
                        context.sendBroadcast(intent);
                    } else {
                        ToastUtils.showToast("添加失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("添加失败");
                }
            }

            @Override
            public void failure(String errorMsg) {
                // On failure only the callback's message is shown; no broadcast is sent, so
                // listeners keep their current data.
                ToastUtils.showToast(errorMsg);
            }
        };
        OkHttp.instance().post(httpCallback, url, map);
    }

    @Override
    protected int setLayoutResouece() {
        // Layout inflated for this dialog; its ids must match every @BindView above or binding
        // fails.
        return R.layout.dialog_add_maintain;
    }
}
