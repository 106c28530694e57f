/*
 * Takes the device list at info.getData().getData() from a map search reply and hands it, with the
 * context, to the device-row adapter.
 */
package com.galdano.water.fz.adapter;

import android.content.Context;

import com.galdano.water.fz.mvp.entity.DeviceInfo;
import com.galdano.water.fz.mvp.entity.SearchDeviceMapInfo;

/**
 * The devices a map search found.
 */
public class MapAdapter extends DeviceAdapter<DeviceInfo> {

    public void setDatas(Context context, SearchDeviceMapInfo info) {
        setDatas(context, info.getData().getData());
    }
}
