/*
 * Carries one file's id, name, url, mark and flow code and is Parcelable, so it can travel inside
 * an Intent; only url has a setter, so the other fields are filled when the object is built or
 * read back from a parcel.
 */
package com.galdano.water.fz.fileManager.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 档案里的一个文件（照片、视频或文档）：服务器文件列表的一行，也是查看图片页的 "intent_pic"。
 * flow: 1 安装，2 维护，3 竣工。
 */
public class DownloadInfo implements Parcelable {
    private String id;
    private String name;
    private String url;
    private String mark;
    private int flow;

    public DownloadInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    private DownloadInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
        mark = in.readString();
        flow = in.readInt();
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(mark);
        dest.writeInt(flow);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMark() {
        return mark;
    }

    public int getFlow() {
        return flow;
    }
}
