/*
 * Full-screen form that adds a monitor type: a name, a code, and any of ten fixed parameters
 * chosen by checkbox. Pressing report turns the ticked boxes into a comma-separated list and then
 * asks for confirmation. Only on OK does addPurchase post the name, code, list and stored user id.
 * On a ret of 1 the server's message is toasted, and if a listener is set it is notified and the
 * dialog closes.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseFullscreenDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMonitorTypeDialog extends BaseFullscreenDialog implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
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
    @BindView(R.id.type_et)
    EditText type_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.report)
    TextView report;
    /**
     * Comma-separated parameter names. onClick builds it and addPurchase reads it. It is null
     * until report is first pressed and empty when no box is ticked.
     */
    private StringBuffer monitorArmValues;
    private OnAddSuccessListener listener;

    AddMonitorTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_monitortype;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        back.setOnClickListener(this);
        report.setOnClickListener(this);
        // onClick has no case for the text fields' or checkboxes' ids, so taps on them fall
        // through the switch and do nothing beyond the view's own behaviour.
        type_et.setOnClickListener(this);
        code_et.setOnClickListener(this);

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
    }

    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.report:
                // The list is rebuilt on every report press from the checkboxes in fixed order.
                // cb1 seeds the buffer without a comma and the others add ",NAME", so cb1+cb4
                // gives "ORP,COD"; a leading comma is then dropped, so cb2+cb4 alone gives "TUR,COD".
                if(cb1.isChecked()){
                    monitorArmValues=new StringBuffer("ORP");
                }else{
                    monitorArmValues=new StringBuffer("");
                }
                if(cb2.isChecked()){
                    monitorArmValues.append(","+"TUR");
                }
                if(cb3.isChecked()){
                    monitorArmValues.append(","+"Conductivity");
                }
                if(cb4.isChecked()){
                    monitorArmValues.append(","+"COD");
                }
                if(cb5.isChecked()){
                    monitorArmValues.append(","+"NH4");
                }
                if(cb6.isChecked()){
                    monitorArmValues.append(","+"TP");
                }
                if(cb7.isChecked()){
                    monitorArmValues.append(","+"TN");
                }
                if(cb8.isChecked()){
                    monitorArmValues.append(","+"Temperature");
                }
                if(cb9.isChecked()){
                    monitorArmValues.append(","+"PH");
                }
                if(cb10.isChecked()){
                    monitorArmValues.append(","+"DO");
                }
                if(monitorArmValues.length()>0&&monitorArmValues.charAt(0)==','){
                    monitorArmValues.deleteCharAt(0);
                }
                // Nothing is sent unless the user confirms. The list built above stays in the
                // field for addPurchase to read when OK is pressed.
                new ConfirmDialog(getContext()).setTitle("确定添加数据吗?").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                    @Override
                    public void OnOkClick() {
                        addPurchase();
                    }
                }).show();
                break;
        }
    }
    /**
     * A single listener is kept; each call replaces the previous one.
     */
    public void setListener(OnAddSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnAddSuccessListener{
        void addSuccess();
    }

    /**
     * Sends action "1", the name and code as typed with no emptiness check, and the user id read
     * through getSzSpUtils under the key "userid".
     */
    private void addPurchase() {
        String userid = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid");
        String url = ConfigManager.getInstance().getSzServer() + "/monitor/add_monitortype";

        Map<String, String> map = new HashMap<>();
        map.put("action", "1");
        map.put("monitorTypeName", type_et.getText()+"");
        map.put("monitorTypeCode", code_et.getText()+"");
        // The parameter list is left out of the request when it is empty, e.g. with no box ticked,
        // rather than sent as an empty string.
        if(monitorArmValues!=null&&monitorArmValues.length()>0){
            map.put("monitorArmValues", monitorArmValues+"");
        }
        map.put("userid", userid);

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                try {
                    JSONObject object=new JSONObject(body);
                    int ret =object.getInt("ret");
                    // msg is read before ret is checked, so a reply without msg goes to the catch
                    // even when ret is 1.
                    String msg=object.getString("msg");
                    // On success the dialog closes only when a listener is set; without one it
                    // stays open after the toast.
                    if(ret==1){
                        ToastUtils.showToast(msg);
                        if(listener!=null){
                            listener.addSuccess();
                            dismiss();
                        }
                    }else{
                        ToastUtils.showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike the parse errors in the other dialogs, a parse error here also shows
                    // a toast.
                    ToastUtils.showToast("parse json exception");
                }
            }

            @Override
            public void failure(String e) {
                ToastUtils.showToast(e);
            }
        }, url, map);
    }
}
