/*
 * Shows a User read from the launching Intent under the key from bundleKey(), with a title from
 * title(). The edit button calls edit(), which subclasses override to open their own dialog. When
 * the dialog reports a save, saved() redraws the text from the user field and sets result 1.
 */
package com.galdano.water.sz.emergency.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.emergency.entity.User;

/**
 * An expert's details (the User under the Bundle key "erpert_bundle"); edit opens EditExpertDialog.
 * After a saved edit the screen shows the new values and its result is 1, so the list reloads.
 */
public class EmergencyExpertDetailActivity extends AppCompatActivity implements View.OnClickListener {
    protected User user;
    private TextView info_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        // getExtras() must not be null, so the Intent has to carry the parcelled User.
        user = getIntent().getExtras().getParcelable(bundleKey());
        ((TextView) findViewById(R.id.title)).setText(title());
        info_tv = findViewById(R.id.info_tv);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.edit).setOnClickListener(this);
        show();
    }

    protected String bundleKey() {
        return "erpert_bundle";
    }

    protected String title() {
        return "专家详情";
    }

    /**
     * The dialog gets the same User object this screen displays. Its callback runs saved().
     */
    protected void edit() {
        EditExpertDialog dialog = new EditExpertDialog(this);
        dialog.setInfo(user);
        dialog.setCallback(info -> saved());
        dialog.show();
    }

    protected void saved() {
        show();
        setResult(1);
    }

    private void show() {
        // Six fields go on one line each. String.format prints a null field as "null".
        info_tv.setText(String.format("用户名:%s\n真实姓名:%s\n联系方式:%s\n所属用户组:%s\n邮箱:%s\n有效期:%s",
                user.getUsername(), user.getRealname(), user.getPhone(), user.getGroups(), user.getEmail(), user.getValid_time()));
    }

    @Override
    public void onClick(View v) {
        // Only back and edit have listeners, so any click that is not back is the edit button.
        if (v.getId() == R.id.back) {
            finish();
        } else {
            edit();
        }
    }
}
