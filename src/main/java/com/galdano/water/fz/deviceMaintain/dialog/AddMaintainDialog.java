/*
 * Reads the new order's fields from the dialog's inputs, checks name, device name and type, and
 * posts them with the stored token to /device/PumpRepair/add/. A reply with ret 1 shows a toast,
 * broadcasts the Refresh_Data intent and closes the dialog; any other reply or a network failure
 * leaves it open with a toast.
 */
package com.galdano.water.fz.deviceMaintain.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建维护：新建一张维修工单（名称、设备、类型、地址、报修原因、联系人），派给创建它的用户，
 * 之后在设备维修的列表里接单处理。
 */
public class AddMaintainDialog extends BaseDialog {
    /**
     * Order matters: a button's index plus one is the Type sent, so type_1 gives "1" and type_4
     * gives "4".
     */
    private static final int[] TYPES = {R.id.type_1, R.id.type_2, R.id.type_3, R.id.type_4};
    private final Intent intent = new Intent("Refresh_Data");

    public AddMaintainDialog(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_maintain_fz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.cancel_user_dialog).setOnClickListener(this);
        findViewById(R.id.confirm_user_dialog).setOnClickListener(this);
    }

    /**
     * Nothing is fetched when the dialog opens; the only request is made on confirm.
     */
    @Override
    protected void doNet() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_user_dialog) {
            dismiss();
        } else if (v.getId() == R.id.confirm_user_dialog) {
            add();
        }
    }

    private void add() {
        Map<String, String> params = new HashMap<>();
        params.put("Name", getEditTextContent(R.id.name_et));
        params.put("DeviceName", getEditTextContent(R.id.device_et));
        params.put("Address", getEditTextContent(R.id.address_et));
        params.put("ServiceReson", getEditTextContent(R.id.reason_et));
        params.put("ChargeName", getEditTextContent(R.id.charge_name_et));
        params.put("ChargePhone", getEditTextContent(R.id.charge_phone_et));
        // RadioGroup returns -1 when no button is checked, which matches no entry, so Type stays
        // absent.
        int checked = ((RadioGroup) findViewById(R.id.type_rg)).getCheckedRadioButtonId();
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == checked) {
                // Evaluated left to right as int then string: for type_3, i is 2, 2 + 1 is 3, and
                // the value is "3".
                params.put("Type", i + 1 + "");
            }
        }
        // Name and DeviceName must be non-empty and a type chosen; otherwise a toast is shown and
        // no request is made.
        if (TextUtils.isEmpty(params.get("Name")) || TextUtils.isEmpty(params.get("DeviceName")) || !params.containsKey("Type")) {
            ToastUtils.showToast("请填写工单名称、设备名称并选择设备类型");
            return;
        }
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair/add/";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                try {
                    JSONObject object = new JSONObject(body);
                    // getInt throws when ret is missing or not a number, which lands in the catch
                    // below with a generic failure toast.
                    if (object.getInt("ret") == 1) {
                        ToastUtils.showToast("创建成功");
                        getContext().sendBroadcast(intent);
                        dismiss();
                    } else {
                        ToastUtils.showToast(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    ToastUtils.showToast("创建失败");
                }
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url, token, params);
    }
}
