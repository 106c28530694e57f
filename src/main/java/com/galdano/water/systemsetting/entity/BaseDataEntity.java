package com.galdano.water.systemsetting.entity;

/**
 * One row of the basic-data screen: a config item's display name and its value.
 */
public class BaseDataEntity implements Cloneable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
