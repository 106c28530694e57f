/*
 * Full-screen form that adds a monitoring target with a name, code, unit, and upper and lower
 * limits. The ok button requires all five fields to be non-empty. It then posts them to the add
 * endpoint with the monitor type fixed to id 1 and a fixed type name. A ret of 1 toasts success
 * and notifies the OnAddSuccessListener, and the back button closes the form without sending
 * anything.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseFullscreenDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.monitorpoint.entity.MonitorTargetInfo;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMonitorTargetDialog extends BaseFullscreenDialog implements View.OnClickListener {
    public static final String TAG = "AddMonitorTargetDialog";
    @BindView(R.id.back)
    ImageView back;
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
    @BindView(R.id.ok)
    TextView ok;
    private MonitorTargetInfo targetInfo;
    private OnAddSuccessListener listener;

    AddMonitorTargetDialog(Context context) {
        super(context);
    }

    /**
     * Stores the target and returns this so the call can be chained.
     */
    public AddMonitorTargetDialog setData(MonitorTargetInfo info) {
        this.targetInfo=info;
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.add_monitor_target_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.ok:
                String monitorArmName=monitorArmName_et.getText().toString()+"";
                String monitorArmCode=monitorArmCode_et.getText().toString()+"";
                String monitorArmUnit=monitorArmUnit_et.getText().toString()+"";
                // The limits are only checked for emptiness. Their text goes to the server as
                // typed, with no numeric parsing.
                String toplimit=toplimit_et.getText().toString()+"";
                String downlimit=downlimit_et.getText().toString()+"";

                if(TextUtils.isEmpty(monitorArmName)||
                        TextUtils.isEmpty(monitorArmCode)||
                        TextUtils.isEmpty(monitorArmUnit)||
                        TextUtils.isEmpty(toplimit)||
                        TextUtils.isEmpty(downlimit)){
                    ToastUtils.showToast("存在必填项没有填写");
                }else{
                    // The dialog closes as soon as the request is queued; the reply is still
                    // handled later in the callback.
                    submit();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Reads each field again rather than using onClick's copies. action is fixed at "1", and
     * monitorTypeId and monitorTypeName are hard-set constants, not user input.
     */
    private void submit() {
        String url = ConfigManager.getInstance().getSzServer() + "/monitor/add_monitorarm";

        Map<String, String> map = new HashMap<>();
        map.put("action", "1");
        map.put("monitorArmName", monitorArmName_et.getText()+"");
        map.put("monitorArmCode", monitorArmCode_et.getText()+"");
        map.put("monitorArmUnit", monitorArmUnit_et.getText()+"");
        map.put("toplimit", toplimit_et.getText()+"");
        map.put("downlimit", downlimit_et.getText()+"");
        map.put("monitorTypeId", "1");
        map.put("monitorTypeName", "水质监测");

        // Runs on the UI thread. A reply that is not JSON or lacks ret just prints a stack trace
        // and shows no toast.
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                LogUtils.debug(TAG, "result body:"+body);
                try {
                    JSONObject object=new JSONObject(body);
                    int ret = object.getInt("ret");
                    // ret 1 is the only success value; any other is toasted raw, e.g. "ret:2".
                    if(ret==1){
                        ToastUtils.showToast("操作成功");
                        if(listener!=null){
                            listener.addSuccess();
                        }
                    }else{
                        ToastUtils.showToast("ret:"+ret);
                    }
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String e) {
                ToastUtils.showToast(e);
            }
        }, url, map);
    }

    /**
     * Only one listener is kept: a later call replaces it, and passing null stops the callback.
     */
    public void setListener(OnAddSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnAddSuccessListener{
        void addSuccess();
    }
}
