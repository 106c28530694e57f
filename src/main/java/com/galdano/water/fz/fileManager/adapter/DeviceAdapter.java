/*
 * Shows each DeviceEntity as its name through TextAdapter and passes the position of a tapped cell
 * to the listener set here. With no listener set, a tap does nothing.
 */
package com.galdano.water.fz.fileManager.adapter;

import android.widget.TextView;

import com.galdano.water.fz.fileManager.entity.DeviceEntity;

/**
 * 设备网格：每格一个设备的名称。
 */
public class DeviceAdapter extends TextAdapter<DeviceEntity> {
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    String text(DeviceEntity item) {
        return item.getName();
    }

    @Override
    void clicked(int position, TextView view) {
        if (onClickListener != null) {
            onClickListener.clickListener(position);
        }
    }

    public interface OnClickListener {
        void clickListener(int pos);
    }
}
