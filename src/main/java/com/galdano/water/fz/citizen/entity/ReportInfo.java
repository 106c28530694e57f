package com.galdano.water.fz.citizen.entity;

/**
 * A citizen report as it is submitted (sent as JSON under these field names): who reports, what,
 * up to four picture urls, and where (XCoor the latitude, YCoor the longitude).
 */
public class ReportInfo {
    protected String UserID;
    protected String Title;
    protected String Description;
    protected String PicUrl1;
    protected String PicUrl2;
    protected String PicUrl3;
    protected String PicUrl4;
    protected double XCoor;
    protected double YCoor;

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setPicUrl1(String picUrl1) {
        PicUrl1 = picUrl1;
    }

    public void setPicUrl2(String picUrl2) {
        PicUrl2 = picUrl2;
    }

    public void setPicUrl3(String picUrl3) {
        PicUrl3 = picUrl3;
    }

    public void setPicUrl4(String picUrl4) {
        PicUrl4 = picUrl4;
    }

    public void setXCoor(double XCoor) {
        this.XCoor = XCoor;
    }

    public void setYCoor(double YCoor) {
        this.YCoor = YCoor;
    }
}
