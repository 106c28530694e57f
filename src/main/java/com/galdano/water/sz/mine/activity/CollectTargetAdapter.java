/*
 * RecyclerView adapter that shows each DeviceInfo's name in a row and reports taps by position.
 * When a row is bound, its view stores its current position as a tag. The single click handler
 * attached at creation reads that tag and forwards it to the registered OnClickListener.
 */
package com.galdano.water.sz.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.onlinemonitor.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class CollectTargetAdapter extends RecyclerView.Adapter<CollectTargetAdapter.ViewHolder> {
    private List<DeviceInfo> datas = new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;

    public List<DeviceInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<DeviceInfo> datas) {
        // Keeps the given list itself rather than a copy, so later changes to the caller's list
        // appear after the next refresh.
        this.datas = datas;
        notifyDataSetChanged();
    }

    CollectTargetAdapter(Context context){
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_target,parent,false);

        // 监听点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onClickListener != null) {
                    // The tag holds the position from the latest bind, so a recycled view reports
                    // its current row, not the one it was created for.
                    onClickListener.clickListener((int)v.getTag());
                }
            }
        });

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //给与position绑定
        holder.itemView.setTag(position);

        DeviceInfo info = datas.get(position);
        holder.name_tv.setText(info.getDevice_name());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null?0:datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView name_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clickListener(int position);
    }
}
