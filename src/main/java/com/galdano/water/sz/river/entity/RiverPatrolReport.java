/*
 * Collects a river patrol report through setters only; RiverPatrolReportPresenter turns it into
 * request parameters with SzHttp.params and adds the order id.
 */
package com.galdano.water.sz.river.entity;

/**
 * 巡河举报: a problem found on a river patrol order, sent with its photos.
 */
public class RiverPatrolReport {
    private String questionCatalog;
    private String riverSegment;
    private String riverDepart;
    private String riverMan;
    private String riverTel;
    private String questionMemo;
    /**
     * A primitive, so a report whose user was never set still carries 0 rather than nothing.
     */
    private int userid;

    public void setQuestionCatalog(String questionCatalog) {
        this.questionCatalog = questionCatalog;
    }

    public void setRiverSegment(String riverSegment) {
        this.riverSegment = riverSegment;
    }

    public void setRiverDepart(String riverDepart) {
        this.riverDepart = riverDepart;
    }

    public void setRiverMan(String riverMan) {
        this.riverMan = riverMan;
    }

    public void setRiverTel(String riverTel) {
        this.riverTel = riverTel;
    }

    public void setQuestionMemo(String questionMemo) {
        this.questionMemo = questionMemo;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
