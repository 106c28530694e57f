/*
 * Form dialog for adding an installed device. Confirm copies every text box into a parameter map
 * along with the action passed to setData, and posts it to the device server's add_install path.
 * It then closes the dialog without waiting. The reply is parsed in the callback: success shows a
 * toast and sends the "Refresh_Data" broadcast through the Context from setData. Failure shows a
 * failure toast or the server's message. setData must therefore run before confirm is pressed.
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
 * description 添加安装设备
 */
public class InstallDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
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
    @BindView(R.id.groupid_et)
    EditText groupid_et;
    @BindView(R.id.userid_et)
    EditText userid_et;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    @BindView(R.id.purchaseTime_et)
    EditText purchaseTime_et;
    /**
     * Built once per dialog and re-sent on each successful add.
     */
    private Intent intent = new Intent("Refresh_Data");
    private String action;
    /**
     * Kept apart from the dialog's own context; the success broadcast goes through this one. It
     * stays null until setData is called.
     */
    private Context context;

    /**
     * Both values are only stored here. action is sent as is, even when null, because HashMap
     * accepts null values.
     */
    public void setData(String action, Context context) {
        this.action = action;
        this.context = context;
    }

    private InstallDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public InstallDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_install;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加安装设备");
        back.setOnClickListener(this);
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and cancel behave the same way: they close the dialog without sending anything.
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                addInstall(action);
                // The dialog closes as soon as the request starts; toasts appear after it is gone.
                dismiss();
                break;
        }
    }

    /**
     * Every field is sent as typed text with no checks, so empty boxes become "" and purchaseTime
     * is not parsed as a date. No token is passed, unlike the group-name request.
     */
    private void addInstall(String action) {
        String url = ConfigManager.getInstance().getDServer() + "/device/add_install";
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("deviceID", "" + deviceID_et.getText());
        params.put("deviceName", "" + deviceName_et.getText());
        params.put("supplyCorp", "" + supplyCorp_et.getText());
        params.put("supplyMan", "" + supplyMan_et.getText());
        params.put("supplyTel", "" + supplyTel_et.getText());
        params.put("purchaseDepart", "" + purchaseDepart_et.getText());
        params.put("purchaseMan", "" + purchaseMan_et.getText());
        params.put("purchaseTel", "" + purchaseTel_et.getText());
        params.put("purchaseTime", "" + purchaseTime_et.getText());
        params.put("groupid", "" + groupid_et.getText());
        params.put("userid", "" + userid_et.getText());
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String s) {
                LogUtils.debug("XJL", "JSON_DIALOG：" + s);
                try {
                    JSONObject result = new JSONObject(s);
                    // Only ret == 1 counts as success. A body that fails to parse, or has no ret,
                    // is logged and shown as a failure toast.
                    if (result.getInt("ret") == 1) {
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
                ToastUtils.showToast(msg);
            }
        }, url, params);
    }
}
