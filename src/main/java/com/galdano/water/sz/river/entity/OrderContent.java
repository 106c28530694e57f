package com.galdano.water.sz.river.entity;

/**
 * 巡查内容: its status and its way, a JSON array of {lng, lat} points.
 */
public class OrderContent {
    private String order_content_status;
    private String order_content_way;

    public String getOrder_content_status() {
        return order_content_status;
    }

    public String getOrder_content_way() {
        return order_content_way;
    }
}
