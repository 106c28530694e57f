/*
 * Edits the first-report fields of an emergency record in a dialog and saves them to the server.
 * The caller supplies the record with setInfo and a listener with setCallback. initView copies the
 * record's fields into seven text boxes and wires the buttons. On OK, onClick checks that the
 * content box is not empty, writes all seven values back into the same record object, posts them
 * through editInfo and closes the dialog. editInfo's HTTP callback passes the record to the
 * listener only when the server reports success, and tapping the time box opens a date-time picker
 * that fills that box.
 */
package com.galdano.water.sz.emergency.activity;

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
import com.galdano.water.sz.emergency.entity.EmergencyInfo;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditEmergencyDetailDialog extends BaseDialog implements View.OnClickListener {

    public static final String TAG = "EditEmergencyDetailDialog";
    /**
     * The Butter Knife binding class fills these view fields by finding each one by its id, so
     * they stay null until binding has run.
     */
    @BindView(R.id.firsteventcontent_et)
    EditText firsteventcontent_et;
    @BindView(R.id.firsteventsource_et)
    EditText firsteventsource_et;
    @BindView(R.id.firsteventspot_et)
    EditText firsteventspot_et;
    @BindView(R.id.firsteventtime_et)
    EditText firsteventtime_et;
    @BindView(R.id.firsteventtype_et)
    EditText firsteventtype_et;
    @BindView(R.id.pollutant_et)
    EditText pollutant_et;
    @BindView(R.id.firsteventdesc_et)
    EditText firsteventdesc_et;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.ok)
    Button ok;
    /**
     * The record being edited is shared with the caller, not copied, so every write made on OK is
     * visible to the caller as soon as it happens.
     */
    private EmergencyInfo info;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The listener is called on success without a null check, so it must be set before a save can
     * succeed.
     */
    private Callback callback;

    public EmergencyInfo getInfo() {
        return info;
    }

    public void setInfo(EmergencyInfo info) {
        this.info = info;
    }

    public EditEmergencyDetailDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * This reads every field of info, so setInfo must have been called before it runs. The time
     * box gets a click listener so that a tap goes through onClick and opens the picker.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        firsteventtime_et.setOnClickListener(this);
        firsteventcontent_et.setText(info.getFirsteventcontent());
        firsteventsource_et.setText(info.getFirsteventsource());
        firsteventspot_et.setText(info.getFirsteventspot());
        firsteventtime_et.setText(info.getFirsteventtime());
        firsteventtype_et.setText(info.getFirsteventtype());
        pollutant_et.setText(info.getPollutant());
        firsteventdesc_et.setText(info.getFirsteventdesc());
    }

    @Override
    public void onClick(View view) {
        // All three clickable views share this handler and are told apart by their view id.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                String firsteventcontent = "" + firsteventcontent_et.getText().toString();
                String firsteventsource = "" + firsteventsource_et.getText().toString();
                String firsteventspot = "" + firsteventspot_et.getText().toString();
                String firsteventtime = "" + firsteventtime_et.getText().toString();
                String firsteventtype = "" + firsteventtype_et.getText().toString();
                String pollutant = "" + pollutant_et.getText().toString();
                String firsteventdesc = "" + firsteventdesc_et.getText().toString();
                // Only the content is required; the other six fields may be empty and are then
                // saved as empty strings.
                if (TextUtils.isEmpty(firsteventcontent)) {
                    ToastUtils.showToast("请输入事故名称");
                } else {
                    // The record is updated in place before the request is sent, so the caller's
                    // object holds the new values whether or not the server later accepts them.
                    this.info.setFirsteventcontent(firsteventcontent);
                    this.info.setFirsteventsource(firsteventsource);
                    this.info.setFirsteventspot(firsteventspot);
                    this.info.setFirsteventtime(firsteventtime);
                    this.info.setFirsteventtype(firsteventtype);
                    this.info.setPollutant(pollutant);
                    this.info.setFirsteventdesc(firsteventdesc);
                    editInfo(info);
                    // Closes only when the content check passes, so an empty content keeps the form.
                    dismiss();
                }
                break;
            case R.id.firsteventtime_et:
                chooseTime();
                break;
        }
    }

    /**
     * Posts the record's id, its seven fields, the stored user id and a fixed action value as form
     * parameters.
     */
    private void editInfo(final EmergencyInfo info) {
        final String httpAddress = ConfigManager.getInstance().getSzServer() + "/accident/add_firstevent";
        Map<String, String> param = new HashMap<>();
        final String userid = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid");
        param.put("action", "2");
        // Appending an empty string turns each value into a String; a getter that returns null is
        // sent as the text null.
        param.put("firsteventid", info.getFirsteventid() + "");
        param.put("firsteventcontent", info.getFirsteventcontent() + "");
        param.put("firsteventsource", info.getFirsteventsource() + "");
        param.put("firsteventspot", info.getFirsteventspot() + "");
        param.put("firsteventtime", info.getFirsteventtime() + "");
        param.put("firsteventtype", info.getFirsteventtype() + "");
        param.put("pollutant", info.getPollutant() + "");
        param.put("firsteventdesc", info.getFirsteventdesc() + "");
        param.put("userid", userid);
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only ret == 1 counts as success and any other value is ignored. A reply that
                    // is not JSON or has no ret throws, is caught, logged and shown as a failure toast.
                    int act_result = jsonObject.getInt("ret");
                    if (act_result == 1) {
                        // Hands back the same object that onClick already edited.
                        callback.ok(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("保存失败");
                }
            }

            // Network failures give no callback and show a failure toast.
            @Override
            public void failure(String errorMsg) {
                ToastUtils.showToast("保存失败");
            }
        }, httpAddress, param);
    }

    /**
     * Builds a picker limited to a fixed earliest time and the current minute, opens it at the
     * current minute, and writes the chosen value into the time box.
     */
    private void chooseTime() {
        CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns hours and minutes only, so seconds are appended: a value
                // ending in 08:30 is stored as ending in 08:30:00.
                firsteventtime_et.setText(String.format("%s:00", time));

            }
        }, "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
    }

    /**
     * Supplies this dialog's layout resource, which must contain every id bound above or the
     * binding lookups fail.
     */
    @Override
    protected int setLayoutResouece() {
        return R.layout.edit_emergency_detail;
    }

    /**
     * The caller implements this to learn that the server accepted the edit; it receives the
     * edited record.
     */
    public interface Callback {
        void ok(EmergencyInfo info);
    }
}
