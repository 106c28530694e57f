package com.galdano.water.map.entity;

/**
 * A map layer of the layer panel: its id, name and whether it is shown (kept as JSON in the
 * preference "layers").
 */
public class LayerInfo {
    private int id;
    private String name;
    private boolean show;

    public LayerInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
