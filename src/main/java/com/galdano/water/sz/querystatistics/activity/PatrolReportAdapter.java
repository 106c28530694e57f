/*
 * A list adapter over complaint reports that is built with no list of its own and receives its
 * rows later. setOnClickListener adapts a plain position callback to the base adapter's item
 * listener.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Context;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.sz.querystatistics.entity.TaskInfo;

/**
 * Complaint reports, one row each: title, type and status, time; a tap reports the position.
 */
public class PatrolReportAdapter extends BaseRecyclerViewAdapter<TaskInfo> {
    /**
     * Indexed directly by the status code: 0 is 已拒绝 and 5 is 已处理. A code outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException in bindView.
     */
    private static final String[] STATUS = {"已拒绝", "未处理", "已受理", "已派单", "处理中", "已处理"};

    public PatrolReportAdapter(Context context) {
        super(context, null, R.layout.item_statistics_report_sz);
    }

    @Override
    public void bindView(ViewHolder holder, TaskInfo info) {
        holder.setTextView(R.id.title_tv, info.getTitle());
        // Type and status share one line with a dot between them. For example, status 2 shows as
        // "<type> · 已受理".
        holder.setTextView(R.id.type_tv, info.getMessage_type() + " · " + STATUS[info.getStatus()]);
        holder.setTextView(R.id.time_tv, info.getCreatetime());
    }

    public void setOnClickListener(final OnClickListener listener) {
        // Only taps are passed on. Long presses are ignored.
        setOnViewItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                listener.clickListener(position);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
    }

    public interface OnClickListener {
        void clickListener(int position);
    }
}
