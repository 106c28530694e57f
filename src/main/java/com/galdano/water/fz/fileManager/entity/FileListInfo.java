/*
 * Reply wrapper for a file list: ret and msg carry the status and message, and the nested DataBean
 * holds the page's DownloadInfo rows and the total; none of the classes has setters.
 */
package com.galdano.water.fz.fileManager.entity;

import java.util.List;

/**
 * 文件列表的回复：data.data 是这一页的文件，data.total 是符合条件的总数。
 */
public class FileListInfo {
    private int ret;
    private String msg;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DownloadInfo> data;
        private int total;

        public List<DownloadInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }
    }
}
