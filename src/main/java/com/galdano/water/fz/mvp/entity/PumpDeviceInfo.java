package com.galdano.water.fz.mvp.entity;

/**
 * 设备：泵站
 */
public class PumpDeviceInfo extends DeviceInfo {
}
