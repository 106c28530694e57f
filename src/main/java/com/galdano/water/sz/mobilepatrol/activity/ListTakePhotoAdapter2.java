/*
 * Feeds a photo grid from a list of bitmaps in which the final bitmap is drawn as the add cell, so
 * the caller must keep that bitmap at the end. Non-final cells show a delete button, and the final
 * cell reports add taps. Every callback receives the cell position, which is also the bitmap's
 * index in the list. The adapter never changes the list itself; the caller must update it and call
 * setDatas again.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdano.water.R;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ScreenUtils;

import java.util.List;

public class ListTakePhotoAdapter2 extends RecyclerView.Adapter<ListTakePhotoAdapter2.ViewHolder> {
    public static final String          TAG = "ListTakePhotoAdapter2";
    private Context                     context;
    private List<Bitmap> infos;
    private OnDeleteClickListener       onDeleteClickListener;
    private OnLongClickListener         onLongClickListener;
    private OnAddClickListener       onAddClickListener;//添加事件监听器

    ListTakePhotoAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Replaces the context that onCreateViewHolder inflates with, and stores the caller's list as
     * given, then redraws every cell.
     */
    public void setDatas(Context context, List<Bitmap> infos) {
        this.context = context;
        this.infos = infos;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ListTakePhotoAdapter2.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        LogUtils.debug(TAG, "onCreateViewHolder");
        View view = LayoutInflater.from(context).inflate(R.layout.item_takephoto_sz, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder (@NonNull ListTakePhotoAdapter2.ViewHolder holder, @SuppressLint
            ("RecyclerView") final int position) {
        LogUtils.debug(TAG, holder.toString());
        LogUtils.debug(TAG, "position:" + position);
        // The cell is a square one fifth of the screen width, matching ListTakePhotoAdapter.
        int itemSize = ScreenUtils.getScreenWidth() / 5;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        holder.rl.setLayoutParams(layoutParams);
        holder.photo.setImageBitmap(infos.get(position));
        // 最后一项作为添加按钮
        if (position != infos.size() - 1) {
            holder.close.setVisibility(View.VISIBLE);
            holder.photo.setClickable(false);
        } else {
            holder.close.setVisibility(View.GONE);
            holder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddClickListener != null) {
                        onAddClickListener.onAddClickListener(position);
                    }
                }
            });
        }
        // The delete handler is attached for every position, including the last one where the
        // button is hidden, and passes the position straight to the listener.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClickListener.onDeleteClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount () {
        // A null list gives zero cells, so nothing is bound before setDatas is called.
        if (infos == null) {
            return 0;
        }else {
            return infos.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView photo;        //缩略图
        private ImageView close;        //删除按钮
        private RelativeLayout rl;        //条目布局

        ViewHolder(View itemView) {
            super(itemView);
            photo =  itemView.findViewById(R.id.photo);
            close = itemView.findViewById(R.id.close_iv);
            rl =  itemView.findViewById(R.id.rl);

        }

    }

    public void setOnClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    void setOnAddClickListener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
    }

    void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public interface OnLongClickListener {
        void onLongClickListener(int position);
    }
    public interface OnDeleteClickListener {
        void onDeleteClickListener (int position);
    }
    public interface OnAddClickListener {
        void onAddClickListener (int position);
    }
}
