/*
 * Station entry for a one-choice list, built in code through the constructor; checked starts false
 * until setChecked changes it.
 */
package com.galdano.water.sz.querystatistics.entity;

/**
 * A monitoring station to choose in a list (one checked).
 */
public class StationInfo {
    private int id;
    private String name;
    private boolean checked;

    public StationInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
