/*
 * Plain holder of one selectable device's id and name, both strings, with no logic of its own.
 */
package com.galdano.water.fz.fileManager.entity;

/**
 * 设备选择里的一个设备。
 */
public class DeviceEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
