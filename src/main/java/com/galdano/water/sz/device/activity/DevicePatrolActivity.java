/*
 * Lists the stored user's device patrol orders and lets the user narrow them by order type and by
 * status through two selector dialogs. start reads the user id and asks the presenter to load
 * orders; the presenter's list backs the adapter, and success() redraws the list view. Each filter
 * builds a new list from the presenter's full order list and also applies the value shown in the
 * other filter's label, so the two choices combine. Tapping a row opens DevicePatrolDetailActivity
 * for that order's plan id.
 */
package com.galdano.water.sz.device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseListAdapter;
import com.galdano.water.base.ViewHolder;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.SelectorDialog;
import com.galdano.water.sz.device.contract.DevicePatrolContract;
import com.galdano.water.sz.device.entity.DevicePatrolOrder;
import com.galdano.water.sz.device.presenter.DevicePatrolPresenter;

import java.util.ArrayList;
import java.util.List;

public class DevicePatrolActivity extends BaseActivity<DevicePatrolPresenter> implements View.OnClickListener, DevicePatrolContract.View {
    @BindView(R.id.back) ImageView back;

    @BindView(R.id.type) LinearLayout type;

    @BindView(R.id.status) LinearLayout status;

    @BindView(R.id.type_tv) TextView type_tv;

    @BindView(R.id.status_tv) TextView status_tv;

    @BindView(R.id.listview) ListView listview;

    /**
     * Draws each order as its plan name; its data starts as the presenter's own list and is
     * replaced by a filtered copy after any selector choice.
     */
    private BaseListAdapter<DevicePatrolOrder> adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new DevicePatrolPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        type.setOnClickListener(this);
        status.setOnClickListener(this);
        // mPresenter is used here, so initPresenter has to run before initView.
        adapter = new BaseListAdapter<DevicePatrolOrder>(DevicePatrolActivity.this, mPresenter.getOrders(), R.layout.item_device_patrol) {
            @Override
            public void convert(ViewHolder holder, DevicePatrolOrder item) {
                holder.setTextView(R.id.name,item.getPlanName());
            }
        };

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DevicePatrolActivity.this, DevicePatrolDetailActivity.class);
                // The row is looked up through the adapter, so after filtering the position points
                // into the filtered list, not the full one; the plan id goes under "orderid",
                // which the detail screen reads with getIntExtra.
                intent.putExtra("orderid",adapter.getItem(position).getPlanID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void start() {
        // Reads the string stored under "userid" through ConfigManager and hands it to the
        // presenter to load that user's orders.
        String user_id = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("userid");
        mPresenter.getDevicePatrolOrders(user_id);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device_patrol;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.status:
                chooseStatus();
                break;
            case R.id.type:
                chooseType();
                break;
        }
    }

    @Override
    public void success() {
        // Called by the presenter once orders are loaded; it only redraws, so it shows whatever
        // list the adapter holds at that moment.
        adapter.notifyDataSetChanged();
    }

    private void chooseType() {
        final List<String> types = new ArrayList<String>();
        types.add("全部");
        types.add("计划性");
        types.add("应急性");
        String current_type = type_tv.getText().toString();
        SelectorDialog selectorDialog;
        // "工单类型" is the label text before any type has been picked; in that case the dialog
        // preselects "全部", otherwise it preselects the current choice.
        if (current_type.equals("工单类型")) {
            selectorDialog = new SelectorDialog(getContext(), types, "全部");
        } else {
            selectorDialog = new SelectorDialog(getContext(), types, current_type);
        }

        final SelectorDialog dialog = selectorDialog;
        selectorDialog.setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String item) {
                type_tv.setText(item);
                dialog.dismiss();
                // Filtering always starts from the presenter's full list and also applies the
                // status shown in status_tv. "全部" keeps every order.
                String current_status = status_tv.getText().toString();
                List<DevicePatrolOrder> temp = new ArrayList<>();
                for (DevicePatrolOrder order:mPresenter.getOrders()) {
                    // Example: picking "计划性" while status_tv shows "未开始" keeps only orders whose
                    // patrol type is "计划性" and whose status is "未开始"; while status_tv still shows
                    // "工单状态", every status passes.
                    if ((order.getPatrolType().equals(item) || item.equals("全部"))
                            && (order.getStatus().equals(current_status) || current_status.equals("全部") || current_status.equals("工单状态"))) {
                        temp.add(order);
                    }
                }
                adapter.setmData(temp);
                adapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Works like chooseType with the roles swapped: the options are "全部", "未开始", "进行中" and "已结束",
     * "工单状态" is the unset label, and the chosen status is combined with the type in type_tv.
     */
    private void chooseStatus() {
        final List<String> types = new ArrayList<String>();
        types.add("全部");
        types.add("未开始");
        types.add("进行中");
        types.add("已结束");
        String current_type = status_tv.getText().toString();
        SelectorDialog selectorDialog;
        if (current_type.equals("工单状态")) {
            selectorDialog = new SelectorDialog(getContext(), types, "全部");
        } else {
            selectorDialog = new SelectorDialog(getContext(), types, current_type);
        }

        final SelectorDialog dialog = selectorDialog;
        selectorDialog.setOnclickListener(new SelectorDialog.OnItemClickListener() {
            @Override
            public void itemClick(String item) {
                status_tv.setText(item);
                dialog.dismiss();
                String current_patrol_type = type_tv.getText().toString();
                List<DevicePatrolOrder> temp = new ArrayList<>();
                for (DevicePatrolOrder order:mPresenter.getOrders()) {
                    // An order is kept when its status equals item or item is "全部", and its patrol
                    // type equals type_tv or type_tv reads "全部" or still "工单类型".
                    if ((order.getStatus().equals(item) || item.equals("全部"))
                            && (order.getPatrolType().equals(current_patrol_type) || current_patrol_type.equals("全部") || current_patrol_type.equals("工单类型"))) {
                        temp.add(order);
                    }
                }
                adapter.setmData(temp);
                adapter.notifyDataSetChanged();
            }
        }).show();
    }
}
