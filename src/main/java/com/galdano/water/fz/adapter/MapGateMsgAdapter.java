package com.galdano.water.fz.adapter;

import com.galdano.water.fz.mvp.entity.GateInfo;

/**
 * 地图上的泵闸详情
 */
public class MapGateMsgAdapter extends MapMsgAdapter<GateInfo> {
}
