package com.galdano.water.fz.mvp.entity;

/**
 * 设备：调蓄池
 */
public class StorageInfo extends DeviceInfo {
}
