package com.galdano.water.fz.runControl.adapter;

import com.galdano.water.R;
import com.galdano.water.fz.adapter.ClickAdapter;
import com.galdano.water.fz.runControl.entity.VideoControlInfo;

/**
 * Cameras, a row each with the name and the address.
 */
public class VideoControlAdapter extends ClickAdapter<VideoControlInfo> {

    @Override
    public void bindView(ViewHolder holder, VideoControlInfo item) {
        holder.setTextView(R.id.name_tv, item.getName());
        holder.setTextView(R.id.address_tv, item.getAddress());
    }
}
