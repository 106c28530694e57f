/*
 * Searches the anqing server's facilities. The user picks a layer and an attribute in two dialogs
 * and types a keyword, and the 查询 action sends all three to /query/feature. Results are listed by
 * name, and a tap opens a dialog with the facility's details. layer and field are indexes into
 * parallel arrays: one array holds the labels shown to the user, the other the keys sent to the
 * server.
 */
package com.galdano.water.aq.query;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.aq.query.entity.Feature;
import com.galdano.water.aq.query.view.FeatureDetailDialog;
import com.galdano.water.aq.query.view.QueryConditionDialog;
import com.galdano.water.aq.query.view.QueryConditionDialog2;
import com.galdano.water.base.BaseListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备查询 of the anqing edition: finds the facilities of one layer (pipes or wells, chosen in
 * QueryConditionDialog2) whose chosen attribute (QueryConditionDialog) holds the keyword, all of the
 * layer for none; a tap shows the facility's attributes (FeatureDetailDialog).
 */
public class QueryActivity extends BaseListActivity<Feature> {
    private static final String[] LAYERS = {"管线", "检查井"};
    /**
     * Parallel to LAYERS: index 1 shows 检查井 on screen and sends "well" to the server.
     */
    private static final String[] LAYER_KEYS = {"pipe", "well"};
    private static final String[] FIELDS = {"编号", "位置", "权属单位"};
    /**
     * Parallel to FIELDS, so each pair of arrays must keep the same length and order. For example,
     * index 2 shows 权属单位 and sends "OWNER".
     */
    private static final String[] FIELD_KEYS = {"OBJECTID", "LOCATION", "OWNER"};
    /**
     * Both indexes start at 0, so a query uses the first layer and the first field until a dialog
     * changes them.
     */
    private int layer;
    private int field;

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_query_aq;
    }

    @Override
    protected String title() {
        return "设备查询";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        findViewById(R.id.layer_aq).setOnClickListener(this);
        findViewById(R.id.field_aq).setOnClickListener(this);
        // Runs once here so both condition views show the defaults before any dialog is opened.
        showConditions();
        action("查询", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press of 查询 runs a new query with the layer, field and keyword as they
                // stand at that moment.
                initNet();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layer_aq) {
            // The dialog receives the current index and reports the chosen one back. The label is
            // refreshed immediately, but no query runs until 查询 is pressed.
            new QueryConditionDialog2(this, layer, LAYERS).setOnclickListener(new QueryConditionDialog2.OnDialogClickListener() {
                @Override
                public void onChecked(int index) {
                    layer = index;
                    showConditions();
                }
            }).show();
        } else if (v.getId() == R.id.field_aq) {
            new QueryConditionDialog(this, field, FIELDS).setOnclickListener(new QueryConditionDialog.OnDialogClickListener() {
                @Override
                public void onChecked(int index) {
                    field = index;
                    showConditions();
                }
            }).show();
        } else {
            // Any other click goes to the base activity's handler.
            super.onClick(v);
        }
    }

    private void showConditions() {
        ((TextView) findViewById(R.id.layer_aq)).setText("查询图层: " + LAYERS[layer]);
        ((TextView) findViewById(R.id.field_aq)).setText("查询条件: " + FIELDS[field]);
    }

    @Override
    protected void initNet() {
        Map<String, String> params = new HashMap<>();
        params.put("layer", LAYER_KEYS[layer]);
        params.put("field", FIELD_KEYS[field]);
        // The keyword is trimmed, so a keyword made only of spaces is sent as an empty one.
        params.put("keyword", ((EditText) findViewById(R.id.keyword)).getText().toString().trim());
        load("/query/feature", params);
    }

    @Override
    protected String name(Feature item) {
        return item.getName();
    }

    @Override
    protected String value(Feature item) {
        // Rows show only the name; the attributes appear in the detail dialog.
        return "";
    }

    @Override
    protected void onRow(Feature item) {
        new FeatureDetailDialog(this, item).show();
    }
}
