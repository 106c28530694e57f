/*
 * Outgoing 工单反馈 built with setters only, the mirror of the read-only card classes. Its fields are
 * private and have no getters, so only a reflective serializer can read them.
 */
package com.galdano.water.sz.river.entity;

/**
 * A 工单反馈 (the solution of a work order), sent with its photos.
 */
public class GreenSolution {
    private String solutionname;
    private String chargename;
    private String place;
    private String description;
    private String completecontent;
    /**
     * completetime is free text like the other fields; no date format is checked.
     */
    private String completetime;

    public void setSolutionname(String solutionname) {
        this.solutionname = solutionname;
    }

    public void setChargename(String chargename) {
        this.chargename = chargename;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCompletecontent(String completecontent) {
        this.completecontent = completecontent;
    }

    public void setCompletetime(String completetime) {
        this.completetime = completetime;
    }
}
