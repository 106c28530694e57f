/*
 * A form dialog for adding a purchased device record. Its input fields are filled by the @BindView
 * annotations. setData supplies an action string and a Context and must run before the user
 * confirms. Confirm sends every field plus that action as a POST to the configured server's
 * /device/add_purchase path and dismisses the dialog at once. The response later shows a toast,
 * and on success it sends the "Refresh_Data" broadcast through the stored Context so other screens
 * can reload their data.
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

public class PurchaseDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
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
    /**
     * Sent unchanged as the "action" form parameter. Set only through setData.
     */
    private String action;
    private Context context;
    /**
     * One intent object is reused for every successful add. Its action string is what receivers
     * must register for to hear about new records.
     */
    private Intent intent = new Intent("Refresh_Data");
    /**
     * Both values are used only when confirm is pressed: action goes into the request, and context
     * sends the success broadcast.
     */
    public void setData(String action, Context context) {
        this.action = action;
        this.context = context;
    }

    public PurchaseDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private PurchaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView(Bundle bundle) {
        title_user_dialog.setText("添加采购设备");
        // Back, cancel and confirm all share this class's onClick, which tells them apart by view
        // id.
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
            case R.id.confirm_user_dialog:
                // The dialog closes without waiting for the server. The reply arrives later
                // through the callback, so the outcome is reported by toast and broadcast rather
                // than in the dialog's own views.
                addPurchase(action);
                dismiss();
                break;
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.back:
                dismiss();
                break;
        }
    }

    private void addPurchase(String action) {
        // The full address is the sz server base from ConfigManager with the fixed path appended.
        String url = ConfigManager.getInstance().getSzServer() + "/device/add_purchase";
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        // Appending "" turns each Editable into a String, so an empty field is sent as an empty
        // value rather than left out.
        params.put("purchaseId", purchaseId_et.getText()+"");
        params.put("deviceID", deviceID_et.getText()+"");
        params.put("deviceName", deviceName_et.getText()+"");
        params.put("supplyCorp", supplyCorp_et.getText()+"");
        params.put("supplyMan", supplyMan_et.getText()+"");
        params.put("supplyTel", supplyTel_et.getText()+"");
        params.put("purchaseDepart", purchaseDepart_et.getText()+"");
        params.put("purchaseMan", purchaseMan_et.getText()+"");
        params.put("purchaseTel", purchaseTel_et.getText()+"");
        params.put("purchaseTime", purchaseTime_et.getText()+"");
        params.put("groupid", groupid_et.getText()+"");
        params.put("userid", userid_et.getText()+"");
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                LogUtils.debug("XJL", "JSON_DIALOG：" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing or non-numeric "ret" throws JSONException, which prints the trace
                    // and shows the failure toast. Any value other than 1 counts as failure.
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        ToastUtils.showToast("添加成功");
                        // Only a reply whose "ret" is 1 triggers the refresh broadcast.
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
            public void failure(String errMsg) {
                // The failure callback's message is shown to the user as is.
                ToastUtils.showToast(errMsg);
            }
        }, url, params);
    }

}
