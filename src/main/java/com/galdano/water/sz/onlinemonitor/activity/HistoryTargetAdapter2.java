/*
 * Same row and click scheme as HistoryTargetAdapter, but backed by a SparseArray of
 * HistoryTargetDetailInfo2 keyed by indicator, with each row drawn by a HistoryTargetLineChart2.
 * Rows follow ascending key order, and each position is mapped to its key before the curve is
 * looked up.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.onlinemonitor.entity.HistoryTargetDetailInfo2;
import com.galdano.water.util.LogUtils;

public class HistoryTargetAdapter2 extends RecyclerView.Adapter<HistoryTargetAdapter2.ViewHolder> {

    private static final String TAG = "HistoryTargetAdapter";

    private Context context;
    /**
     * Keys need not be contiguous; positions run from 0 to size minus 1 over the sorted keys.
     */
    private SparseArray<HistoryTargetDetailInfo2> datas;

    private OnClickListener onClickListener;


    /**
     * 实体的设置
     */
    HistoryTargetAdapter2(SparseArray<HistoryTargetDetailInfo2> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setDatas(SparseArray<HistoryTargetDetailInfo2> datas) {
        // Passing the instance already held still triggers a full rebind; the activity refreshes
        // this way after refilling it.
        this.datas = datas;
        LogUtils.debug(TAG, "datas" + datas.size());
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_target2, viewGroup, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The tag holds the row position set in onBindViewHolder, not the SparseArray
                    // key.
                    onClickListener.clickListener((Integer) v.getTag());
                }
            }
        });
        return new HistoryTargetAdapter2.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        // Position i is an index, not a key. With keys 1 to 4, row 0 gets keyAt(0) = 1, the PH
        // curve, and get then returns that curve.
        int typeKey = datas.keyAt(i);
        viewHolder.target_ht.SetInfo(datas.get(typeKey).getYData(),datas.get(typeKey).getData(),datas.get(typeKey).getName());
    }

    @Override
    public int getItemCount() {
        LogUtils.debug(TAG, "datas:" + (datas == null ? 0 : datas.size()));
        // A null array counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     *设置点击事件
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        HistoryTargetLineChart2 target_ht;
        TextView name_tv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            target_ht = itemView.findViewById(R.id.target_ht);
        }
    }

    public interface OnClickListener {
        /**
         * Receives the clicked row's position; translate it with keyAt to reach the indicator key.
         */
        void clickListener(int pos);
    }
}
