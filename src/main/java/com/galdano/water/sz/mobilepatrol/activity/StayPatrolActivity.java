/*
 * Shows patrol tasks in a paged, pull-to-refresh list that the user switches between two tabs
 * (status 1 and status 2) and filters with a search text. The activity keeps the current search
 * condition and status, and passes both to TaskPresenter on every load. Results come back through
 * the contract's view methods: initDataCompleted hands the adapter the presenter's list, and
 * onLoadMoreCompleted appends a page. start picks the first tab, which resets the page and does
 * the first load. Tapping a status 1 row confirms and then takes the task; any other row opens a
 * detail screen, whose result can trigger a refresh.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BRefreshRVAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.mobilepatrol.contract.TaskContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;
import com.galdano.water.sz.mobilepatrol.presenter.TaskPresenter;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

import java.util.List;

public class StayPatrolActivity extends BaseActivity<TaskPresenter> implements TaskContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "StayPatrolActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab_nostart)
    TextView tab_nostart;
    @BindView(R.id.tab_ongoing)
    TextView tab_ongoing;
    @BindView(R.id.list_rv)
    RecyclerView list_rv;
    /**
     * Holds the rows and the footer flag (isFadeTips/setFadeTips) that the scroll listener reads
     * to decide when to ask for the next page.
     */
    private BRefreshRVAdapter<PatrolTaskInfo> adapter;

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.blank_data)
    ImageView blank_data;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Search text sent with every load; it changes only when the search button is pressed or the
     * delete icon clears it.
     */
    private String condition = "";
    /**
     * Status of the selected tab (1 or 2), set by selectTab and reused by search, refresh and
     * load-more so that each request stays on the current tab.
     */
    private int status;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TaskPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        tab_nostart.setOnClickListener(this);
        tab_ongoing.setOnClickListener(this);
        delete.setOnClickListener(this);
        search.setOnClickListener(this);

        // The adapter must exist before initRecyclerView runs, because that method attaches the
        // adapter field to the list; in the other order the list would get null.
        initRefreshLayout();
        initAdapter();
        initRecyclerView();

        // Only toggles the clear icon: it shows while the box has text and hides when it is empty.
        // Typing alone never starts a search.
        search_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s)) {
                    delete.setVisibility(View.GONE);

                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initAdapter() {
        // Rows of status 1 get the not-started badge and hide the progress bar. Rows of status 2
        // get the in-process badge and show the progress bar. A row with any other status keeps
        // whatever a recycled holder last showed.
        adapter = new BRefreshRVAdapter<PatrolTaskInfo>(this.getContext(), R.layout.item_stay_patrol, true) {
            @Override
            public void bindView(ViewHolder viewHolder, PatrolTaskInfo model, int position) {
                viewHolder.setTextView(R.id.name_tv, model.getName());
                viewHolder.setTextView(R.id.time_tv, model.getCreatetime());
                if (model.getStatus() == 1){
                    viewHolder.setTextView(R.id.status,"未开始");
                    viewHolder.setBackground(R.id.status,R.drawable.shape_text_bg_nostart);
                    viewHolder.setTextView(R.id.detail_tv,"接单");
                    viewHolder.setVisibility(R.id.static_progress, View.GONE);
                }else if (model.getStatus() == 2){
                    viewHolder.setTextView(R.id.status,"处理中");
                    viewHolder.setBackground(R.id.status,R.drawable.shape_text_bg_process);
                    viewHolder.setTextView(R.id.detail_tv,"详情");
                    viewHolder.setVisibility(R.id.static_progress, View.VISIBLE);
                    // The percent is read from the presenter's list at this position rather than
                    // from model, so the two lists must stay in the same order.
                    viewHolder.setPercent(R.id.static_progress,mPresenter.getDatas().get(position).getComplete_percent());
                }
            }
        };
        adapter.setOnItemClickListener(new BRefreshRVAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // The adapter only reports a position, so the task is looked up in the presenter's
                // list at that index.
                PatrolTaskInfo info = mPresenter.getDatas().get(position);
                if (info.getStatus() == 1) {
                    new ConfirmDialog(StayPatrolActivity.this.getContext())
                            .setTitle("确定接单吗?")
                            .setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                                @Override
                                public void OnOkClick() {
                                    int id = mPresenter.getDatas().get(position).getId();
                                    // Sends the task id; receiveSuccess then reloads the current
                                    // tab.
                                    mPresenter.loadOrder(id);
                                }
                            }).show();
                } else {
                    Intent intent = new Intent(getContext(), PatrolDetailActivity2.class);
                    intent.putExtra("task_id", info.getId());
                    intent.putExtra("create_time", info.getCreatetime());
                    // Request code 1 is matched in onActivityResult, which refreshes only when the
                    // detail screen also returns result code 1.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    private GridLayoutManager mLayoutManager;
    /**
     * Index of the last row on screen, updated on every scroll so that the idle check below sees
     * the latest value.
     */
    private int lastVisibleItem = 0;

    private void initRecyclerView() {
        mLayoutManager = new GridLayoutManager(this, 1);
        list_rv.setLayoutManager(mLayoutManager);
        list_rv.setAdapter(adapter);
        list_rv.setItemAnimator(new DefaultItemAnimator());
        list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LogUtils.debug(TAG, "onScrollStateChanged");
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.debug(TAG, "SCROLL_STATE_IDLE");
                    // Which position counts as the end depends on the footer flag. With 11 items
                    // and the flag off, the next page is requested when lastVisibleItem is 10.
                    // With the flag on, it is requested when lastVisibleItem is 9.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        mPresenter.loadMore(condition, status);
                    }
                    if (adapter.isFadeTips() && lastVisibleItem + 2 == adapter.getItemCount()) {
                        // The flag is cleared before the request, so a new idle event does not
                        // count the extra item again while the page is loading.
                        adapter.setFadeTips(false);
                        mPresenter.loadMore(condition, status);
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    LogUtils.debug(TAG, "SCROLL_STATE_DRAGGING");
                    // Clears the flag and rebinds every row as soon as the user starts dragging,
                    // so the idle checks above then use the flag-off rule.
                    adapter.setFadeTips(false);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void start() {
        // Selecting tab 1 here makes the first load; initData does nothing.
        selectTab(1);
    }

    @Override
    public void initData() {

    }

    /**
     * 点状态为未开始的接单按钮
     */
    @Override
    public void receiveSuccess() {
        ToastUtils.showToast("接单成功");
        // Reloads the same condition and status, so the accepted task is shown with its new state.
        mPresenter.loadData(condition, status);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tab_nostart:
                selectTab(1);
                break;
            case R.id.tab_ongoing:
                selectTab(2);
                break;
            case R.id.delete:
                // Clears the box and the stored condition but does not reload, so the old results
                // stay until a search, a tab change or a refresh.
                search_et.setText("");
                condition = search_et.getText() + "";
                break;
            case R.id.search:
                search();
                break;
        }
    }

    /**
     * 点搜索按钮实现搜索功能
     */
    public void search(){
        // Editable plus "" turns the box text into a String, which is then used for this load and
        // for every later one.
        condition = search_et.getText() + "";
        mPresenter.loadData(condition, status);
    }
    private void selectTab(int currentIndex) {
        switch (currentIndex){
            case 1:
                tab_nostart.setSelected(true);
                tab_ongoing.setSelected(false);
                status = 1;
                // Each tab switch restarts at page 1 before loading, so paging from the other tab
                // does not carry over.
                mPresenter.setCurrentPage(1);
                mPresenter.loadData(condition, status);
                break;
            case 2:
                tab_nostart.setSelected(false);
                tab_ongoing.setSelected(true);
                status = 2;
                mPresenter.setCurrentPage(1);
                mPresenter.loadData(condition, status);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Empties the adapter first so that old rows do not show while the reload runs; this does
        // not reset the page number, unlike selectTab.
        adapter.resetDatas();
        mPresenter.loadData(condition,status);
    }

    @Override
    public void initDataCompleted() {
        // A full load turns the footer flag back on, stops the swipe spinner if it is running, and
        // shows the blank image when the list is null or empty.
        adapter.setFadeTips(true);
        List<PatrolTaskInfo> data = mPresenter.getDatas();
        adapter.setDatas(data);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if(data == null || data.size() == 0){
            blank_data.setVisibility(View.VISIBLE);
        }else {
            blank_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreCompleted(List<PatrolTaskInfo> loadMoreData) {
        adapter.setFadeTips(true);
        updateRecyclerView(loadMoreData);
    }

    private void updateRecyclerView(List<PatrolTaskInfo> loadMoreData) {
        // An empty or null page is passed as null with false, and a non-empty page is passed with
        // true.
        if (loadMoreData == null || loadMoreData.size() == 0) {
            adapter.updateList(null, false);
        } else {
            adapter.updateList(loadMoreData, true);
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_stay_patrol;
    }
}
