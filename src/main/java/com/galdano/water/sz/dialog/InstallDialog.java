/*
 * Collects the details of a device installation in a form and posts them to the server's
 * /device/add_install endpoint. A caller builds the dialog, calls setData with an action value and
 * a context, then shows it; initView wires the back and confirm controls. Confirming reads every
 * field into a string map, sends it through OkHttp with a UI-thread callback, and closes the
 * dialog at once without waiting for the reply. When the server answers with ret equal to 1, a
 * Refresh_Data broadcast goes out through the stored context so listeners can reload; every other
 * outcome is shown as a toast.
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

public class InstallDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Built once and reused for each successful add; it carries only the action string
     * Refresh_Data, with no extras.
     */
    private Intent intent = new Intent("Refresh_Data");
    //标题
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    //控件
    @BindView(R.id.deviceID_et)
    EditText deviceID_et;                //设备编号
    @BindView(R.id.deviceName_et)
    EditText deviceName_et;              //设备名称
    @BindView(R.id.supplyCorp_et)
    EditText supplyCorp_et;              //供应单位
    @BindView(R.id.supplyMan_et)
    EditText supplyMan_et;              //供货联系人
    @BindView(R.id.supplyTel_et)
    EditText supplyTel_et;              //供货电话
    @BindView(R.id.purchaseDepart_et)
    EditText purchaseDepart_et;          //采购单位
    @BindView(R.id.purchaseMan_et)
    EditText purchaseMan_et;          //采购人员
    @BindView(R.id.purchaseTel_et)
    EditText purchaseTel_et;          //采购联系电话
    @BindView(R.id.purchaseTime_et)
    EditText purchaseTime_et;          //采购时间
    @BindView(R.id.groupid_et)
    EditText groupid_et;          //设备分组
    @BindView(R.id.userid_et)
    EditText userid_et;          //用户id
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;         //添加

    private String action;
    private Context context;

    /**
     * Must be called before the confirm button is tapped: action is sent as a form field, and
     * context is the one the success callback broadcasts through.
     */
    public void setData(String action,Context context){
        this.action=action;
        this.context=context;
    }

    private InstallDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * All public construction goes through loadingDialogStyle as the theme.
     */
    public InstallDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加安装设备");
        back.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_user_dialog:
                // The request is started before dismiss, and its callback only uses the stored
                // context and toasts, not the dialog's views, so closing right away does not
                // prevent the result from being handled.
                addInstall(action);
                dismiss();
                break;
            case R.id.back:
                dismiss();
                break;
        }
    }


    //add_Install
    private void addInstall(String action) {            //添加安装设备
        String url = ConfigManager.getInstance().getSzServer() + "/device/add_install";
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // Appending "" turns each Editable into a String; an empty field is sent as an empty
        // string, and no field is checked or trimmed before sending.
        map.put("deviceID", deviceID_et.getText() + "");
        map.put("deviceName", deviceName_et.getText() + "");
        map.put("supplyCorp", supplyCorp_et.getText() + "");
        map.put("supplyMan", supplyMan_et.getText() + "");
        map.put("supplyTel", supplyTel_et.getText() + "");
        map.put("purchaseDepart", purchaseDepart_et.getText() + "");
        map.put("purchaseMan", purchaseMan_et.getText() + "");
        map.put("purchaseTel", purchaseTel_et.getText() + "");
        map.put("purchaseTime", purchaseTime_et.getText() + "");
        map.put("groupid", groupid_et.getText() + "");
        map.put("userid", userid_et.getText() + "");
        HttpCallbackOnUiThread httpCallback = new HttpCallbackOnUiThread() {
            @Override
            public void success(String string) {
                LogUtils.debug("XJL", "JSON_DIALOG：" + string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Only ret == 1 counts as success. A missing "ret" or a non-JSON body throws
                    // JSONException and ends up in the catch, which shows the failure toast.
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
                // When the callback reports failure, its message is shown as is and no refresh
                // broadcast is sent.
                ToastUtils.showToast(errorMsg);
            }
        };
        OkHttp.instance().post(httpCallback, url, map);
    }
    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_install;
    }
}
