/*
 * Lists patrol work orders one status page at a time, for the tabs not accepted, unfinished,
 * awaiting review and completed. It fills in the hooks of PatrolListActivity, which does the
 * loading and the list. Each load sends the current status and the trimmed search text as
 * parameters. A tab click, search, clear or pull-to-refresh calls initNet again. The status field
 * is shared between the tab handler and params(), so it decides which page the next load fetches.
 * loaded() stops the refresh spinner and shows the empty-view stub when the list is empty.
 */
package com.galdano.water.fz.function.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡检工单：按状态分为未接单（2）、未完成（3）、待审核（4）、已完成（5）四页，可按工单名称搜索，
 * 下拉刷新；点击一行打开工单详情。
 */
public class InspectionActivity extends PatrolListActivity<List<DetailPatrolWorkInfo.DataBean>, DetailPatrolWorkInfo.DataBean>
        implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.list_rv)
    RecyclerView list_rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tab_no_accept)
    TextView tab_no_accept;
    @BindView(R.id.tab_no_finish)
    TextView tab_no_finish;
    @BindView(R.id.tab_no_check)
    TextView tab_no_check;
    @BindView(R.id.tab_no_over)
    TextView tab_no_over;
    @BindView(R.id.view_stub)
    ViewStub view_stub;

    /**
     * Tab order is significant: the tab at index i requests status i + 2, so this array must stay
     * in the order 2, 3, 4, 5.
     */
    private TextView[] tabs;
    /** 当前页的工单状态 */
    private int status = 2;

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_inspection_fz;
    }

    @Override
    String title() {
        // Returning null makes the base initTitle leave the title view untouched.
        return null;
    }

    @Override
    String path() {
        return "/device/patrol/work/list/";
    }

    @Override
    Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        // Sent as a decimal string, e.g. "3" while the unfinished tab is selected.
        params.put("status", status + "");
        // Read fresh on every load, so a tab switch or refresh keeps the current search text; a
        // box holding only spaces sends an empty string.
        params.put("inputs", search_et.getText().toString().trim());
        return params;
    }

    @Override
    Type type() {
        // The TypeToken keeps the element type of the list so the callback can parse rows as
        // DataBean; a bare List.class would lose it.
        return new TypeToken<List<DetailPatrolWorkInfo.DataBean>>() {
        }.getType();
    }

    @Override
    List<DetailPatrolWorkInfo.DataBean> rows(List<DetailPatrolWorkInfo.DataBean> data) {
        // Here the reply's data is already the row list, so it is passed through unchanged.
        return data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base call must run first: it builds the adapter and sets the back button's listener
        // to this activity.
        super.initView(savedInstanceState);
        tabs = new TextView[]{tab_no_accept, tab_no_finish, tab_no_check, tab_no_over};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // Matches the initial status of 2, so the first load and the highlighted tab agree.
        tab_no_accept.setSelected(true);
        delete.setOnClickListener(this);
        search.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    void bind(BaseRecyclerViewAdapter.ViewHolder holder, DetailPatrolWorkInfo.DataBean item) {
        holder.setTextView(R.id.name_tv, item.getWork_name());
        holder.setTextView(R.id.time_tv, "创建时间: " + item.getCreate_time());
        holder.setTextView(R.id.status_tv, "进度 " + item.getNum() + "  里程 " + item.getMileage() + "Km");
    }

    @Override
    void open(DetailPatrolWorkInfo.DataBean item) {
        Intent intent = new Intent(this, OnGoingDetailActivity.class);
        // The id is sent as a string under "list_data_id"; OnGoingDetailActivity reads it from
        // there.
        intent.putExtra("list_data_id", item.getId() + "");
        startActivity(intent);
    }

    @Override
    void loaded() {
        // The base calls this after failed loads as well, so the spinner never stays on.
        refreshLayout.setRefreshing(false);
        // After a failed load datas is left as it was, so the stub keeps reflecting the previous
        // rows.
        view_stub.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        initNet();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                // Clearing the text and reloading lists every order for the current status.
                search_et.setText("");
                initNet();
                break;
            case R.id.search:
                initNet();
                break;
            // Any view other than back, delete and search is treated as a tab, because only the
            // tabs remain registered with this listener.
            default:
                // Example: clicking tab_no_check (index 2) selects only that tab and sets status
                // to 4 before the reload.
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setSelected(tabs[i] == v);
                    if (tabs[i] == v) {
                        status = i + 2;
                    }
                }
                initNet();
                break;
        }
    }
}
