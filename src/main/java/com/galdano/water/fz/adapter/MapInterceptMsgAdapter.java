package com.galdano.water.fz.adapter;

import com.galdano.water.fz.mvp.entity.DeviceInfo;

/**
 * 地图上的截流井详情
 */
public class MapInterceptMsgAdapter extends MapMsgAdapter<DeviceInfo> {
}
