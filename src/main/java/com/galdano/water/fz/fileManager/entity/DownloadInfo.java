package com.galdano.water.fz.fileManager.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored file to show: its address, name and remark. Handed between screens as the extra "intent_pic".
 */
public class DownloadInfo implements Parcelable {
    private String url;
    private String name;
    private String mark;

    public DownloadInfo() {
    }

    private DownloadInfo(Parcel in) {
        url = in.readString();
        name = in.readString();
        mark = in.readString();
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(mark);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
