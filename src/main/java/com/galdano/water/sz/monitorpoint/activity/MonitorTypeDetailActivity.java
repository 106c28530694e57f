/*
 * Shows a monitor type read from the "monitor_type_data" extra and hands that same object to
 * EditMonitorTypeDialog for editing. The save callback calls show again, which reads the fields of
 * the object it holds. New values therefore appear only if the dialog changes that shared object.
 * setResult(1) stays in force for whatever finish comes later.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.monitorpoint.entity.MonitorTypeInfo;

/**
 * A monitor type's details (extra "monitor_type_data"); edit opens EditMonitorTypeDialog. After a
 * saved edit the screen shows the new values and its result is 1, so the type list reloads.
 */
public class MonitorTypeDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private MonitorTypeInfo info;
    private TextView info_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        // The extra must be a MonitorTypeInfo; show dereferences it straight away.
        info = (MonitorTypeInfo) getIntent().getSerializableExtra("monitor_type_data");
        ((TextView) findViewById(R.id.title)).setText("监测点类型详情");
        info_tv = findViewById(R.id.info_tv);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.edit).setOnClickListener(this);
        show();
    }

    private void show() {
        info_tv.setText(String.format("监测点类型名称:%s\n监测点类型代码:%s\n监测指标名称:%s",
                info.getMonitorTypeName(), info.getMonitorTypeCode(), info.getMonitorArmValues()));
    }

    @Override
    public void onClick(View v) {
        // Only back and edit have listeners, so any other id is the edit button.
        if (v.getId() == R.id.back) {
            finish();
            return;
        }
        EditMonitorTypeDialog dialog = new EditMonitorTypeDialog(this);
        dialog.setInfo(info);
        // The saved argument is not read; calling back at all counts as a save.
        dialog.setCallback(saved -> {
            show();
            setResult(1);
        });
        dialog.show();
    }
}
