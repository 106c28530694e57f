/*
 * Edits the main and video server addresses and ports kept in ConfigManager's preference store.
 * initView fills four inputs from the stored values and falls back to fixed defaults when a value
 * is empty. Confirm reads them back trimmed, saves each address and port pair separately, and
 * closes. Back closes without saving.
 */
package com.galdano.water.fz.mvp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;

public class ServerSettingActivity extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_setting);
        initView();
    }

    private void initView() {

        findViewById(R.id.confirm).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title);
        EditText port = (EditText) findViewById(R.id.port);
        EditText video_port = (EditText) findViewById(R.id.video_port);
        EditText ip = (EditText) findViewById(R.id.ip);
        EditText video_ip = (EditText) findViewById(R.id.video_ip);
        String stringFromSP = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("ip");
        String stringFromSP1 = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("port");
        String video_ip_from_sp = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("video_ip");
        String video_port_from_sp = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("video_port");
        // Fallbacks are only shown, not stored; pressing confirm without editing saves the shown
        // defaults.
        ip.setText(TextUtils.isEmpty(stringFromSP) ? "server.example" : stringFromSP);
        port.setText(TextUtils.isEmpty(stringFromSP1) ? "14240" : stringFromSP1);
        video_port.setText(TextUtils.isEmpty(video_port_from_sp) ? "8086" : video_port_from_sp);
        video_ip.setText(TextUtils.isEmpty(video_ip_from_sp) ? "203.0.113.78" : video_ip_from_sp);
        title.setText("后台服务配置");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Cache IP & PORT
                String port = getEditTextContent(R.id.port);
                String ip = getEditTextContent(R.id.ip);
                // A pair is written only when both parts are non-empty. Example: clearing just the
                // port leaves both stored ip and port unchanged.
                if (!port.equals("") && !ip.equals("")) {
                    ConfigManager.getInstance().getFzSpUtils().putString2SP("port", port);
                    ConfigManager.getInstance().getFzSpUtils().putString2SP("ip", ip);
                }
                // Cache video IP & PORT
                String video_port = getEditTextContent(R.id.video_port);
                String video_ip = getEditTextContent(R.id.video_ip);
                // The video pair is checked on its own, so it can be saved while the main pair is
                // skipped, and the reverse.
                if (!video_port.equals("") && !video_ip.equals("")) {
                    ConfigManager.getInstance().getFzSpUtils().putString2SP("video_port", video_port);
                    ConfigManager.getInstance().getFzSpUtils().putString2SP("video_ip", video_ip);
                }
                // Closes even when neither pair was saved.
                finish();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Returns trimmed text, or "" when the field is empty. Text of only spaces also trims to "",
     * so onClick treats it as empty.
     */
    private String getEditTextContent(int id) {
        CharSequence text = ((EditText) this.findViewById(id)).getText();
        if (!TextUtils.isEmpty(text)) {
            return text.toString().trim();
        }
        return "";
    }
}
