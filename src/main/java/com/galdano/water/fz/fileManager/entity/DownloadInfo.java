package com.galdano.water.fz.fileManager.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个存档文件：地址、名称与备注；在界面之间以 Parcelable 传递。
 */
public class DownloadInfo implements Parcelable {
    private String url;
    private String name;
    private String mark;

    public DownloadInfo() {
    }

    protected DownloadInfo(Parcel in) {
        url = in.readString();
        name = in.readString();
        mark = in.readString();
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getMark() {
        return mark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(mark);
    }
}
