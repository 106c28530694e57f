/*
 * Edits one MonitorTargetInfo: its name, code, unit, upper limit and lower limit, shown in
 * editable fields and sent to the server on save. setInfo must be called before the view is built,
 * because initView reads info directly. setCallback must be called before a save can succeed,
 * because the success handler calls it with no null check. Pressing ok needs all five fields
 * filled in, then asks for confirmation through a ConfirmDialog. Confirming writes the new values
 * into info and posts them. The callback receives info only when the reply's ret is 1.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.monitorpoint.entity.MonitorTargetInfo;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditMonitorTargetDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.monitorArmName_et)
    EditText monitorArmName_et;

    @BindView(R.id.monitorArmCode_et)
    EditText monitorArmCode_et;

    @BindView(R.id.monitorArmUnit_et)
    EditText monitorArmUnit_et;

    @BindView(R.id.toplimit_et)
    EditText toplimit_et;

    @BindView(R.id.downlimit_et)
    EditText downlimit_et;

    @BindView(R.id.cancel)
    Button cancel;

    @BindView(R.id.ok)
    Button ok;

    /**
     * Receives the same info object, already changed in place, after the server accepts the edit.
     */
    private Callback callback;
    public static final String TAG = "EditMonitorTargetDialog";

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public MonitorTargetInfo getInfo() {
        return info;
    }

    public void setInfo(MonitorTargetInfo info) {
        this.info = info;
    }

    /**
     * Edited in place: the confirm handler overwrites its fields before the request, so the
     * caller's object changes even if the save later fails.
     */
    private MonitorTargetInfo info;

    public EditMonitorTargetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Throws if info was not set first. The limits are stored and shown as strings, with no
        // number parsing anywhere in this dialog.
        monitorArmName_et.setText(info.getMonitorArmName());
        monitorArmCode_et.setText(info.getMonitorArmCode());
        monitorArmUnit_et.setText(info.getMonitorArmUnit());
        toplimit_et.setText(info.getToplimit());
        downlimit_et.setText(info.getDownlimit());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;

            case R.id.ok:
                final String monitorArmName = "" + monitorArmName_et.getText().toString();
                final String monitorArmCode = "" + monitorArmCode_et.getText().toString();
                final String monitorArmUnit = "" + monitorArmUnit_et.getText().toString();
                final String toplimit = "" + toplimit_et.getText().toString();
                final String downlimit = "" + downlimit_et.getText().toString();

                // A single blank field stops the save, shows the "required field missing" toast
                // and keeps this dialog open for correction.
                if (TextUtils.isEmpty(monitorArmName) ||
                        TextUtils.isEmpty(monitorArmCode) ||
                        TextUtils.isEmpty(monitorArmUnit) ||
                        TextUtils.isEmpty(toplimit) ||
                        TextUtils.isEmpty(downlimit)
                ) {
                    ToastUtils.showToast("存在必填项没有填写");
                } else {
                    // info is changed only once the user confirms, just before the request is sent.
                    new ConfirmDialog(getContext()).setTitle("确定修改吗?").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                        @Override
                        public void OnOkClick() {
                            info.setMonitorArmName(monitorArmName);
                            info.setMonitorArmCode(monitorArmCode);
                            info.setMonitorArmUnit(monitorArmUnit);
                            info.setToplimit(toplimit);
                            info.setDownlimit(downlimit);
                            editInfo(info);
                        }
                    }).show();
                    // This dialog closes as soon as the confirm dialog is shown. If OnOkClick
                    // never runs, the typed values are lost and nothing is sent.
                    dismiss();
                }
                break;
        }
    }

    /**
     * Sends every field plus monitorArmId to the add_monitorarm path, with action set to "2".
     */
    private void editInfo(MonitorTargetInfo info) {
        String url = ConfigManager.getInstance().getSzServer() + "/monitor/add_monitorarm";

        Map<String, String> param = new HashMap<>();
        param.put("action", "2");
        param.put("monitorArmId", info.getMonitorArmId());
        param.put("monitorArmName", info.getMonitorArmName());
        param.put("monitorArmCode", info.getMonitorArmCode());
        param.put("monitorArmUnit", info.getMonitorArmUnit());
        param.put("toplimit", info.getToplimit());
        param.put("downlimit", info.getDownlimit());

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String res) {
                try {
                    JSONObject jo = new JSONObject(res);
                    // Any other ret value does nothing visible: no callback and no toast, although
                    // info already holds the new values.
                    if (jo.getInt("ret") == 1){
                        callback.ok(info);
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or has no integer ret, is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String msg) {
                // The callback is not called on transport failure.
                ToastUtils.showToast("修改失败");
            }
        }, url, param);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.edit_monitor_target_detail;
    }

    /**
     * Implemented by the caller to learn which info was saved.
     */
    public interface Callback {
        void ok(MonitorTargetInfo info);
    }
}
