/*
 * Holds one drainage outlet for the facility map: its position in lng and lat and its descriptive
 * attributes. Every attribute but the position is a String, so a caller needing a number must
 * parse it and expect null. Only getters exist, so values are assigned only from outside the
 * class.
 */
package com.galdano.water.sz.facilityoperation.entity;

/**
 * 排放口 on the facility map
 */
public class DrainageOutletInfo {
    private String name;
    private String addr;
    private String dataSource;
    private String status;
    private String flap;
    private String botEle;
    private String normalLevel;
    private String pipe_section;
    private String pipe_meterial;
    private String type;
    private String outfallType;
    /**
     * As primitives, lng and lat read 0 when never set, not null.
     */
    private double lng;
    private double lat;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getStatus() {
        return status;
    }

    public String getFlap() {
        return flap;
    }

    public String getBotEle() {
        return botEle;
    }

    public String getNormalLevel() {
        return normalLevel;
    }

    public String getPipe_section() {
        return pipe_section;
    }

    public String getPipe_meterial() {
        return pipe_meterial;
    }

    public String getType() {
        return type;
    }

    public String getOutfallType() {
        return outfallType;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
