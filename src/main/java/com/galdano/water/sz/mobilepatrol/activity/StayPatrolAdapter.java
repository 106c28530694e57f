/*
 * RecyclerView adapter that shows one patrol task per row from a list that the caller replaces.
 * Each row shows the name, the creation time and a status badge; status 2 rows also show a
 * completion bar. A row tap reports the row's position to an optional OnClickListener.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;

import java.util.List;

public class StayPatrolAdapter extends RecyclerView.Adapter<StayPatrolAdapter.ViewHolder> {
    public static final String TAG = "StayPatrolAdapter";

    private Context context;

    /**
     * May be null, and then getItemCount returns 0. setDatas stores the list it is given and
     * refreshes every row.
     */
    private List<PatrolTaskInfo> datas;

    private OnClickListener onClickListener;

    public StayPatrolAdapter(Context context) {
        this.context = context;
    }

    public List<PatrolTaskInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<PatrolTaskInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stay_patrol,parent,false);
        // The listener is made once per holder, but it reads the position from the view's tag.
        // onBindViewHolder rewrites the tag on each bind, so a recycled row reports its current
        // position. The (int) cast unboxes the Integer stored by setTag.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null){
                    onClickListener.clickListener((int)v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Sets the tag before anything else, so the click handler always gets the position of the
        // row as last bound.
        holder.itemView.setTag(position);

        PatrolTaskInfo data = datas.get(position);
        holder.name_tv.setText(data.getName());
        holder.time_tv.setText(String.format("%s",data.getCreatetime()));

        // Only statuses 1 and 2 set the badge, button text and progress bar. Any other value
        // leaves these views as the holder last showed them.
        if (data.getStatus() == 1){
            holder.status.setText("未开始");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.shape_text_bg_nostart));
            holder.detail_tv.setText("接单");
            holder.static_progress.setVisibility(View.GONE);
        }else if (data.getStatus() == 2){
            holder.static_progress.setVisibility(View.VISIBLE);
            holder.status.setText("处理中");
            holder.status.setBackground(context.getResources().getDrawable(R.drawable.shape_text_bg_process));
            holder.detail_tv.setText("查看详情");
            holder.static_progress.setPercent(datas.get(position).getComplete_percent());
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView name_tv,time_tv,status,detail_tv;
        ProgressView static_progress;
        ViewHolder(View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
            static_progress = (ProgressView)itemView.findViewById(R.id.static_progress);
            status = (TextView)itemView.findViewById(R.id.status);
            detail_tv = (TextView)itemView.findViewById(R.id.detail_tv);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void clickListener(int position);
    }
}
