/*
 * Shows a grid of bitmaps and splits gestures by cell: a tap on the last cell reports adding, and
 * a long press on any other cell reports that photo. The adapter keeps its own reference to the
 * list given to setDatas, so the click checks measure the same list the base adapter shows, and
 * the caller's list must keep the add cell as its last entry.
 */
package com.galdano.water.fz.fileManager.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 待上传照片的网格。最后一格是"添加"格：点它报告添加；长按其他格报告那一张。
 */
public class TakePhotoAdapter extends BaseRecyclerViewAdapter<Bitmap> {
    private List<Bitmap> infos;
    private OnAddClickListener onAddClickListener;
    private OnLongClickListener onLongClickListener;

    public TakePhotoAdapter() {
        super(null, null, R.layout.item_take_photo_fz);
        setOnViewItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps on photo cells and long presses on the add cell do nothing; with 3 bitmaps,
                // only a tap at position 2 reports adding.
                if (position == infos.size() - 1 && onAddClickListener != null) {
                    onAddClickListener.onAddClickListener(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                if (position != infos.size() - 1 && onLongClickListener != null) {
                    onLongClickListener.onLongClickListener(position);
                }
            }
        });
    }

    public void setDatas(Context context, List<Bitmap> infos) {
        mContext = context;
        this.infos = infos;
        setDatas(infos);
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    /**
     * Despite its name, this sets the long-press listener.
     */
    public void setOnClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public void bindView(ViewHolder holder, Bitmap item) {
        holder.setImageBitmap(R.id.photo_iv, item);
    }

    public interface OnAddClickListener {
        void onAddClickListener(int position);
    }

    public interface OnLongClickListener {
        void onLongClickListener(int position);
    }
}
