package com.galdano.water.fz.adapter;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.entity.DeviceInfo;

/**
 * Devices, a row each with the name and the address.
 */
public class DeviceAdapter<T extends DeviceInfo> extends ClickAdapter<T> {

    @Override
    public void bindView(ViewHolder holder, T item) {
        holder.setTextView(R.id.name_tv, item.getName());
        holder.setTextView(R.id.address_tv, item.getAddress());
    }
}
