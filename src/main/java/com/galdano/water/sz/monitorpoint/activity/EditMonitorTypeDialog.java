/*
 * Edits one MonitorTypeInfo: its name, its code and a comma-separated list of monitored values.
 * Each value is tied to one of ten checkboxes in a fixed order: ORP, TUR, Conductivity, COD, NH4,
 * TP, TN, Temperature, PH, DO. initView fills the fields from info, ticks the boxes whose names
 * appear in the stored list, and starts a request for all monitor targets, which only fills
 * typeDatas and logs the names. Pressing ok rebuilds the list from the boxes and needs a name and
 * a code. After confirmation, editInfo posts the new values. info changes only when the reply's
 * ret is 1, and is then handed to the callback. setInfo must precede showing, and setCallback must
 * precede a successful save.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.monitorpoint.entity.MonitorTargetInfo;
import com.galdano.water.sz.monitorpoint.entity.MonitorTypeInfo;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditMonitorTypeDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.type_et)
    EditText type_et;

    @BindView(R.id.code_et)
    EditText code_et;

    @BindView(R.id.cb1)
    CheckBox cb1;

    @BindView(R.id.cb2)
    CheckBox cb2;

    @BindView(R.id.cb3)
    CheckBox cb3;

    @BindView(R.id.cb4)
    CheckBox cb4;

    @BindView(R.id.cb5)
    CheckBox cb5;

    @BindView(R.id.cb6)
    CheckBox cb6;

    @BindView(R.id.cb7)
    CheckBox cb7;

    @BindView(R.id.cb8)
    CheckBox cb8;

    @BindView(R.id.cb9)
    CheckBox cb9;

    @BindView(R.id.cb10)
    CheckBox cb10;

    @BindView(R.id.cancel)
    Button cancel;

    @BindView(R.id.ok)
    Button ok;

    private Callback callback;
    /**
     * The working value list: seeded from info in initView and rebuilt from the checkboxes on
     * every ok click.
     */
    StringBuffer values;
    /**
     * Maps each monitor target code to its name. When codes repeat, the last name loaded wins.
     */
    HashMap<String,String> typeDatas = new HashMap<>();
    private BaseRecyclerViewAdapter<String> adapter;

    public static final String TAG = "EditMonitorTypeDialog";
    public EditMonitorTypeDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public MonitorTypeInfo getInfo() {
        return info;
    }

    public void setInfo(MonitorTypeInfo info) {
        this.info = info;
    }

    private MonitorTypeInfo info;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Checkbox clicks also reach onClick, but their ids match neither case, so a click only
        // toggles the box.
        cb1.setOnClickListener(this);
        cb2.setOnClickListener(this);
        cb3.setOnClickListener(this);
        cb4.setOnClickListener(this);
        cb5.setOnClickListener(this);
        cb6.setOnClickListener(this);
        cb7.setOnClickListener(this);
        cb8.setOnClickListener(this);
        cb9.setOnClickListener(this);
        cb10.setOnClickListener(this);

        type_et.setText(info.getMonitorTypeName());
        code_et.setText(info.getMonitorTypeCode());

        // The StringBuffer constructor throws on null, so info must carry a value list, even an
        // empty one.
        values = new StringBuffer(info.getMonitorArmValues());
        // Asynchronous: the reply arrives later and does not affect the checkboxes set below.
        getAllMonitorTarget();
        String value = ""+values;
        // Names must match exactly. "ORP,COD" ticks cb1 and cb4, while "cod" or " COD" with a
        // space ticks nothing. Unknown names are ignored, and an empty list splits to one empty
        // string that matches no box.
        String[] split = value.split(",");
        for (String s : split) {
            if ("ORP".equals(s)){
                cb1.setChecked(true);
            }
            if ("TUR".equals(s)){
                cb2.setChecked(true);
            }
            if ("Conductivity".equals(s)){
                cb3.setChecked(true);
            }
            if ("COD".equals(s)){
                cb4.setChecked(true);
            }
            if ("NH4".equals(s)){
                cb5.setChecked(true);
            }
            if ("TP".equals(s)){
                cb6.setChecked(true);
            }
            if ("TN".equals(s)){
                cb7.setChecked(true);
            }
            if ("Temperature".equals(s)){
                cb8.setChecked(true);
            }
            if ("PH".equals(s)){
                cb9.setChecked(true);
            }
            if ("DO".equals(s)){
                cb10.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;

            case R.id.ok:
                // Rebuilds the list in checkbox order. cb1 ticked with cb3 gives
                // "ORP,Conductivity". cb1 unticked with cb2 and cb4 gives "TUR,COD" once the
                // leading comma is dropped.
                if (cb1.isChecked()){
                    values = new StringBuffer("ORP");
                }else {
                    values = new StringBuffer("");
                }
                if (cb2.isChecked()){
                    values.append(",TUR");
                }
                if (cb3.isChecked()){
                    values.append(",Conductivity");
                }
                if (cb4.isChecked()){
                    values.append(",COD");
                }
                if (cb5.isChecked()){
                    values.append(",NH4");
                }
                if (cb6.isChecked()){
                    values.append(",TP");
                }
                if (cb7.isChecked()){
                    values.append(",TN");
                }
                if (cb8.isChecked()){
                    values.append(",Temperature");
                }
                if (cb9.isChecked()){
                    values.append(",PH");
                }
                if (cb10.isChecked()){
                    values.append(",DO");
                }
                // With no box ticked the list stays empty. It is still accepted and sent, because
                // only name and code are checked below.
                if (values.length() > 0 && values.charAt(0) == ','){
                    values.deleteCharAt(0);
                }
                String monitorArmName = "" + type_et.getText().toString();
                String monitorArmCode = "" + code_et.getText().toString();

                if (TextUtils.isEmpty(monitorArmName) || TextUtils.isEmpty(monitorArmCode)) {
                    ToastUtils.showToast("存在必填项没有填写");
                } else {
                    // info keeps its old values until the server accepts the edit.
                    final String monitorArmValues = "" + values;

                    new ConfirmDialog(getContext()).setTitle("确定修改吗?").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                        @Override
                        public void OnOkClick() {
                            // info briefly holds the new values so that editInfo can copy them
                            // into its request map, then gets the old ones back. The map keeps the
                            // new values for the success handler.
                            String oldName = info.getMonitorTypeName();
                            String oldCode = info.getMonitorTypeCode();
                            String oldValues = info.getMonitorArmValues();
                            info.setMonitorTypeName(monitorArmName);
                            info.setMonitorTypeCode(monitorArmCode);
                            info.setMonitorArmValues(monitorArmValues);
                            editInfo(info);
                            info.setMonitorTypeName(oldName);
                            info.setMonitorTypeCode(oldCode);
                            info.setMonitorArmValues(oldValues);
                        }
                    }).show();
                    // Closes at once, whether or not the user confirms. If OnOkClick never runs,
                    // the edits are dropped.
                    dismiss();
                }
                break;
        }
    }

    /**
     * Posts name, code, value list and monitorTypeId to the add_monitortype path, with action set
     * to "2".
     */
    private void editInfo(MonitorTypeInfo info) {
        String url = ConfigManager.getInstance().getSzServer() + "/monitor/add_monitortype";

        Map<String, String> param = new HashMap<>();
        param.put("action", "2");
        param.put("monitorTypeName", info.getMonitorTypeName());
        param.put("monitorTypeCode", info.getMonitorTypeCode());
        param.put("monitorArmValues", info.getMonitorArmValues());
        param.put("monitorTypeId", info.getMonitorTypeId());

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String res) {
                try {
                    JSONObject jo = new JSONObject(res);
                    if (jo.getInt("ret") == 1){
                        // The values are read back from param, not from info, because info was
                        // restored to its old values right after the request started.
                        info.setMonitorTypeName(param.get("monitorTypeName"));
                        info.setMonitorTypeCode(param.get("monitorTypeCode"));
                        info.setMonitorArmValues(param.get("monitorArmValues"));
                        callback.ok(info);
                    } else {
                        ToastUtils.showToast("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON, or has no integer ret, is treated as a failed edit
                    // too.
                    ToastUtils.showToast("修改失败");
                }
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url, param);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.edit_monitor_type_detail;
    }

    public interface Callback {
        void ok(MonitorTypeInfo info);
    }

    /**
     * Loads every monitor target into typeDatas. The reply nests twice: its data string is parsed
     * again, and that object's data field holds the target array.
     */
    public void getAllMonitorTarget() {
        String url = ConfigManager.getInstance().getSzServer() + "/monitor/get_all_monitorarm";
        HashMap<String, String> param = new HashMap<>();
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String datas) {
				try {
					JSONObject jObject = new JSONObject(datas);
					int retNum = jObject.getInt("ret");
					if (retNum == 1) {
						String obj = jObject.getString("data");
						JSONObject object = new JSONObject(obj);
						String tojson = object.getString("data");
                        List<MonitorTargetInfo> list = new Gson().fromJson(tojson, new TypeToken<List<MonitorTargetInfo>>() {
                        }.getType());
                        // This loop variable shadows the dialog's info field. Inside the loop,
                        // info means each loaded target.
                        for (MonitorTargetInfo info : list) {
                            typeDatas.put(info.getMonitorArmCode(), info.getMonitorArmName());
                        }

                        if (typeDatas == null) {
                            ToastUtils.showToast("typeDatas is null");
                            return;
                        }
                        // Collects the names in the map's key order, which HashMap leaves
                        // unspecified, so the logged order can vary.
                        String[] bs = new String[typeDatas.size()];
                        int i = 0;
                        for (Iterator it = typeDatas.keySet().iterator(); it.hasNext();) {
                            String s = (String) it.next();
                            bs[i++] = typeDatas.get(s);
                        }
                        for (int j = 0; j < bs.length; j++) {
                            LogUtils.debug(TAG,bs[j]);
                        }
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Logs the raw reply whether or not parsing succeeded, including replies whose ret
				// is not 1.
				LogUtils.debug("ABC", "json--getAllMonitorParams:" + datas);
            }
            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        },url,param);
    }
}
