package com.galdano.water.fz.fileManager.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Grid of the photos chosen for upload. The last bitmap is the "add" cell: a tap on it asks for
 * another photo; a long press on a photo reports it (to remove it).
 */
public class TakePhotoAdapter extends BaseRecyclerViewAdapter<Bitmap> {
    private OnAddClickListener onAddClickListener;
    private OnLongClickListener onLongClickListener;

    public TakePhotoAdapter() {
        super(null, null, R.layout.item_take_photo);
        setOnViewItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == getItemCount() - 1 && onAddClickListener != null) {
                    onAddClickListener.onAddClickListener(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                if (position != getItemCount() - 1 && onLongClickListener != null) {
                    onLongClickListener.onLongClickListener(position);
                }
            }
        });
    }

    public void setDatas(Context context, List<Bitmap> datas) {
        mContext = context;
        setDatas(datas);
    }

    @Override
    public void bindView(ViewHolder holder, Bitmap bitmap) {
        holder.setImageBitmap(R.id.photo, bitmap);
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    /** Despite its name, this sets the long-press callback. */
    public void setOnClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public interface OnAddClickListener {
        void onAddClickListener(int position);
    }

    public interface OnLongClickListener {
        void onLongClickListener(int position);
    }
}
