/*
 * Shows a read-only profile screen with a fixed title and with account and email text read from
 * the stored values "username" and "email" through ConfigManager's preference helper. Tapping back
 * finishes the activity.
 */
package com.galdano.water.fz.mvp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;

public class PersonalInfoActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        initView();
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("个人信息");
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);

        TextView account = (TextView) findViewById(R.id.account);
        // Values are read once in onCreate, so anything saved while this screen is open shows only
        // after it is recreated.
        account.setText(ConfigManager.getInstance().getFzSpUtils().getStringFromSP("username"));
        TextView email = (TextView) findViewById(R.id.email);
        email.setText(ConfigManager.getInstance().getFzSpUtils().getStringFromSP("email"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
