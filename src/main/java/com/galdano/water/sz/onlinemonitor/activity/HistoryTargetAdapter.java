/*
 * Feeds a list of HistoryTargetDetailInfo into a RecyclerView, drawing one HistoryTargetLineChart
 * per item. Item clicks are reported by position to an optional listener. The position travels
 * from onBindViewHolder to the click handler through the item view's tag.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.onlinemonitor.entity.HistoryTargetDetailInfo;
import com.galdano.water.util.LogUtils;

import java.util.List;

public class HistoryTargetAdapter extends RecyclerView.Adapter<HistoryTargetAdapter.ViewHolder> {

    private static final String TAG = "HistoryTargetAdapter";

    private Context context;
    /**
     * The caller's list itself, not a copy; null is allowed and counts as empty.
     */
    private List<HistoryTargetDetailInfo> datas;

    private OnClickListener onClickListener;


    /**
     * 实体的设置
     */
    HistoryTargetAdapter(List<HistoryTargetDetailInfo> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setDatas(List<HistoryTargetDetailInfo> datas) {
        // Keeps the given list and redraws every row.
        this.datas = datas;
        LogUtils.debug(TAG, "datas" + datas.size());
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_target, viewGroup, false);
        // The listener field is read at click time, so setOnClickListener may be called after rows
        // already exist.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Reads the position stored by onBindViewHolder. The tag is rewritten on each
                    // rebind, so a recycled view reports its current row.
                    onClickListener.clickListener((Integer) v.getTag());
                }
            }
        });
        return new HistoryTargetAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        // Passes the item's y-axis labels, data points and name to the chart in one call.
        viewHolder.target_ht.SetInfo(datas.get(i).getDatasY(),datas.get(i).getDatas(),datas.get(i).getName());
    }

    @Override
    public int getItemCount() {
        LogUtils.debug(TAG, "datas:" + (datas == null ? 0 : datas.size()));
        // A null list gives zero rows, so the adapter can be attached before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    /**
     *设置点击事件
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        HistoryTargetLineChart target_ht;
        TextView name_tv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            target_ht = itemView.findViewById(R.id.target_ht);
        }
    }

    public interface OnClickListener {
        /**
         * pos is the adapter position taken from the clicked row's tag.
         */
        void clickListener(int pos);
    }
}
