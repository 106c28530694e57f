/*
 * Binds a list of WaterInfo records to item_pump_histrory rows, each row showing the record's
 * fields after fixed Chinese labels. setDatas supplies both the Context used for inflating and the
 * list, then refreshes the view. Until it is called, getItemCount reports 0, so no rows are
 * created without a Context.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.factorypumpsluice.entity.WaterInfo;

import java.util.List;

/**
 * 泵站列表
 */
public class WaterHistoryAdapter extends RecyclerView.Adapter<WaterHistoryAdapter.ViewHolder> {

    private Context context;
    private List<WaterInfo> datas;

    /**
     * Context and list arrive together. The list is held by reference, so later changes to it
     * appear only after another refresh.
     */
    public void setDatas(Context context, List<WaterInfo> datas) {
        this.context = context;
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pump_histrory, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Each label is joined to its value by string concatenation, so a null field shows as the
        // text "null".
        viewHolder.name.setText("泵站名称: "+datas.get(i).getName());
        viewHolder.lever_water.setText("现在水位 :"+datas.get(i).getLever_water());
        viewHolder.staus_switch.setText("开关状态 :"+datas.get(i).getStaus_switch());
        viewHolder.warm.setText("是否报警 :"+datas.get(i).getWarm());
        viewHolder.range.setText("量程 :"+datas.get(i).getRange());
        viewHolder.threshold_value.setText("门限值 :"+datas.get(i).getThreshold_value());
        viewHolder.time_monitor.setText("巡测时间 :"+datas.get(i).getTime_monitor());
        viewHolder.vodie.setText("视频"+datas.get(i).getVodie());
        viewHolder.lng.setText("经度 :"+datas.get(i).getLng());
        viewHolder.lat.setText("纬度 :"+datas.get(i).getLat());
        viewHolder.time_current.setText("当前时间 :"+datas.get(i).getTime_current());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onCreateViewHolder from running before context
        // is set.
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView lever_water;
        private TextView warm;
        private TextView staus_switch;
        private LinearLayout item_pump_ly;
        private TextView range,threshold_value,time_monitor,vodie,lng,lat,time_current;

        /**
         * All views are looked up once here, so binding a row only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            lever_water = itemView.findViewById(R.id.lever_water);
            warm = itemView.findViewById(R.id.warm);
            staus_switch = itemView.findViewById(R.id.staus_switch);
            item_pump_ly = itemView.findViewById(R.id.item_pump_ly);
            range = itemView.findViewById(R.id.range);
            threshold_value = itemView.findViewById(R.id.threshold_value);
            time_monitor = itemView.findViewById(R.id.time_monitor);
            vodie = itemView.findViewById(R.id.vodie);
            lng = itemView.findViewById(R.id.lng);
            lat = itemView.findViewById(R.id.lat);
            time_current = itemView.findViewById(R.id.time_current);
        }

    }

}
