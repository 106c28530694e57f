/*
 * Base for list adapters whose rows have several tappable child views. A subclass passes in the
 * row layout and the ids of those views, and binds the row content through
 * BaseRecyclerViewAdapter. A single listener learns which view was tapped and at which position.
 * setData supplies the context and the rows, and attachTo puts the adapter into a vertical list
 * with dividers.
 */
package com.galdano.water.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdano.water.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A list whose rows carry action views: a tap on one of them reports that view and the row's
 * position.
 */
public abstract class ClickRowAdapter<T> extends BaseRecyclerViewAdapter<T> {
    private final int[] clickIds;
    private SingleClickListener listener;

    public interface SingleClickListener {
        void SingleClickListener(View view, int position);
    }

    /**
     * Context and data start as null and arrive later through setData. clickIds are the view ids
     * in the row layout that accept taps; UserGroupAdapter, for example, passes three.
     */
    ClickRowAdapter(int layoutId, int... clickIds) {
        super(null, null, layoutId);
        this.clickIds = clickIds;
    }

    public void setData(Context context, List<T> datas) {
        mContext = context;
        setDatas(datas);
    }

    /** Shows this adapter's rows in list, one under the other with a divider between. */
    public void attachTo(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.addItemDecoration(new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL));
        list.setAdapter(this);
    }

    public void setSingleClickListener(SingleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Listeners are attached again on each bind, so a recycled row reports the position it has
        // at tap time.
        for (int id : clickIds) {
            holder.getItemView(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.SingleClickListener(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }
}
