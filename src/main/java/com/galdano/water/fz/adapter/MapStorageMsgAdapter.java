package com.galdano.water.fz.adapter;

import com.galdano.water.fz.mvp.entity.StorageInfo;

/**
 * 地图上的调蓄池详情
 */
public class MapStorageMsgAdapter extends MapMsgAdapter<StorageInfo> {
}
