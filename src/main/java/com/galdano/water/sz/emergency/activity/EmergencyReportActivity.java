/*
 * Reads the seven first-event inputs of the edit_emergency_detail layout into a form and posts it
 * to /accident/add_firstevent, adding "action" = "1" and the stored "userid". Only the event name
 * must be non-empty, and every other field is sent as typed, even when it is empty. Tapping the
 * time field opens a date-time picker instead of a keyboard entry. The result is set and the
 * screen closed only in the success callback.
 */
package com.galdano.water.sz.emergency.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a new emergency event: the first-event form of EditEmergencyDetailDialog, posted with
 * action "1". Result code 1 tells the event list to reload.
 */
public class EmergencyReportActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These are the form keys. NAMES[i] is posted with the text of the view FIELDS[i], so both
     * arrays must keep the same order and length.
     */
    private static final String[] NAMES = {"firsteventcontent", "firsteventsource", "firsteventspot",
            "firsteventtime", "firsteventtype", "pollutant", "firsteventdesc"};
    private static final int[] FIELDS = {R.id.firsteventcontent_et, R.id.firsteventsource_et, R.id.firsteventspot_et,
            R.id.firsteventtime_et, R.id.firsteventtype_et, R.id.pollutant_et, R.id.firsteventdesc_et};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_emergency_detail);
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        // The time field takes clicks so that a tap opens the picker.
        findViewById(R.id.firsteventtime_et).setOnClickListener(this);
    }

    private String text(int id) {
        // Each id passed in must be a TextView or a subclass such as EditText, or the cast throws.
        return ((TextView) findViewById(id)).getText().toString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.firsteventtime_et:
                // The picker spans from the start of 2010 to now and returns minutes. The trailing
                // ":00" adds seconds, so 2020-05-01 08:30 becomes "2020-05-01 08:30:00".
                CustomDatePicker picker = new CustomDatePicker(this, time -> ((TextView) view).setText(time + ":00"),
                        "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
                picker.showSpecificTime(true);
                picker.setIsLoop(false);
                // The picker opens at the current minute.
                picker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
                break;
            case R.id.ok:
                // The event name is the only required input. Without it a toast asks for the name
                // and nothing is sent.
                if (TextUtils.isEmpty(text(R.id.firsteventcontent_et))) {
                    ToastUtils.showToast("请输入事故名称");
                } else {
                    report();
                }
                break;
        }
    }

    private void report() {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < NAMES.length; i++) {
            params.put(NAMES[i], text(FIELDS[i]));
        }
        // "1" is the action value sent when adding a new first event.
        params.put("action", "1");
        params.put("userid", ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid"));
        OkHttp.instance().post(new DataCallback<Object>(Object.class) {
            @Override
            public void onData(Object data) {
                ToastUtils.showToast("上报成功");
                // Result code 1 is set just before finishing, so the caller only sees it after a
                // successful post.
                setResult(1);
                finish();
            }
        }, ConfigManager.getInstance().getSzServer() + "/accident/add_firstevent", params);
    }
}
