/*
 * Base screen for patrol lists. It loads one reply, whose data has type E, from the FZ server at
 * path() with the stored token and params(). It then extracts the rows of type T with rows() and
 * shows them through a shared item layout. Subclasses supply the path, parse type, row extraction,
 * row binding and the click action. Each initNet call replaces the rows in place and then calls
 * loaded(). entity keeps the last parsed reply for subclasses to use when a row is opened.
 */
package com.galdano.water.fz.function.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 巡检的列表界面（工单、计划、管理员工单）：读取 path 回复中的 data（类型 E），列出其中的行
 * （类型 T），点击一行交给 open；收到 "Refresh_Data" 时重新读取。
 */
abstract class PatrolListActivity<E, T> extends BaseSimapleActivity implements View.OnClickListener {
    /**
     * The adapter's backing list. It is changed in place with clear and addAll so the adapter
     * keeps the same reference.
     */
    protected final List<T> datas = new ArrayList<>();
    /**
     * Holds the data of the last successful reply; it is null until the first load succeeds.
     */
    protected E entity;
    private BaseRecyclerViewAdapter<T> adapter;

    /** 标题；没有标题栏时为 null */
    abstract String title();

    abstract String path();

    /** 回复中 data 的类型 */
    abstract Type type();

    abstract List<T> rows(E data);

    abstract void bind(BaseRecyclerViewAdapter.ViewHolder holder, T item);

    abstract void open(T item);

    /**
     * Null means the request carries no extra parameters.
     */
    Map<String, String> params() {
        return null;
    }

    /** 每次读取结束（成功或失败）后 */
    void loaded() {
    }

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_patrol_list_fz;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitle() {
        if (title() != null) {
            ((TextView) findViewById(R.id.title)).setText(title());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Makes the status bar transparent; null is passed as the view to offset.
        StatusBarUtil.setTransparentForImageView(this, null);
        // This listener finishes the activity for any view. A subclass that routes more views here
        // must override onClick and handle back itself.
        findViewById(R.id.back).setOnClickListener(this);
        adapter = new BaseRecyclerViewAdapter<T>(this, datas, R.layout.item_patrol_work_fz) {
            @Override
            public void bindView(ViewHolder holder, T item) {
                bind(holder, item);
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes datas, which is the same list the adapter renders.
                open(datas.get(position));
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        RecyclerView list = findViewById(R.id.list_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void initNet() {
        // The token is read from shared preferences on every load, so a token stored later is
        // picked up by the next refresh.
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        // type() tells the callback what to parse the reply's data into; it must describe E.
        OkHttp.instance().get(new DataCallback<E>(type()) {
            @Override
            public void onData(E data) {
                entity = data;
                datas.clear();
                // rows() must not return null, because addAll would throw and the list would be
                // left cleared.
                datas.addAll(rows(entity));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void done() {
                loaded();
            }
        }, ConfigManager.getInstance().getFzServer() + path(), token, params());
    }

    /**
     * Default handler: any click, including back, closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
