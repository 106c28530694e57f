/*
 * Lists pump stations under letter headers, shows an alarm or normal badge on each row, and
 * reports row clicks through its own OnClickListener interface. A row shows its header only if it
 * is the first row in the list whose letter starts with that character. Rows that share a first
 * letter therefore show one header, on the earliest of them. setDatas and setOnClickListener must
 * both be called before rows are bound and clicked.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.factorypumpsluice.entity.PumpInfo;

import java.util.List;

/**
 * pump adapter
 */
public class PumpAdapter extends RecyclerView.Adapter<PumpAdapter.ViewHolder> {
    /**
     * Stored exactly as passed to setDatas; null until then.
     */
    private List<PumpInfo> datas;
    private OnClickListener onClickListener;
    private Context context;

    PumpAdapter(Context context) {
        this.context = context;
    }

    public List<PumpInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<PumpInfo> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pump, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        PumpInfo pump = datas.get(position);
        // letter is the char code of this row's first letter, for example 'B' as 66, and nmae is
        // the index of the first row that starts with it. With letters A, B, B, position 2 finds
        // index 1, so its header is hidden.
        int letter = getNmaeForPosition(position);
        int nmae = getPositionForNmae(letter);


        if (nmae == position) {
            holder.tvLetters.setVisibility(View.VISIBLE);
            holder.tvLetters.setText(pump.getLetter());
        } else {
            // INVISIBLE rather than GONE, so the header still takes up its space in the row.
            holder.tvLetters.setVisibility(View.INVISIBLE);
        }

        // Compares against the string "true"; any other value shows the normal badge.
        if (datas.get(position).getIs_collect().equals("true")) {
            holder.collected.setText("报警中");
            holder.collected.setBackground(context.getResources().getDrawable(R.drawable.shape_user_management13));
        } else {
            // A reused row may still carry another station's alarm badge.
            holder.collected.setText("正常");
            holder.collected.setBackground(null);
        }

        holder.tvName.setText(pump.getName());

        // A new listener is set on every bind and captures the position this row was bound at.
        holder.contact_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.clickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list is set, which also makes the scan in getPositionForNmae return
        // -1 at once.
        return datas == null ? 0 : datas.size();
    }


    private int getNmaeForPosition(int position) {
        return datas.get(position).getLetter().charAt(0);
    }


    /**
     * Scans from the top and returns the first index whose letter, upper-cased, starts with the
     * given char code, or -1 if none does. The scan runs once for every bound row.
     */
    int getPositionForNmae(int nmae) {
        for (int i = 0; i < getItemCount(); i++) {
            String letter = datas.get(i).getLetter();
            char firstChar = letter.toUpperCase().charAt(0);
            if (firstChar == nmae) {
                return i;
            }
        }
        return -1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLetters;
        private TextView tvName;
        private TextView collected;
        private RelativeLayout contact_ly;

        ViewHolder(View view) {
            super(view);
            tvLetters = (TextView) view.findViewById(R.id.tvLetters);
            tvName = (TextView) view.findViewById(R.id.tvName);
            collected = (TextView) view.findViewById(R.id.collected);
            contact_ly = (RelativeLayout) view.findViewById(R.id.item);
        }
    }

    public void setOnClickListener(OnClickListener onListener) {
        this.onClickListener = onListener;
    }

    /**
     * Implemented by the owner of the list and set through setOnClickListener; it receives the
     * adapter position of the clicked row.
     */
    public interface OnClickListener {
        void clickListener(int position);
    }
}
