/*
 * A form dialog for adding an acceptance-check record for a device. The caller passes the action
 * and a Context through setData. Confirm posts the action and the eight form fields to the
 * server's /device/add_check endpoint and closes the dialog at once. The response callback shows a
 * toast and, when ret is 1, sends a "Refresh_Data" broadcast through the stored Context so that
 * other screens can reload.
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
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.deviceID_et)
    EditText deviceID_et;
    @BindView(R.id.deviceName_et)
    EditText deviceName_et;
    @BindView(R.id.accepter_et)
    EditText accepter_et;
    @BindView(R.id.accepterTel_et)
    EditText accepterTel_et;
    @BindView(R.id.installMan_et)
    EditText installMan_et;
    @BindView(R.id.installTel_et)
    EditText installTel_et;
    @BindView(R.id.groupid_et)
    EditText groupid_et;
    @BindView(R.id.userid_et)
    EditText userid_et;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Sent unchanged as the "action" parameter. It is null unless setData ran before confirm.
     */
    private String action;
    /**
     * Used only inside the response callback to send the broadcast, so it must still be set when
     * the reply arrives.
     */
    private Context context;
    /**
     * One Intent object is created per dialog and reused for every successful add. Receivers have
     * to register for the "Refresh_Data" action.
     */
    private Intent intent = new Intent("Refresh_Data");
    private CheckDialog(Context context,int themeResId) {
        super(context, themeResId);
    }
    /**
     * Must be called before the user presses confirm. Otherwise action is sent as null and the
     * success path has no Context for the broadcast.
     */
    public void setData(String action,Context context){
        this.action = action;
        this.context = context;
    }

    public CheckDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_check;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        title_user_dialog.setText("添加验收设备");
        back.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                // The dialog closes right after the request is sent and does not wait for the
                // reply. The result is reported later only through toasts and the broadcast.
                addCheck(action);
                dismiss();
                break;
        }
    }

    private void addCheck(String action){
        // The base address comes from ConfigManager at call time, so a server change takes effect
        // on the next add.
        String url = ConfigManager.getInstance().getSzServer() + "/device/add_check";
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        // Concatenating with "" turns each field's Editable into a String, and an empty field is
        // sent as "". The fields are sent without any checking.
        params.put("deviceID",deviceID_et.getText()+"");
        params.put("deviceName",deviceName_et.getText()+"");
        params.put("accepter",accepter_et.getText()+"");
        params.put("accepterTel",accepterTel_et.getText()+"");
        params.put("installMan",installMan_et.getText()+"");
        params.put("installTel",installTel_et.getText()+"");
        params.put("groupid",groupid_et.getText()+"");
        params.put("userid",userid_et.getText()+"");
        // The request and its callback run after onClick has already dismissed the dialog. The
        // callback therefore uses the stored context and shows toasts rather than touching the
        // dialog's views.
        OkHttp.instance().post(new HttpCallbackOnUiThread(){
            @Override
            public void success(String result) {
                LogUtils.debug("XJL","JSON_DIALOG："+result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only ret == 1 counts as success; any other value shows the failure toast. A
                    // body without ret, or one that is not JSON, lands in the catch and shows the
                    // failure toast too.
                    int code = jsonObject.getInt("ret");
                    if (code==1){
                        // tell listeners to refresh their data
                        ToastUtils.showToast("添加成功");
                        context.sendBroadcast(intent);
                    }else{
                        ToastUtils.showToast("添加失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("添加失败");
                }
            }

            @Override
            public void failure(String reason) {
                // A transport failure shows the reason string as it is and sends no broadcast.
                ToastUtils.showToast(reason);
            }
        }, url, params);
    }
}
