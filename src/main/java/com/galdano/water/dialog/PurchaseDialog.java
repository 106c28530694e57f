/*
 * Form dialog that collects purchase details and posts them to the device server's add_purchase
 * endpoint. Call setData before confirm, because addPurchase sends the action code and broadcasts
 * through the Context given there. initView wires the back, cancel and confirm buttons to onClick.
 * Confirm starts the request and closes the dialog at once; the callback later shows a toast and,
 * on success, sends the Refresh_Data broadcast.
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
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采购设备
 */
public class PurchaseDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.purchaseId_et)
    EditText purchaseId_et;
    @BindView(R.id.deviceID_et)
    EditText deviceID_et;
    @BindView(R.id.deviceName_et)
    EditText deviceName_et;
    @BindView(R.id.supplyCorp_et)
    EditText supplyCorp_et;
    @BindView(R.id.supplyMan_et)
    EditText supplyMan_et;
    @BindView(R.id.supplyTel_et)
    EditText supplyTel_et;
    @BindView(R.id.purchaseDepart_et)
    EditText purchaseDepart_et;
    @BindView(R.id.purchaseMan_et)
    EditText purchaseMan_et;
    @BindView(R.id.purchaseTel_et)
    EditText purchaseTel_et;
    @BindView(R.id.purchaseTime_et)
    EditText purchaseTime_et;
    @BindView(R.id.groupid_et)
    EditText groupid_et;
    @BindView(R.id.userid_et)
    EditText userid_et;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    /**
     * Sent unchanged as the action parameter; null until setData runs.
     */
    private String action;

    /**
     * Broadcast sent only after a ret of 1.
     */
    private Intent intent = new Intent("Refresh_Data");
    /**
     * Set by setData and used only to send the success broadcast.
     */
    private Context context;

    private PurchaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setData(String action, Context context) {
        this.action = action;
        this.context = context;
    }

    public PurchaseDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加采购设备");
        back.setOnClickListener(this);
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_purchase;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and cancel both close the dialog without sending anything.
            case R.id.back:
                dismiss();
                break;
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                // The request is asynchronous, so the dialog is already closed when the result
                // toast appears.
                addPurchase(action);
                dismiss();
                break;
        }

    }

    private void addPurchase(String action) {
        // The base comes from getDServer, not from the server used by the permission requests.
        String address = ConfigManager.getInstance().getDServer() + "/device/add_purchase";
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        // Appending "" turns each Editable into a String. An empty field is sent as an empty
        // value, and no field is checked for presence or format.
        params.put("deviceID", deviceID_et.getText() + "");
        params.put("deviceName", deviceName_et.getText() + "");
        params.put("supplyCorp", supplyCorp_et.getText() + "");
        params.put("supplyMan", supplyMan_et.getText() + "");
        params.put("supplyTel", supplyTel_et.getText() + "");
        params.put("purchaseDepart", purchaseDepart_et.getText() + "");
        params.put("purchaseMan", purchaseMan_et.getText() + "");
        params.put("purchaseTel", purchaseTel_et.getText() + "");
        params.put("purchaseTime", purchaseTime_et.getText() + "");
        params.put("groupid", groupid_et.getText() + "");
        params.put("userid", userid_et.getText() + "");

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String json) {
                LogUtils.debug("XJL", "JSON_DIALOG：" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int ret = jsonObject.getInt("ret");
                    // Only ret == 1 counts as success and triggers the refresh. A missing "ret"
                    // throws, is printed and shown as a failure toast.
                    if (ret == 1) {
                        ToastUtils.showToast("添加成功");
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
            public void failure(String msg) {
                // The failure text is shown exactly as given, in place of 添加失败.
                ToastUtils.showToast(msg);
            }
        }, address, params);
    }
}
