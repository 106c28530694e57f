/*
 * Fills the home page with two tile grids, two recent-work lists and a chart pager. The shortcut
 * grid draws shown, which onResume refills from FunctionMenuManager. Each tile's 1-based activity
 * index selects its label, icon and target screen from that manager's arrays. The "more" grid maps
 * each position to SCREENS, and any position past that array opens the purchase dialog. start
 * sends three requests through a plain SzRequestPresenter, and their replies fill the order and
 * task adapters and the chart pager.
 */
package com.galdano.water.sz.home.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dbflow.FunctionMenu;
import com.galdano.water.sz.device.activity.DeviceActivity;
import com.galdano.water.sz.device.activity.DevicePatrolActivity;
import com.galdano.water.sz.dialog.PurchaseDialog;
import com.galdano.water.sz.emergency.activity.EmergencyEventActivity;
import com.galdano.water.sz.emergency.activity.EmergencyExpertActivity;
import com.galdano.water.sz.emergency.activity.OrganizationActivity;
import com.galdano.water.sz.facilityoperation.entity.OrderDesc;
import com.galdano.water.sz.factorypumpsluice.activity.WaterPumpActivity;
import com.galdano.water.sz.factorypumpsluice.activity.WaterPumpAlarmActivity;
import com.galdano.water.sz.home.entity.RiverMonitorInfo;
import com.galdano.water.sz.home.entity.TaskInfo;
import com.galdano.water.sz.mine.activity.UserManageActivity;
import com.galdano.water.sz.mobilepatrol.activity.PatrolDetailActivity2;
import com.galdano.water.sz.mobilepatrol.activity.StayPatrolActivity;
import com.galdano.water.sz.monitorpoint.activity.MonitorPointActivity;
import com.galdano.water.sz.monitorpoint.activity.MonitorTargetActivity;
import com.galdano.water.sz.monitorpoint.activity.MonitorTypeActivity;
import com.galdano.water.sz.river.activity.AddRiverPatrolActivity;
import com.galdano.water.sz.river.activity.ClearCardActivity;
import com.galdano.water.sz.river.activity.GreenCardActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页: the shortcuts chosen in EditMenuActivity (编辑), the other suzhou screens (更多), the user's
 * recent work orders and patrol tasks, and a water-quality chart per monitor point.
 */
public class HomeFragment extends BaseFragment<SzRequestPresenter<BaseView>> {
    /** The screens no menu names; the last entry, 添加采购设备, is a dialog. */
    private static final List<String> MORE = Arrays.asList("设备管理", "设备巡检", "水厂泵站", "水厂泵站报警", "绿化养护",
            "河道保洁", "河道巡查", "应急事件", "应急专家", "组织机构", "监测点", "监测指标", "监测类型", "用户管理", "添加采购设备");
    /**
     * Parallel to MORE: MORE's entry i opens SCREENS[i]. MORE has 15 entries and this array 14, so
     * only the last label falls through to the dialog. A new screen must go into both at the same
     * index, ahead of that last entry.
     */
    private static final Class<?>[] SCREENS = {DeviceActivity.class, DevicePatrolActivity.class, WaterPumpActivity.class,
            WaterPumpAlarmActivity.class, GreenCardActivity.class, ClearCardActivity.class, AddRiverPatrolActivity.class,
            EmergencyEventActivity.class, EmergencyExpertActivity.class, OrganizationActivity.class, MonitorPointActivity.class,
            MonitorTargetActivity.class, MonitorTypeActivity.class, UserManageActivity.class};

    @BindView(R.id.menu_rv_sz16)
    RecyclerView menu_rv;
    @BindView(R.id.edit_menu_sz16)
    TextView edit_menu;
    @BindView(R.id.more_rv_sz16)
    RecyclerView more_rv;
    @BindView(R.id.order_rv_sz16)
    RecyclerView order_rv;
    @BindView(R.id.task_rv_sz16)
    RecyclerView task_rv;
    @BindView(R.id.chart_vp_sz16)
    ViewPager chart_vp;

    /**
     * The menu adapter is built over this list and it is only refilled in place, so the adapter
     * never needs a new list.
     */
    private final List<FunctionMenu> shown = new ArrayList<>();
    private BaseRecyclerViewAdapter<FunctionMenu> menuAdapter;
    private RecentlyOrderAdapter orderAdapter;
    private RecentlyTaskAdapter taskAdapter;

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_home_sz16;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SzRequestPresenter<>();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        menuAdapter = new BaseRecyclerViewAdapter<FunctionMenu>(getContext(), shown, R.layout.item_edit_menu) {
            @Override
            public void bindView(ViewHolder holder, FunctionMenu menu) {
                TextView tv = (TextView) holder.getItemView(R.id.tv);
                // The activity index counts from 1: index 1 reads strings[0] and resIds[0].
                // strings, resIds and menus must stay aligned index for index.
                tv.setText(FunctionMenuManager.strings[menu.getActivityIndex() - 1]);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, FunctionMenuManager.resIds[menu.getActivityIndex() - 1], 0, 0);
            }
        };
        // The tile is looked up in shown at tap time, so it follows the latest onResume refill.
        menuAdapter.setOnViewItemClickListener(clicks(position ->
                startActivity(new Intent(getContext(), FunctionMenuManager.menus[shown.get(position).getActivityIndex() - 1]))));
        grid(menu_rv, menuAdapter);
        edit_menu.setOnClickListener(v -> startActivity(new Intent(getContext(), EditMenuActivity.class)));

        BaseRecyclerViewAdapter<String> moreAdapter = new BaseRecyclerViewAdapter<String>(getContext(), MORE, R.layout.item_edit_menu) {
            @Override
            public void bindView(ViewHolder holder, String label) {
                holder.setTextView(R.id.tv, label);
            }
        };
        moreAdapter.setOnViewItemClickListener(clicks(position -> {
            // Positions 0 to 13 open a screen; position 14, 添加采购设备, opens the purchase dialog
            // instead.
            if (position < SCREENS.length) {
                startActivity(new Intent(getContext(), SCREENS[position]));
            } else {
                PurchaseDialog dialog = new PurchaseDialog(getContext());
                dialog.show();
                dialog.setData("1", getContext());
            }
        }));
        grid(more_rv, moreAdapter);

        orderAdapter = new RecentlyOrderAdapter(getContext());
        // The order id is read from the adapter's current list when the row is tapped.
        orderAdapter.setOnClickListener(position -> startActivity(new Intent(getContext(), RecentlyOrderDetailActivity.class)
                .putExtra("id", orderAdapter.getDatas().get(position).getId())));
        order_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        order_rv.setAdapter(orderAdapter);

        taskAdapter = new RecentlyTaskAdapter(getContext());
        taskAdapter.setOnClickListener(position -> {
            TaskInfo task = taskAdapter.getDatas().get(position);
            // a task not yet taken is taken on the patrol list; a taken one opens its route
            startActivity(task.getStatus() == 1 ? new Intent(getContext(), StayPatrolActivity.class)
                    : new Intent(getContext(), PatrolDetailActivity2.class).putExtra("task_id", task.getId())
                    .putExtra("create_time", task.getCreatetime()));
        });
        task_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        task_rv.setAdapter(taskAdapter);
    }

    private void grid(RecyclerView list, BaseRecyclerViewAdapter<?> adapter) {
        // Both tile grids use four columns.
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
    }

    /**
     * Turns a one-method Tap lambda into the adapter's two-method listener; long clicks do
     * nothing.
     */
    private static BaseRecyclerViewAdapter.OnItemClickListener clicks(final Tap tap) {
        return new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tap.at(position);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        };
    }

    private interface Tap {
        void at(int position);
    }

    /** The shortcuts are read again on every return, so a change made in EditMenuActivity shows. */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so a change saved in EditMenuActivity appears without
        // a restart. menuAdapter must already exist here, so initView has to run before the first
        // onResume.
        shown.clear();
        shown.addAll(FunctionMenuManager.getInstance().getShowMenu());
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    protected void start() {
        // The user id comes from shared preferences and is sent as stored.
        String userid = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid");
        mPresenter.get("/order/get_orders", SzRequestPresenter.params("userid", userid), new TypeToken<List<OrderDesc>>() {
        }.getType(), (List<OrderDesc> orders) -> orderAdapter.setDatas(orders));
        // Asks for page 1 with a limit of 5 and empty name and status filters, so the home list
        // holds at most five tasks.
        mPresenter.get("/patorl/get_task_list", SzRequestPresenter.params("page", "1", "limit", "5", "name", "", "status", ""),
                new TypeToken<List<TaskInfo>>() {
                }.getType(), (List<TaskInfo> tasks) -> taskAdapter.setDatas(tasks));
        // Each time start runs, a new ChartViewPagerAdapter is set over the quality data in the
        // reply.
        mPresenter.get("/online/get_river_quality", null, new TypeToken<List<RiverMonitorInfo>>() {
        }.getType(), (List<RiverMonitorInfo> charts) -> chart_vp.setAdapter(new ChartViewPagerAdapter(charts, getContext())));
    }
}
