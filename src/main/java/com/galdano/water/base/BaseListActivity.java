package com.galdano.water.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A screen of the title bar and one list whose rows show a name above a value; initNet loads the
 * rows (load) and show puts them on screen. A "Refresh_Data" broadcast loads them again.
 */
public abstract class BaseListActivity<T> extends BaseSimapleActivity {
    protected BaseListAdapter<T> adapter;

    /** The screen's title. */
    protected abstract String title();

    protected abstract String name(T item);

    protected abstract String value(T item);

    /** A tap on a row. */
    protected void onRow(T item) {
    }

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_list_d;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitle() {
        findViewById(R.id.back).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(title());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new BaseListAdapter<T>(this, null, R.layout.item_d) {
            @Override
            public void convert(ViewHolder holder, T item) {
                holder.setTextView(R.id.name, name(item)).setTextView(R.id.value, value(item));
            }
        };
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRow(adapter.getItem(position));
            }
        });
    }

    /** Loads the rows from the current edition's server (GET, with the token). */
    protected void load(String path) {
        load(path, Collections.<String, String>emptyMap());
    }

    protected void load(String path, Map<String, String> params) {
        Type row = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        OkHttp.instance().get(new DataCallback<List<T>>(TypeToken.getParameterized(List.class, row).getType()) {
            @Override
            public void onData(List<T> rows) {
                show(rows);
            }
        }, ConfigManager.getInstance().getEditionServer() + path, ConfigManager.getInstance().getEditionSpUtils().getStringFromSP("token"), params);
    }

    protected void show(List<T> rows) {
        adapter.setmData(rows);
    }

    /** Shows the action above the list with the given text; a tap on it calls the listener. */
    protected void action(String text, View.OnClickListener listener) {
        TextView add = findViewById(R.id.add);
        add.setText(text);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(listener);
    }
}
