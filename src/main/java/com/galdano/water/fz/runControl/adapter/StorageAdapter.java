package com.galdano.water.fz.runControl.adapter;

import com.galdano.water.fz.adapter.DeviceAdapter;
import com.galdano.water.fz.mvp.entity.StorageInfo;

/**
 * 运行控制：调蓄池列表
 */
public class StorageAdapter extends DeviceAdapter<StorageInfo> {
}
