/*
 * Carries one pipe record's attributes as strings, plus a list of path strings, so Android can
 * pass it between components through a Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order, because a Parcel stores values by position and not by name.
 */
package com.galdano.water.aq.query.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PipeInfo implements Parcelable {
    public String OBJECTID;
    public String COMPLETDAT;
    public String MATERIAL;
    public String LINER_MATE;
    public String LENGTH;
    public String STAR_ID;
    public String END_ID;
    public String OWNER;
    public String DISTRICT;
    public String LOCATION;
    public String STAR_TOP_H;
    public String END_TOP_H;
    public String DIAMETER;
    /**
     * Starts empty so that an instance built with the no-argument constructor has a usable list.
     * The Parcel constructor replaces it.
     */
    public List<String> paths = new ArrayList<>();
    
    public PipeInfo() {
    }
    
    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Adding or moving a
     * field in only one of the two methods would shift every later value into the wrong field.
     */
    protected PipeInfo(Parcel in) {
        OBJECTID = in.readString();
        COMPLETDAT = in.readString();
        MATERIAL = in.readString();
        LINER_MATE = in.readString();
        LENGTH = in.readString();
        STAR_ID = in.readString();
        END_ID = in.readString();
        OWNER = in.readString();
        DISTRICT = in.readString();
        LOCATION = in.readString();
        STAR_TOP_H = in.readString();
        END_TOP_H = in.readString();
        DIAMETER = in.readString();
        // Pairs with writeStringList. If paths was null when written, this returns null rather
        // than an empty list.
        paths = in.createStringArrayList();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OBJECTID);
        dest.writeString(COMPLETDAT);
        dest.writeString(MATERIAL);
        dest.writeString(LINER_MATE);
        dest.writeString(LENGTH);
        dest.writeString(STAR_ID);
        dest.writeString(END_ID);
        dest.writeString(OWNER);
        dest.writeString(DISTRICT);
        dest.writeString(LOCATION);
        dest.writeString(STAR_TOP_H);
        dest.writeString(END_TOP_H);
        dest.writeString(DIAMETER);
        dest.writeStringList(paths);
    }
    
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
    
    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild single instances
     * and arrays when unparcelling.
     */
    public static final Creator<PipeInfo> CREATOR = new Creator<PipeInfo>() {
        @Override
        public PipeInfo createFromParcel(Parcel in) {
            return new PipeInfo(in);
        }
        
        @Override
        public PipeInfo[] newArray(int size) {
            return new PipeInfo[size];
        }
    };
}
