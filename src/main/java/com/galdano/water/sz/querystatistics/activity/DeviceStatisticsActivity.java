/*
 * StatisticsActivity provides the presenter, stats_rv, blank_data and the title hook. This screen
 * adds a list adapter over the presenter's device counts, loads them in start, and shows them in
 * showData when the presenter calls back. A tapped row opens ShowDeviceActivity for that area and
 * type.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.sz.querystatistics.entity.DeviceCount;

/**
 * 设备统计: how many devices each area holds of each facility type; a row opens those devices.
 */
public class DeviceStatisticsActivity extends StatisticsActivity {
    private BaseRecyclerViewAdapter<DeviceCount> adapter;

    @Override
    protected String title() {
        return "设备统计";
    }

    @Override
    public void initView() {
        // The shared setup runs first, before this screen attaches its own list to stats_rv.
        super.initView();
        // The adapter reads the presenter's list directly, so showData only has to notify it.
        adapter = new BaseRecyclerViewAdapter<DeviceCount>(this, mPresenter.getDeviceCounts(), R.layout.item_device_count) {
            @Override
            public void bindView(ViewHolder holder, DeviceCount count) {
                holder.setTextView(R.id.name_tv, count.getArea_name() + " · " + count.getType_name());
                holder.setTextView(R.id.count_tv, count.getCount() + "台");
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list the adapter binds.
                DeviceCount count = mPresenter.getDeviceCounts().get(position);
                Intent intent = new Intent(getContext(), ShowDeviceActivity.class);
                // The extras carry the row's area id, its type id, and the label shown in the row
                // as the next screen's title.
                intent.putExtra("area_id", count.getArea_id());
                intent.putExtra("type_id", count.getType_id());
                intent.putExtra("title", count.getArea_name() + " · " + count.getType_name());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        stats_rv.setLayoutManager(new LinearLayoutManager(this));
        stats_rv.setAdapter(adapter);
    }

    @Override
    protected void start() {
        mPresenter.loadDeviceCount();
    }

    @Override
    public void showData() {
        // The blank view is shown only when there are no counts.
        blank_data.setVisibility(mPresenter.getDeviceCounts().isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
