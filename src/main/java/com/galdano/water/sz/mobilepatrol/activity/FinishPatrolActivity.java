/*
 * Shows a searchable, pull-to-refresh, paged list of patrol tasks queried with status 3, and opens
 * a detail screen when a row is tapped. initView wires the click handlers, the refresh colours and
 * listener, the adapter and the RecyclerView. Startup, the search button, a swipe refresh and
 * receiveSuccess all ask the presenter to loadData with the stored query and status. The presenter
 * answers through initDataCompleted, which swaps in its whole list. Stopping a scroll at the end
 * of the list calls loadMore, whose page arrives in onLoadMoreCompleted and is appended. The
 * adapter's fade-tips flag, set on every load and cleared on every drag, decides which position
 * counts as the end.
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
import com.galdano.water.sz.mobilepatrol.contract.TaskContract;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;
import com.galdano.water.sz.mobilepatrol.presenter.TaskPresenter;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.StatusBarUtil;

import java.util.List;

public class FinishPatrolActivity extends BaseActivity<TaskPresenter>  implements TaskContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String  TAG = "FinishPatrolActivity";
    @BindView(R.id.back)
    ImageView             back;
    @BindView(R.id.list_rv)
    RecyclerView          list_rv;
    @BindView(R.id.search_et)
    EditText              search_et;
    @BindView(R.id.delete)
    ImageView             delete;
    @BindView(R.id.search)
    TextView              search;
    @BindView(R.id.blank_data)
    ImageView             blank_data;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout    refreshLayout;
    private GridLayoutManager               mLayoutManager;//列表管理者
    private BRefreshRVAdapter<PatrolTaskInfo> adapter;
    /**
     * Holds the query from the last search press, not the live field text, so refreshes and
     * loadMore repeat that query even if the user has typed since.
     */
    String searchText = "";
    /**
     * Passed unchanged to every loadData and loadMore call.
     */
    private int status = 3;//查询的任务状态
    /**
     * Written by onScrolled and read when scrolling stops, to decide whether the end of the list
     * was reached.
     */
    private int lastVisibleItem = 0;//最后一个可见的位置
    @Override
    protected void setStatusBar () {
        LogUtils.debug(TAG, "setStatusBar");
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        // The lifecycle hooks and listeners below all call mPresenter, so it must be created and
        // attached here; attaching lets the presenter call back initDataCompleted and
        // onLoadMoreCompleted.
        mPresenter = new TaskPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        delete.setOnClickListener(this);
        search.setOnClickListener(this);
        initRefreshLayout();
        initAdapter();
        initRecyclerView();

        // Keeps the clear button visible only while the field has text, so clearing the field
        // hides the button again.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initRefreshLayout() {
        //设置刷新时动画的颜色，可以设置4个
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initAdapter() {
        // Every row gets the same fixed status label and detail text, whatever the task's own
        // status is.
        adapter = new BRefreshRVAdapter<PatrolTaskInfo>(getContext(), R.layout.item_finish_patrol, true){

            @Override
            public void bindView(ViewHolder viewHolder, PatrolTaskInfo data, int position) {
                viewHolder.setTextView(R.id.name_tv, data.getName());
                viewHolder.setTextView(R.id.time_tv, data.getCreatetime());
                viewHolder.setTextView(R.id.status, "已完成");
                viewHolder.setBackground(R.id.status, R.drawable.shape_text_bg_process);
                viewHolder.setTextView(R.id.detail_tv, "详情");

            }
        };
        adapter.setOnItemClickListener(new BRefreshRVAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // Looks up the tapped row in the presenter's list by adapter position and passes
                // its id, creation time and status to the detail screen.
                PatrolTaskInfo info = mPresenter.getDatas().get(position);
                Intent intent = new Intent(getContext(), PatrolDetailActivity.class);
                intent.putExtra("task_id", info.getId());
                intent.putExtra("create_time", info.getCreatetime());
                intent.putExtra("status", info.getStatus());
                startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        // A span count of 1 makes the grid a single column, and findLastVisibleItemPosition in
        // onScrolled comes from this manager.
        mLayoutManager = new GridLayoutManager(this, 1);
        //初始化RecycleView
        list_rv.setLayoutManager(mLayoutManager);
        //3-2.给RecyclerView设置适配器
        list_rv.setAdapter(adapter);
        //3-4.RecyclerView设置当有条目被删除或添加时的动画
        list_rv.setItemAnimator(new DefaultItemAnimator());
        list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                    LogUtils.debug(TAG, "SCROLL_STATE_IDLE");
                    // With the flag off, loading starts when the last visible position is the
                    // final one, for example position 10 when getItemCount is 11. With the flag on
                    // it starts one row earlier, at position 9. Only one of the two checks can
                    // pass on a given call.
                    if (!adapter.isFadeTips() && lastVisibleItem + 1 == adapter.getItemCount()) {
                        //没有显示加载更多则发起网络请求加载更多
                        mPresenter.loadMore(searchText, status);
                    }
                    if (adapter.isFadeTips() && ((lastVisibleItem + 2) == adapter.getItemCount())) {
                        //显示加载更多，最后位置需要+2
                        mPresenter.loadMore(searchText, status);
                    }
                }
                // Because every drag clears the flag, a scroll that starts with a drag is judged
                // by the +1 rule when it stops.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//滑动
                    LogUtils.debug(TAG, "SCROLL_STATE_DRAGGING");
                    //RecyclerView正在滑动的时候，设置adapter的滑动标记为false，然后刷新列表
                    adapter.setFadeTips(false);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见节点的position
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_to_patrol;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                // Clearing the text also hides the clear button through the watcher, but it does
                // not reload the list, because searchText only changes in search().
                search_et.setText("");
                break;
            case R.id.search:
                search();
                break;
        }
    }

    public void search() {
        // Takes a String snapshot of the field, so later refreshes and loadMore calls reuse
        // exactly this query.
        searchText = "" + search_et.getText();
        mPresenter.loadData(searchText, status);
    }

    @Override
    protected void start() {

        mPresenter.loadData(searchText, status);
    }

    @Override
    public void receiveSuccess() {
        // Reloads the first page with the current query and status. The list is replaced in
        // initDataCompleted.
        mPresenter.loadData(searchText, status);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner started by the swipe is stopped in initDataCompleted once the
        // presenter has the data.
        mPresenter.loadData(searchText, status);
    }

    @Override
    public void initDataCompleted() {
        LogUtils.debug(TAG, "initDataCompleted");
        // Sets the flag that the scroll listener reads, then replaces the whole list with the
        // presenter's. The blank placeholder shows when that list is null or empty.
        adapter.setFadeTips(true);
        List<PatrolTaskInfo> datas = mPresenter.getDatas();
        adapter.setDatas(datas);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if(datas!=null&&datas.size()!=0){
            blank_data.setVisibility(View.GONE);
        }else {
            blank_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreCompleted(List<PatrolTaskInfo> datas) {
        LogUtils.debug(TAG, "onLoadMoreCompleted");
        // Sets the same flag as a full load does, then appends the new page.
        adapter.setFadeTips(true);
        updateRecyclerView(datas);
    }

    private void updateRecyclerView(List<PatrolTaskInfo> datas) {
        // The second argument is false only when the page brought no items. In that case null is
        // passed instead of an empty list.
        if (datas == null || datas.size() == 0) {
            adapter.updateList(null, false);
        } else {
            adapter.updateList(datas, true);
        }
    }

}
