package com.galdano.water.fz.adapter;

import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;

/**
 * 地图上的泵站详情
 */
public class MapPumpMsgAdapter extends MapMsgAdapter<PumpDeviceInfo> {
}
