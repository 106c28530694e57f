package com.galdano.water.sz.river.entity;

/**
 * 工单内容: a patrol route, order_content_way a JSON array of {lat, lng}; only 启用 ones are walked.
 */
public class OrderContent {
    private int order_content_id;
    private String order_content_name;
    private String order_content_status;
    private String order_content_way;

    public int getOrder_content_id() {
        return order_content_id;
    }

    public String getOrder_content_name() {
        return order_content_name;
    }

    public String getOrder_content_status() {
        return order_content_status;
    }

    public String getOrder_content_way() {
        return order_content_way;
    }
}
