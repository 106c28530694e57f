/*
 * Shows a list of image URLs, each loaded by Picasso into the item's photo_iv with ic_empty as
 * placeholder, and passes taps and long presses on to two optional position listeners.
 */
package com.galdano.water.fz.deviceMaintain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 已上传的照片（图片地址）的网格：点击、长按都报告位置。
 */
public class TakePhotoHaveDataAdapter extends BaseRecyclerViewAdapter<String> {
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;

    public TakePhotoHaveDataAdapter() {
        // Context and data start as null; setDatas(Context, List) supplies both before anything is
        // bound.
        super(null, null, R.layout.item_have_photo);
        // Registered once here, while the listener fields are read at event time, so the setters
        // may be called before or after data arrives; an unset listener makes the event do
        // nothing.
        setOnViewItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (onClickListener != null) {
                    onClickListener.onClickListener(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClickListener(position);
                }
            }
        });
    }

    public void setDatas(Context context, List<String> datas) {
        // Picasso.with uses mContext in bindView, so the context has to be stored before the list
        // is set.
        mContext = context;
        setDatas(datas);
    }

    @Override
    public void bindView(ViewHolder holder, String url) {
        Picasso.with(mContext).load(url).placeholder(R.drawable.ic_empty).into((ImageView) holder.getItemView(R.id.photo_iv));
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }

    public interface OnLongClickListener {
        void onLongClickListener(int position);
    }
}
