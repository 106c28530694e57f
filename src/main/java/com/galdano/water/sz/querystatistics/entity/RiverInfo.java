package com.galdano.water.sz.querystatistics.entity;

/**
 * A river (water body) to choose in a list (one checked).
 */
public class RiverInfo {
    private int id;
    private String name;
    private boolean checked;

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
