package com.galdano.water.sz.mobilepatrol.entity;

/**
 * Saved report on an item of a patrol point's surroundings.
 */
public class SurReportInfo extends ItemReportInfo {
    private int sur_id;

    public int getSur_id() {
        return sur_id;
    }

    @Override
    public int getItemId() {
        return sur_id;
    }
}
