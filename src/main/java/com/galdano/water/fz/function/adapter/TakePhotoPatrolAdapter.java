/*
 * Shows new, not yet uploaded photos as bitmaps in a list. Tapping a photo does nothing. A long
 * press passes the photo's position to the listener given to setOnClickListener.
 */
package com.galdano.water.fz.function.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 新拍（尚未上传）的巡检照片，长按一张报告其位置。
 */
public class TakePhotoPatrolAdapter extends BaseRecyclerViewAdapter<Bitmap> {

    public TakePhotoPatrolAdapter() {
        super(null, null, R.layout.item_photo_fz);
    }

    /**
     * mContext is set here because the constructor passed a null context.
     */
    public void setDatas(Context context, List<Bitmap> datas) {
        mContext = context;
        setDatas(datas);
    }

    @Override
    public void bindView(ViewHolder holder, Bitmap item) {
        holder.setImageBitmap(R.id.photo_iv, item);
    }

    /**
     * Replaces any item listener set before; only long presses are forwarded.
     */
    public void setOnClickListener(final OnLongClickListener listener) {
        setOnViewItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemLongClick(int position) {
                // The position indexes the list given to setDatas.
                listener.onLongClickListener(position);
            }
        });
    }

    public interface OnLongClickListener {
        void onLongClickListener(int position);
    }
}
