package com.galdano.water.aq.plan.entity;

import android.os.Parcel;

/**
 * An anqing patrol work order: the galdano one (patrolMaintain.PatrolInfo), as the anqing server
 * and its "patrol_public" push send it.
 */
public class PatrolInfo extends com.galdano.water.patrolMaintain.PatrolInfo {

    private PatrolInfo(Parcel in) {
        super(in);
    }

    public static final Creator<PatrolInfo> CREATOR = new Creator<PatrolInfo>() {
        @Override
        public PatrolInfo createFromParcel(Parcel in) {
            return new PatrolInfo(in);
        }

        @Override
        public PatrolInfo[] newArray(int size) {
            return new PatrolInfo[size];
        }
    };
}
