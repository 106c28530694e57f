/*
 * Binds TaskInfo records to item_stay_patrol rows and reports a tap on a row's ll area to the
 * registered OnClickListener. Each row shows the task name and creation time. Depending on status,
 * it also shows a status label, a background, an action caption and, for tasks in progress, a
 * completion percentage in a ProgressView. Rows appear only once setDatas supplies a list.
 */
package com.galdano.water.sz.home.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.home.entity.TaskInfo;
import com.galdano.water.sz.mobilepatrol.activity.ProgressView;

import java.util.List;

public class RecentlyTaskAdapter extends RecyclerView.Adapter<RecentlyTaskAdapter.ViewHolder>{
    public static final String TAG = "RecentlyTaskAdapter";
    private Context context;
    private OnClickListener onClickListener;
    private List<TaskInfo> datas;

    RecentlyTaskAdapter(Context context) {
        this.context = context;
    }

    public List<TaskInfo> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list reference and redraws every row; null leaves zero rows.
     */
    public void setDatas(List<TaskInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stay_patrol, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        TaskInfo info = datas.get(position);
        holder.name_tv.setText(info.getName());
        holder.time_tv.setText(String.format("%s", info.getCreatetime()));

        // A new listener is attached on every bind and replaces the one left from the holder's
        // previous row.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // The value passed on is the tag of the tapped ll view, cast to int.
                    int id = (int) view.getTag();
                    onClickListener.clickListener(id);
                }
            }
        });

        // Status 1 means not started, 2 in progress and 3 finished. Any other value changes none
        // of the status views, so they keep whatever the holder showed before.
        if (info.getStatus()==1) {
            holder.status.setText("未开始");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.shape_text_bg_nostart));
            holder.detail_tv.setText("接单");
            holder.static_progress.setVisibility(View.GONE);

        } else if(info.getStatus() == 2){
            holder.static_progress.setVisibility(View.VISIBLE);
            holder.status.setText("处理中");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.shape_text_bg_process));
            holder.detail_tv.setText("详情");
            // Only status 2 shows the ProgressView, with its percent set from the record's
            // complete_percent.
            holder.static_progress.setPercent(datas.get(position).getComplete_percent());
        } else if(info.getStatus() == 3){
            holder.static_progress.setVisibility(View.GONE);
            holder.status.setText("已完成");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.shape_text_bg_process));
            holder.detail_tv.setText("详情");
        }

    }

    @Override
    public int getItemCount() {
        // Zero until setDatas has supplied a non-null list.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        TextView time_tv;
        ProgressView static_progress;
        TextView status;
        TextView detail_tv;
        LinearLayout ll;

        ViewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            static_progress = itemView.findViewById(R.id.static_progress);
            status = itemView.findViewById(R.id.status);
            detail_tv = itemView.findViewById(R.id.detail_tv);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void clickListener(int position);
    }
}
