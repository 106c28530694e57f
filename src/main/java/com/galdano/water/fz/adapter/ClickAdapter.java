/*
 * Base for recycler adapters that start with no context and no data. Both go to the parent as null
 * and come later through setDatas(context, datas), which sets the context before the list.
 * setOnClickListener turns the parent's item click into a position callback and ignores long
 * clicks.
 */
package com.galdano.water.fz.adapter;

import android.content.Context;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A list of two-line rows (name_tv above address_tv) that report a tap by their position.
 */
public abstract class ClickAdapter<T> extends BaseRecyclerViewAdapter<T> {

    public interface OnClickListener {
        void onClickListener(int position);
    }

    protected ClickAdapter() {
        this(R.layout.item_run_control);
    }

    /** Rows of another layout. */
    protected ClickAdapter(int layoutId) {
        super(null, null, layoutId);
    }

    public void setDatas(Context context, List<T> datas) {
        mContext = context;
        setDatas(datas);
    }

    public void setOnClickListener(final OnClickListener listener) {
        setOnViewItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener is called without a null check, so it must not be null.
                listener.onClickListener(position);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
    }
}
