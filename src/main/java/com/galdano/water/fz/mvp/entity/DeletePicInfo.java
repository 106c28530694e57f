package com.galdano.water.fz.mvp.entity;

/**
 * The picture to delete, sent as JSON {"url": …}.
 */
public class DeletePicInfo {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
