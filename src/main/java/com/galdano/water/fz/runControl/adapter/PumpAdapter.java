package com.galdano.water.fz.runControl.adapter;

import com.galdano.water.fz.adapter.DeviceAdapter;
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;

/**
 * 运行控制：泵站列表
 */
public class PumpAdapter extends DeviceAdapter<PumpDeviceInfo> {
}
