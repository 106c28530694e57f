package com.galdano.water.sz.emergency.entity;

/**
 * A report of an emergency event while it is handled: the disposition, the plans and the progress.
 */
public class DisposalReport extends EventReport {
    private String disposition;
    private String plans;
    private String progress;

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public String getPlans() {
        return plans;
    }

    public void setPlans(String plans) {
        this.plans = plans;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
