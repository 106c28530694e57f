/*
 * Feeds a RecyclerView from a list given in the constructor or setDatas, inflating each item from
 * one layout. onBindViewHolder passes the item to the subclass's bindView and installs click and
 * long-click handlers that report the holder's current adapter position to the
 * OnItemClickListener. The nested ViewHolder caches child views by id, and BRefreshRVAdapter's
 * holder builds on it.
 */
package com.galdano.water.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * RecyclerView adapter: each item is inflated from one layout and filled by bindView; a click or
 * long click on an item reports its position.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {
    protected Context mContext;
    private List<T> mDatas;
    private final int mLayoutId;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnViewItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public abstract void bindView(ViewHolder holder, T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // position is below getItemCount, so mDatas is not null here.
        bindView(holder, mDatas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reads the position at click time, so an item moved after binding reports
                    // where it is now.
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onItemLongClick(holder.getAdapterPosition());
                }
                // Returns true whether or not a listener is set, so the long click is consumed and
                // no plain click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no items, so the adapter can be built before data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * View id to child view, so each id is looked up in the item's tree once.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getItemView(int viewId) {
            View view = mViews.get(viewId);
            // The first call for an id runs findViewById and stores the result; later calls reuse
            // it. An id that is not found caches null and is looked up again next time.
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return view;
        }

        public void setTextView(int viewId, String text) {
            ((TextView) getItemView(viewId)).setText(text);
        }

        public void setImageResource(int viewId, int resId) {
            ((ImageView) getItemView(viewId)).setImageResource(resId);
        }

        public void setImageBitmap(int viewId, Bitmap bitmap) {
            ((ImageView) getItemView(viewId)).setImageBitmap(bitmap);
        }

        public void setVisibility(int viewId, int visibility) {
            getItemView(viewId).setVisibility(visibility);
        }
    }
}
