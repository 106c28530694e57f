/*
 * Backs a paged RecyclerView list. The item rows come from a private list that setDatas replaces
 * and updateList grows, and one footer row always follows them. getItemCount and getItemViewType
 * together place the footer at the index equal to the item count, and onCreateViewHolder picks its
 * layout from the type. onBindViewHolder fills the footer from hasMore and fadeTips, or hands an
 * item to the subclass's bindView. Row taps reach the ItemClickListener with the holder's current
 * adapter position.
 */
package com.galdano.water.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdano.water.R;
import com.galdano.water.sz.mobilepatrol.activity.ProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Load-more RecyclerView adapter: the items, then one footer row that says whether more is being
 * loaded or there is no more. With fade tips on, the footer is hidden.
 */
public abstract class BRefreshRVAdapter<T> extends RecyclerView.Adapter<BRefreshRVAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected Context mContext;
    /**
     * Never null: setDatas and resetDatas replace it with a fresh list, so updateList can always
     * append to it.
     */
    private List<T> mDatas = new ArrayList<>();
    private final int mLayoutId;
    /**
     * Chooses the footer text; set by the constructor and by each updateList.
     */
    private boolean hasMore;
    private boolean fadeTips;
    private ItemClickListener mListener;

    public interface ItemClickListener {
        void onClick(int position);
    }

    public BRefreshRVAdapter(Context context, int layoutId, boolean hasMore) {
        mContext = context;
        mLayoutId = layoutId;
        this.hasMore = hasMore;
    }

    public abstract void bindView(ViewHolder holder, T item, int position);

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /** Shows a copy of datas, so that later pages appended by updateList don't reach the caller's list. */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public void resetDatas() {
        mDatas = new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Appends a page (null appends nothing) and says whether another page may follow. */
    public void updateList(List<T> newDatas, boolean hasMore) {
        if (newDatas != null) {
            mDatas.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    @Override
    public int getItemCount() {
        // One more than the item count, for the footer; with no items the count is 1 and only the
        // footer shows.
        return mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are items and position 3 is the footer.
        return position == mDatas.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FOOTER ? R.layout.item_refresh_footer : mLayoutId;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.setTextView(R.id.tips, hasMore ? "正在加载更多..." : "没有更多数据了");
            // setFadeTips stores the flag without notifying, so a change shows the next time the
            // footer is bound.
            holder.itemView.setVisibility(fadeTips ? View.GONE : View.VISIBLE);
            return;
        }
        bindView(holder, mDatas.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reads the position at click time, not the bound one, so a row moved since
                    // binding reports where it is now.
                    mListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /** BaseRecyclerViewAdapter's holder, with a few more setters. */
    public static class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBackground(int viewId, int drawableRes) {
            getItemView(viewId).setBackgroundResource(drawableRes);
        }

        public void setOnClickListener(int viewId, View.OnClickListener listener) {
            getItemView(viewId).setOnClickListener(listener);
        }

        /**
         * Throws ClassCastException unless the view with this id is a ProgressView.
         */
        public void setPercent(int viewId, float percent) {
            ((ProgressView) getItemView(viewId)).setPercent(percent);
        }
    }
}
