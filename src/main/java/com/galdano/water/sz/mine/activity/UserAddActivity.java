/*
 * One form both adds and edits a user. initView picks the mode from the "user" extra and prefills
 * username, email and phone. save() then posts every field, adding the id only in edit mode, and
 * after success it toasts, broadcasts and closes.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.device.activity.RequestActivity;
import com.galdano.water.sz.mine.entity.User;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a user, or changes the one passed as "user" (its password only when a new one is typed).
 * The user list reloads on the "Refresh_Data" broadcast sent after a save.
 */
public class UserAddActivity extends RequestActivity {
    /**
     * FIELDS and NAMES run in parallel: the EditText at index i is sent under NAMES[i]. Both
     * arrays must keep the same length and order.
     */
    private static final int[] FIELDS = {R.id.username_et_sz16, R.id.password_et_sz16, R.id.email_et_sz16, R.id.phone_et_sz16};
    private static final String[] NAMES = {"username", "password", "email", "phone"};
    private User user;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_user_add_sz16;
    }

    @Override
    public void initView() {
        // A null extra means add mode. When editing, the password box starts empty because no
        // password is filled in.
        user = getIntent().getParcelableExtra("user");
        ((TextView) findViewById(R.id.title)).setText(user == null ? "添加用户" : "修改用户");
        if (user != null) {
            ((EditText) findViewById(R.id.username_et_sz16)).setText(user.getUsername());
            ((EditText) findViewById(R.id.email_et_sz16)).setText(user.getEmail());
            ((EditText) findViewById(R.id.phone_et_sz16)).setText(user.getPhone());
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.save_sz16).setOnClickListener(v -> save());
    }

    /**
     * Empty: nothing is loaded when the screen opens; the form waits for the save button.
     */
    @Override
    protected void start() {
    }

    private void save() {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < FIELDS.length; i++) {
            // Each value is trimmed before sending. A blank box is still sent, as an empty string
            // under its name.
            params.put(NAMES[i], ((EditText) findViewById(FIELDS[i])).getText().toString().trim());
        }
        if (user != null) {
            params.put("id", String.valueOf(user.getId()));
        }
        mPresenter.post("/auth/user/postsave/", params, Object.class, data -> {
            ToastUtils.showToast("保存成功");
            sendBroadcast(new Intent("Refresh_Data"));
            finish();
        });
    }
}
