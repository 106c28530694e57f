/*
 * Holds one favourite facility's ids, name, type code, file path and file name, all as strings,
 * and is Parcelable, so a whole instance can be put into an Intent extra and rebuilt on the other
 * side. All six fields travel through the parcel, Path and FileName included.
 */
package com.galdano.water.fz.fileManager.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个收藏的设施（BelongID 设施 id，TypeID 1 截流井 2 调蓄池 3 泵站 4 泵闸，RiverID 所在河道）：
 * 收藏搜索结果的一行，"collect_info" 传给文件页；选好要上传的文件后带上 Path 作为 "collect_intent"。
 */
public class SelectCollectInfo implements Parcelable {
    private String BelongID;
    private String Name;
    private String RiverID;
    /**
     * A string even though it holds a numeric type code; BaseFileFragment sends it unchanged as
     * type_id.
     */
    private String TypeID;
    private String Path;
    private String FileName;

    public SelectCollectInfo() {
    }

    /**
     * Reads the six strings in the same order writeToParcel writes them; reordering either side
     * misassigns every later field.
     */
    private SelectCollectInfo(Parcel in) {
        BelongID = in.readString();
        Name = in.readString();
        RiverID = in.readString();
        TypeID = in.readString();
        Path = in.readString();
        FileName = in.readString();
    }

    public static final Creator<SelectCollectInfo> CREATOR = new Creator<SelectCollectInfo>() {
        @Override
        public SelectCollectInfo createFromParcel(Parcel in) {
            return new SelectCollectInfo(in);
        }

        @Override
        public SelectCollectInfo[] newArray(int size) {
            return new SelectCollectInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BelongID);
        dest.writeString(Name);
        dest.writeString(RiverID);
        dest.writeString(TypeID);
        dest.writeString(Path);
        dest.writeString(FileName);
    }

    public String getBelongID() {
        return BelongID;
    }

    public void setBelongID(String belongID) {
        BelongID = belongID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRiverID() {
        return RiverID;
    }

    public void setRiverID(String riverID) {
        RiverID = riverID;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    /**
     * FileName has a setter but no getter here; it only travels along through the parcel.
     */
    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
