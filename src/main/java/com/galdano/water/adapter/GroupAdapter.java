/*
 * Shows names as TextView cells: a name is red when the selected list contains it and black
 * otherwise. A tap hands the cell and its position to a single listener. Both lists are held by
 * reference, so after the caller edits selected it has to call notifyDataSetChanged, or setData
 * again, before the colours change.
 */
package com.galdano.water.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;

import java.util.List;

/**
 * A grid of names; the selected ones are red. The lists are the caller's own, read when a cell is
 * drawn, and the caller changes the selection itself when it is told of a tap.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {
    private Context context;
    private List<String> all;
    private List<String> selected;
    private SingleClickListener listener;

    public interface SingleClickListener {
        void SingleClickListener(TextView button, int position);
    }

    public void setData(Context context, List<String> all, List<String> selected) {
        this.context = context;
        this.all = all;
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setSingleClickListener(SingleClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_premission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        String name = all.get(position);
        holder.text.setText(name);
        // Names are matched by equality through contains, so duplicate names in all are coloured
        // alike. The colour is set on every bind so a recycled cell never keeps a stale colour.
        holder.text.setTextColor(selected.contains(name) ? Color.RED : Color.BLACK);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it follows rows that moved after
                    // binding.
                    listener.SingleClickListener(holder.text, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero cells until setData supplies the names.
        return all == null ? 0 : all.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
