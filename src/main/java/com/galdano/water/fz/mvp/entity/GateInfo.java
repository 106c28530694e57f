package com.galdano.water.fz.mvp.entity;

/**
 * 设备：泵闸
 */
public class GateInfo extends DeviceInfo {
}
