package com.galdano.water.fz.runControl.adapter;

import com.galdano.water.fz.adapter.DeviceAdapter;
import com.galdano.water.fz.mvp.entity.DeviceInfo;

/**
 * 运行控制：截流井列表
 */
public class InterceptWellAdapter extends DeviceAdapter<DeviceInfo> {
}
