/*
 * Lists rivers as radio buttons and lets exactly one be selected at a time. The selected flag is
 * kept on each RiverInfo, and binding copies it into the button. A tap first reports the position
 * to the optional listener, then moves the selection there and redraws every row. setDatas
 * replaces the whole list and refreshes the view.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.galdano.water.R;
import com.galdano.water.sz.querystatistics.entity.RiverInfo;

import java.util.ArrayList;
import java.util.List;

public class RiverAdapter extends RecyclerView.Adapter<RiverAdapter.ViewHolder> {

    private List<RiverInfo> datas = new ArrayList<>();
    private Context context;
    private OnClickListener onClickListener;
    int index = -1;

    RiverAdapter(Context context) {
        this.context = context;
    }

    public List<RiverInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<RiverInfo> data) {
        // Stores the caller's list as given, so the adapter keeps that same list and later changes
        // to it show after the next refresh.
        this.datas = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_river, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        holder.itemView.setTag(position);
        RiverInfo info = datas.get(position);
        holder.river_rb.setText(info.getName());
        // The checked state comes from the data and not from the recycled view, so a reused row
        // does not keep another river's selection.
        holder.river_rb.setChecked(info.isChecked());

        // The position is captured when the row is bound; rows are rebound after each full
        // refresh, which keeps it current.
        holder.river_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.clickListener(position);
                }
                check(position);
            }
        });
    }

    private void check(int position) {
        RiverInfo info = datas.get(position);
        // Tapping the river that is already selected changes nothing and triggers no refresh.
        if (info.isChecked()) {
            return;
        }
        // Clears every flag before setting the tapped one, so at most one river is checked
        // afterwards.
        for (int i = 0; i < datas.size(); i++) {
            RiverInfo info1 = datas.get(i);
            info1.setChecked(false);
        }
        info.setChecked(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton river_rb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            river_rb = (RadioButton) itemView.findViewById(R.id.river_rb);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clickListener(int position);
    }
}
