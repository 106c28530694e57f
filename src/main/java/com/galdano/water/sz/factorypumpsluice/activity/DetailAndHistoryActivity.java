/*
 * Hosts a HistoryFragment showing the history of one water plant or pump station. initData copies
 * the "type" and "id" extras into a Bundle. initView reads that Bundle for the title and hands it
 * to the fragment, so initData must run first.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragmentActivity;

/**
 * The history of the water plant or pump station given by the "id" (int) and "type" ("water" or
 * "pump") extras, shown by HistoryFragment.
 */
public class DetailAndHistoryActivity extends BaseFragmentActivity {
    private Bundle arguments;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_detail_and_history;
    }

    @Override
    public void initData() {
        arguments = new Bundle();
        arguments.putString("type", getIntent().getStringExtra("type"));
        // A missing id extra becomes 0.
        arguments.putInt("id", getIntent().getIntExtra("id", 0));
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("water".equals(arguments.getString("type")) ? "水厂历史数据" : "泵站历史数据");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // After recreation the restored fragment already fills the content area, so a new one is
        // added only when the area is empty and never stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            HistoryFragment fragment = new HistoryFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
}
