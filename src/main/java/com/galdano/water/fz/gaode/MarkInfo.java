package com.galdano.water.fz.gaode;

/**
 * What a map marker stands for: the kind of device and its index in that kind's list.
 */
public class MarkInfo {
    private int type;
    private int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
