/*
 * Shows a one-column list of devices for the area and type passed in the launching intent, with
 * pull-to-refresh and rows whose details expand and collapse. initData reads the extras, initView
 * sets up the title, refresh layout, adapter and RecyclerView, and start asks the presenter to
 * load. The presenter calls back showData, which takes the list from the presenter, redraws the
 * adapter, stops the refresh spinner and toggles the blank placeholder. The opened field is shared
 * by every row's bind and click code, so at most one row is expanded at a time.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BRefreshRVAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.facilityoperation.entity.DeviceInfo;
import com.galdano.water.sz.facilityoperation.presenter.ShowDevicePresenter;
import com.galdano.water.sz.querystatistics.contract.ShowDeviceContract;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

import java.util.List;

// 显示设备信息
public class ShowDeviceActivity extends BaseActivity<ShowDevicePresenter> implements ShowDeviceContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "ShowDeviceActivity";

    /**
     * Both IDs stay 0 when the intent lacks the extra, and start treats 0 as nothing to query.
     */
    private int area_id, type_id;
    private String titleStr;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    @BindView(R.id.blank_data)
    ImageView blank_data;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.title)
    TextView title;
    /**
     * Adapter position of the expanded row, or -1 when every row is collapsed; bindView reads it
     * and the arrow clicks change it.
     */
    private int opened = -1;
    private int lastVisibleItem = 0;

    private BRefreshRVAdapter<DeviceInfo> adapter;
    private GridLayoutManager mLayoutManager;//grid布局

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShowDevicePresenter();
        // Attaching this view lets the presenter call showData back when loading finishes.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        area_id = intent.getIntExtra("area_id", 0);
        type_id = intent.getIntExtra("type_id", 0);
        titleStr = intent.getStringExtra("title");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        title.setText(titleStr);
        // The adapter must exist before initRecyclerView hands it to the RecyclerView, so
        // initAdapter has to run first.
        initRefreshLayout();
        initAdapter();
        initRecyclerView();
    }

    private void initRefreshLayout() {
        // 顶部刷新的样式
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initAdapter() {
        adapter = new BRefreshRVAdapter<DeviceInfo>(getContext(), R.layout.item_facility_detail, true) {
            @Override
            public void bindView(ViewHolder holder, DeviceInfo info, final int position) {
                holder.setTextView(R.id.name_tv, info.getName());
                holder.setTextView(R.id.material_tv, String.format("材质:%s", info.getMaterial()));
                holder.setTextView(R.id.unit_tv, String.format("单位:%s", info.getUnit()));
                holder.setTextView(R.id.type_tv, String.format("型号:%s", info.getModel()));
                holder.setTextView(R.id.number_tv, String.format("设备编号:%s", info.getCode()));
                holder.setTextView(R.id.manufacturer_tv, String.format("生产厂家:%s", info.getManufacturer()));
                holder.setTextView(R.id.facility_tv, String.format("设备品牌:%s", info.getBrand()));
                holder.setTextView(R.id.time_tv, info.getLogin_time());
                // Each rebind draws the row from opened: the hidden area is visible with an up
                // arrow for the expanded row, and gone with a down arrow for all others.
                if (position == opened) {
                    holder.setVisibility(R.id.layout_hideArea, View.VISIBLE);
                    holder.setImageResource(R.id.arrow, R.drawable.detail_up);
                } else {
                    holder.setVisibility(R.id.layout_hideArea, View.GONE);
                    holder.setImageResource(R.id.arrow, R.drawable.detail_down);
                }

                holder.setOnClickListener(R.id.arrow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the expanded row collapses it. Tapping another row moves opened
                        // and redraws both rows, so the old one collapses: with opened at 2, a tap
                        // on row 5 sets temp to 2 and opened to 5, then redraws rows 2 and 5.
                        if (opened == position) {
                            opened = -1;
                            notifyItemChanged(position);
                        } else {
                            int temp = opened;
                            opened = position;
                            notifyItemChanged(temp);
                            notifyItemChanged(opened);
                        }
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new BRefreshRVAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                ToastUtils.showToast("功能开发中");

            }
        });
    }

    private void initRecyclerView() {
        // A span count of 1 makes the grid a plain vertical list.
        mLayoutManager = new GridLayoutManager(ShowDeviceActivity.this, 1);
        device_rv.setLayoutManager(mLayoutManager);
        device_rv.setAdapter(adapter);
        device_rv.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void start() {
        // Loads only when both IDs are non-zero; otherwise the list stays empty until a
        // pull-to-refresh.
        if (area_id != 0 && type_id != 0) {
            mPresenter.loadData(area_id, type_id);
        }
    }

    @Override
    public void showData() {
        adapter.setFadeTips(true);
        // The presenter owns the loaded list; this view only reads it after the presenter signals
        // that the data is ready.
        List<DeviceInfo> infos = mPresenter.getDeviceInfos();
        adapter.setDatas(infos);
        adapter.notifyDataSetChanged();

        // Stops the spinner after a pull-to-refresh; after the first load the layout is not
        // refreshing, so nothing changes.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // A null or empty list shows the blank_data image over the list; any other list hides it.
        if (infos == null || infos.size() == 0) {
            blank_data.setVisibility(View.VISIBLE);
        } else {
            blank_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_show_device;
    }

    @Override
    public void onRefresh() {
        // Reloads with the IDs from initData, with no zero check, unlike start.
        mPresenter.loadData(area_id, type_id);
    }
}
