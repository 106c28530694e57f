/*
 * Binds monitor points to rows showing each name, with the point's letter displayed only on the
 * first row of each letter group. A row counts as first when the first index carrying its letter,
 * found by a linear scan, equals its own position; this assumes the list is sorted by letter and
 * the letters are upper case, as MonitorPointActivity prepares them. Row taps report the bound
 * position through OnClickListener, and the same scan answers the activity's index bar lookups.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;

import java.util.List;

public class MonitorPointAdapter extends RecyclerView.Adapter<MonitorPointAdapter.ViewHolder> {
    private Context context;
    private List<MonitorPoint> mList;
    private OnClickListener onClickListener;

    /**
     * Keeps the caller's list object itself, so sorting done on it beforehand shows up here;
     * notifyDataSetChanged then rebinds all rows.
     */
    public void setDatas(Context context, List<MonitorPoint> mList) {
        this.context = context;
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // context is set only in setDatas; getItemCount is 0 until then, so no row is created
        // before context exists.
        View view = LayoutInflater.from(context).inflate(R.layout.item_monitor_point, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        MonitorPoint bean = mList.get(i);
        // For letters A, A, B, rows 0 and 2 show their letter and row 1 does not; INVISIBLE
        // instead of GONE keeps the letter's space so names stay aligned.
        if (getPositionForNmae(getNmaeForPosition(i)) == i) {
            viewHolder.tvLetters.setVisibility(View.VISIBLE);
            viewHolder.tvLetters.setText(bean.getLetter());
        } else {
            viewHolder.tvLetters.setVisibility(View.INVISIBLE);
        }
        viewHolder.tvName.setText(bean.getMonitorName());
        // The position is captured at bind time; onClickListener must be set before any tap, or
        // the click throws a NullPointerException.
        int position = viewHolder.getAdapterPosition();
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.clickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setDatas, counts as empty.
        return mList == null ? 0 : mList.size();
    }

    private int getNmaeForPosition(int position) {
        return mList.get(position).getLetter().charAt(0);
    }

    /**
     * Returns the first index whose upper-cased letter equals name, or -1 if none; each call scans
     * from the start, so its cost grows with the list.
     */
    int getPositionForNmae(int name) {
        for (int i = 0; i < getItemCount(); i++) {
            char letter = mList.get(i).getLetter().toUpperCase().charAt(0);
            if (letter == name) {
                return i;
            }
        }
        return -1;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clickListener(int position);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLetters;
        private TextView tvName;
        private TextView collected;
        private LinearLayout item;

        ViewHolder(View itemView) {
            super(itemView);
            tvLetters = itemView.findViewById(R.id.tvLetters);
            tvName = itemView.findViewById(R.id.tvName);
            collected = itemView.findViewById(R.id.collected);
            item = itemView.findViewById(R.id.item);
        }
    }
}
