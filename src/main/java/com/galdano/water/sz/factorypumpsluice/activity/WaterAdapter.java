/*
 * Draws water-plant rows from the item_pump layout over a list given by setDatas. That list is
 * expected to be sorted by letter already. Each bind scans for the first row with the same letter
 * to decide whether the row shows the letter header. A tap on a row hands its position to the
 * registered listener.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.factorypumpsluice.entity.WaterInfo;

import java.util.List;

/**
 * water adapter: the plants grouped by letter (as PumpAdapter), a letter header on each group's
 * first row.
 */
public class WaterAdapter extends RecyclerView.Adapter<WaterAdapter.ViewHolder> {
    /**
     * Null until setDatas is called; getItemCount reports 0 until then, so binds never happen on
     * null.
     */
    private List<WaterInfo> datas;
    private OnClickListener onClickListener;
    private final Context context;

    WaterAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<WaterInfo> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pump, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        WaterInfo water = datas.get(position);
        // With letters A, A, B, rows 0 and 2 show a header and row 1 does not. The scan is linear,
        // so each bind costs up to one pass over the list.
        boolean first = getPositionForNmae(water.getLetter().charAt(0)) == position;
        // INVISIBLE rather than GONE keeps the header's space, so names line up across rows.
        holder.tvLetters.setVisibility(first ? View.VISIBLE : View.INVISIBLE);
        holder.tvLetters.setText(water.getLetter());
        holder.tvName.setText(water.getName());
        // Plants carry no alarm mark, so the collected view is hidden on every bind.
        holder.collected.setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.item).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.clickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /** The first row whose letter is ch, or -1. */
    int getPositionForNmae(int ch) {
        for (int i = 0; i < getItemCount(); i++) {
            // Every item needs a letter set before this runs, since a null letter throws; the
            // caller passes an upper-case char to match.
            if (datas.get(i).getLetter().toUpperCase().charAt(0) == ch) {
                return i;
            }
        }
        return -1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvLetters;
        private final TextView tvName;
        private final TextView collected;

        ViewHolder(View view) {
            super(view);
            tvLetters = view.findViewById(R.id.tvLetters);
            tvName = view.findViewById(R.id.tvName);
            collected = view.findViewById(R.id.collected);
        }
    }

    public void setOnClickListener(OnClickListener onListener) {
        this.onClickListener = onListener;
    }

    public interface OnClickListener {
        void clickListener(int position);
    }
}
