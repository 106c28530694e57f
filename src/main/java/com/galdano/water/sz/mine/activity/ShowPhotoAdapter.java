package com.galdano.water.sz.mine.activity;

import android.content.Context;

/**
 * The photo grid of a work order's detail: the facility operation's ShowPhotoAdapter (a tap shows
 * the photo full screen).
 */
public class ShowPhotoAdapter extends com.galdano.water.sz.facilityoperation.activity.ShowPhotoAdapter {

    public ShowPhotoAdapter(Context context) {
        super(context);
    }
}
