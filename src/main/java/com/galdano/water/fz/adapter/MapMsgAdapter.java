/*
 * Each row shows the name, the address and a charge line. The run-control button's visibility
 * follows whether runcontrolListener is set at bind time, so that listener should be set before
 * the data is bound. Both tap handlers read their listener fields when tapped. The run-control
 * handler reports the row's position at tap time, and the show-map handler passes no position.
 */
package com.galdano.water.fz.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.fz.mvp.entity.DeviceInfo;

import java.util.List;

/**
 * The details of devices on the map, a row each: name, address and person in charge, with "运行控制"
 * (shown only when a listener takes it) and "查看地图".
 */
public class MapMsgAdapter<T extends DeviceInfo> extends BaseRecyclerViewAdapter<T> {
    /**
     * When null, the run-control button is hidden in every row bound from then on.
     */
    private OnRuncontrolClickListener runcontrolListener;
    private OnShowMapClickListener showMapListener;

    public interface OnRuncontrolClickListener {
        void onRuncontrolClickListener(int position);
    }

    public interface OnShowMapClickListener {
        void onShowMapClickListener();
    }

    public MapMsgAdapter() {
        super(null, null, R.layout.item_map_msg);
    }

    public void setDatas(Context context, List<T> datas, Activity activity) {
        mContext = context;
        setDatas(datas);
    }

    public void setRuncontrolOnClickListener(OnRuncontrolClickListener listener) {
        runcontrolListener = listener;
    }

    public void setShowMapOnClickListener(OnShowMapClickListener listener) {
        showMapListener = listener;
    }

    @Override
    public void bindView(final ViewHolder holder, T item) {
        holder.setTextView(R.id.name_tv, item.getName());
        holder.setTextView(R.id.address_tv, item.getAddress());
        // Example: charge name "X" and phone "123" show "X 123"; a null or empty name shows 暂无
        // even if a phone is set.
        holder.setTextView(R.id.charge_tv, TextUtils.isEmpty(item.getChargeName()) ? "暂无"
                : item.getChargeName() + " " + item.getChargePhone());
        holder.setVisibility(R.id.run_control_tv, runcontrolListener == null ? View.GONE : View.VISIBLE);
        holder.getItemView(R.id.run_control_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the position stays correct after rows
                // move; it can be RecyclerView.NO_POSITION (-1) while a layout is pending.
                runcontrolListener.onRuncontrolClickListener(holder.getAdapterPosition());
            }
        });
        holder.getItemView(R.id.show_map_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The show-map listener is optional and gets no position.
                if (showMapListener != null) {
                    showMapListener.onShowMapClickListener();
                }
            }
        });
    }
}
