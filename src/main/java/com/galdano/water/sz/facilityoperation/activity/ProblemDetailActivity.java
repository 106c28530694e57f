/*
 * Edits a problem text passed in the "data" extra. Saving returns the edited text as "data" with
 * result code 1 and closes; back closes without setting a result.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.content.Intent;
import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;

/**
 * 现场问题: edits the text given as "data"; 保存 returns it as "data" with result code 1.
 */
public class ProblemDetailActivity extends BaseActivity {
    private EditText problem_et;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_problem_detail;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        problem_et = findViewById(R.id.problem_et);
        // A missing extra leaves the box empty.
        problem_et.setText(getIntent().getCharSequenceExtra("data"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.save).setOnClickListener(v -> {
            // The caller must test for code 1, not RESULT_OK, which is -1.
            setResult(1, new Intent().putExtra("data", problem_et.getText().toString()));
            finish();
        });
    }

    @Override
    protected void start() {
    }
}
