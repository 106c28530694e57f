/*
 * Collects a short free-text note, showing how many of 28 characters remain. Submit returns the
 * text to the caller under "data_liveing" with result code 2222; cancel just closes the screen.
 */
package com.galdano.water.fz.deviceMaintain.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.util.StatusBarUtil;

public class EditMsgActivity extends BaseSimapleActivity {
    @BindView(R.id.cancel_tv) TextView cancel_tv;
    @BindView(R.id.submit_tv) TextView submit_tv;
    @BindView(R.id.problem_et) EditText problem_et;
    @BindView(R.id.count_tv) TextView count_tv;
    @Override
    protected int setLayoutResource() {
        return R.layout.dialog_edit_file_fz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageView(this,null);
        cancel_tv.setOnClickListener(this);
        submit_tv.setOnClickListener(this);
        // The remaining count is 28 minus the current length. For example, 5 typed characters show
        // 23, and the count goes below zero if the text ever exceeds 28 characters.
        int number = 28 - problem_et.length();
        count_tv.setText(number + "");
        problem_et.setFocusable(true);
        problem_et.setFocusableInTouchMode(true);
        // Focus is requested at start so typing can begin without a tap on the field.
        problem_et.requestFocus();
        problem_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is recomputed on every edit, including deletions and pastes.
                int number = 28 - problem_et.length();
                count_tv.setText(number + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // No result is set here, so the caller gets RESULT_CANCELED with no data.
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.submit_tv:
                Intent intent = new Intent();
                // Concatenating with "" turns the Editable into a String, so an empty field sends
                // "".
                intent.putExtra("data_liveing", problem_et.getText()+"");
                // Callers must test for 2222, not RESULT_OK, to pick up the text.
                setResult(2222,intent);
                finish();
                break;
        }
    }
    @Override
    protected void initNet() {

    }
}
