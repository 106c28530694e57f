package com.galdano.water.adapter;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * The permission grid: GroupAdapter over a fixed array of permission names.
 */
public class PremissionAdapter extends GroupAdapter {

    public interface SingleClickListener extends GroupAdapter.SingleClickListener {
    }

    public void setData(Context context, String[] all, List<String> selected) {
        setData(context, Arrays.asList(all), selected);
    }
}
