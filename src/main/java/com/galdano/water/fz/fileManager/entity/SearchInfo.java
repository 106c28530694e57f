/*
 * Reply wrapper for the favourite search: ret is the status and data.data the matching
 * SelectCollectInfo rows; neither class has setters.
 */
package com.galdano.water.fz.fileManager.entity;

import java.util.List;

/**
 * 收藏搜索的回复：data.data 是匹配关键字的收藏设施。
 */
public class SearchInfo {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SelectCollectInfo> data;

        public List<SelectCollectInfo> getData() {
            return data;
        }
    }
}
