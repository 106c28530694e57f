package com.galdano.water.fz.runControl.adapter;

import com.galdano.water.fz.adapter.DeviceAdapter;
import com.galdano.water.fz.mvp.entity.GateInfo;

/**
 * 运行控制：泵闸列表
 */
public class GateAdapter extends DeviceAdapter<GateInfo> {
}
