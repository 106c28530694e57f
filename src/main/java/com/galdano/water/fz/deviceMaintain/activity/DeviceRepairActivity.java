/*
 * The BaseActivity hooks build the screen: setTitle sets the heading, and initView wires the back
 * button and a recycler adapter over the orders list. initNet then fetches the logged-in user's
 * repair orders with the stored token and refills that same list in place. Because the adapter
 * holds a reference to orders, the list is cleared and refilled, never replaced. Tapping a row
 * passes the order to open, which picks the accept dialog or the detail page and the step it
 * starts on.
 */
package com.galdano.water.fz.deviceMaintain.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.fz.dialog.ReceptCardDialog;
import com.galdano.water.fz.mvp.base.BaseActivity;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备维修：登录用户的维修工单。待接单的工单先经接单确认（ReceptCardDialog），其余直接打开详情，
 * 停在工单进度所在的一步。详情页返回时发 "Refresh_Data"，列表随之重新加载。
 */
public class DeviceRepairActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Indexed by status code 1 to 5, with index 0 blank; for example, status 2 shows 维修中.
     */
    private static final String[] STATUS = {"", "待接单", "维修中", "已维修", "审核退回", "已完成"};
    private TextView title;
    private TextView no_data_tv;
    private RecyclerView list_rv;
    /**
     * Shared with the adapter, so initNet changes its contents rather than assigning a new list.
     */
    private List<WorkCardInfo> orders = new ArrayList<>();
    private BaseRecyclerViewAdapter<WorkCardInfo> adapter;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device_repair;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void setTitle() {
        title = findViewById(R.id.title);
        title.setText("设备维修");
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this, null);
        findViewById(R.id.back).setOnClickListener(this);
        no_data_tv = findViewById(R.id.no_data_tv);
        list_rv = findViewById(R.id.list_rv);
        list_rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerViewAdapter<WorkCardInfo>(this, orders, R.layout.item_device_repair) {
            @Override
            public void bindView(ViewHolder holder, WorkCardInfo order) {
                holder.setTextView(R.id.name_tv, order.getName());
                holder.setTextView(R.id.device_tv, order.getDeviceName() + "  " + order.getAddress());
                holder.setTextView(R.id.date_tv, order.getServiceDate());
                // A status at or past the table's length shows empty text; for example, status 6
                // shows nothing.
                holder.setTextView(R.id.status_tv, order.getStatus() < STATUS.length ? STATUS[order.getStatus()] : "");
                // Only a collect value of "1" shows the mark; any other value, null included,
                // hides it.
                holder.setVisibility(R.id.collect_iv, "1".equals(order.getCollect()) ? View.VISIBLE : View.GONE);
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes orders directly, the same list the adapter binds.
                open(orders.get(position));
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        list_rv.setAdapter(adapter);
    }

    /** 待接单：接单确认；已接单：维修中从修理情况开始，已维修、审核退回从费用清单开始，其余从基本信息开始。 */
    private void open(WorkCardInfo order) {
        if (order.getStatus() == 1) {
            ReceptCardDialog dialog = new ReceptCardDialog(this);
            // The numeric ID is passed to the dialog as text.
            dialog.setData(this, order.getID() + "", order.getName(), order.getCollect());
            dialog.show();
            setDialogSize2(dialog);
            return;
        }
        // Status 1 has already returned above. Status 2 gives step "1", status 3 or 4 gives "2",
        // and status 5 or any other gives "0".
        String step = order.getStatus() == 2 ? "1" : order.getStatus() == 3 || order.getStatus() == 4 ? "2" : "0";
        Intent intent = new Intent(this, DeviceRepairDetailActivity2.class);
        // The detail page receives the order through these extra keys, with the ID as text.
        intent.putExtra("new_case", order.getID() + "");
        intent.putExtra("step_what", step);
        intent.putExtra("name_case", order.getName());
        intent.putExtra("collect_repair", order.getCollect());
        startActivity(intent);
    }

    @Override
    public void initNet() {
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair2/list/";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        OkHttp.instance().get(new DataCallback<List<WorkCardInfo>>() {
            @Override
            public void onData(List<WorkCardInfo> list) {
                // Clear-then-addAll keeps the adapter's list reference valid before it is told to
                // redraw.
                orders.clear();
                orders.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty-state text shows only when the fetched list has no orders.
                no_data_tv.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, url, token);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
