/*
 * Adapter that lists stations as radio buttons and keeps a single choice in the checked flag of
 * each StationInfo. A tap first tells the optional listener, then check clears every flag, marks
 * the tapped station and redraws. Tapping the station that is already checked returns early with
 * no redraw. getDatas returns the held list, so callers can read the checked state.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.galdano.water.R;
import com.galdano.water.sz.querystatistics.entity.StationInfo;

import java.util.ArrayList;
import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<StationAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty rather than null, so getDatas returns a list before setDatas is called; passing
     * null to setDatas makes getItemCount return 0.
     */
    private List<StationInfo> datas = new ArrayList<>();
    private OnClickListener onClickListener;
    int index = -1;

    public StationAdapter(Context context) {
        this.context = context;

    }

    public List<StationInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<StationInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_station_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        viewHolder.itemView.setTag(position);
        StationInfo info = datas.get(position);

        viewHolder.station_rb.setText(info.getName());
        // The checked state comes from the data, not the view, so recycled rows show the right
        // selection.
        viewHolder.station_rb.setChecked(info.isChecked());

        viewHolder.station_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.clickListener(position);
                }
                // The listener runs before check, so it still sees the old checked flags.
                check(position);
            }
        });
    }

    private void check(int position) {
        StationInfo info = datas.get(position);
        if (info.isChecked()) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setChecked(false);
        }
        info.setChecked(true);
        // Redraws every row because any of them may have just been unchecked: with station 1
        // checked, tapping station 3 clears all flags, sets 3 and redraws both.
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton station_rb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            station_rb = itemView.findViewById(R.id.station_rb);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clickListener(int position);
    }
}
