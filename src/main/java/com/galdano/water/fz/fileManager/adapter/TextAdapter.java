/*
 * Base for the single-line text lists: subclasses give the text of an item and handle taps, while
 * this class binds the text, highlights at most one row through the view's selected state and
 * wires the tap.
 */
package com.galdano.water.fz.fileManager.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A list of one-line texts; a tap reports the row, and setPosition marks one row as chosen.
 */
abstract class TextAdapter<T> extends BaseRecyclerViewAdapter<T> {
    /**
     * -1 means no row is marked; it is reset whenever new data arrives, so an old index never
     * lands on a different item.
     */
    private int selected = -1;

    TextAdapter() {
        super(null, null, R.layout.item_text_fz);
    }

    public void setDatas(Context context, List<T> datas) {
        mContext = context;
        selected = -1;
        setDatas(datas);
    }

    public void setPosition(Context context, int position) {
        mContext = context;
        selected = position;
        notifyDataSetChanged();
    }

    abstract String text(T item);

    abstract void clicked(int position, TextView view);

    @Override
    public void bindView(ViewHolder holder, T item) {
        holder.setTextView(R.id.name_tv, text(item));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast requires the root of item_text_fz to be a TextView.
        final TextView view = (TextView) holder.itemView;
        view.setSelected(position == selected);
        // The position is read at tap time, so it stays right if rows moved after binding.
        view.setOnClickListener(v -> clicked(holder.getAdapterPosition(), view));
    }
}
