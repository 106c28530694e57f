/*
 * RecyclerView adapter for rows that show the name and value of BaseDataEntity items. Each row's
 * edit button reports a tap to a single listener. The listener receives the row's value TextView,
 * its two ViewStubs and its current position, so it can swap in an editor in place. setData has to
 * come before the first layout, because onCreateViewHolder inflates rows with the context that
 * setData stores.
 */
package com.galdano.water.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.systemsetting.entity.BaseDataEntity;

import java.util.List;

/**
 * Rows of the basic-data screen: name, value and an edit action. The row's two stubs, the value
 * editor and its confirm/cancel bar, are handed to the listener, which inflates them.
 */
public class BaseDataAdapter extends RecyclerView.Adapter<BaseDataAdapter.Holder> {
    private Context context;
    private List<BaseDataEntity> datas;
    private SingleClickListener listener;

    public interface SingleClickListener {
        void SingleClickListener(View clicked, TextView value_bd, ViewStub viewStub_edit, ViewStub viewStub_value, int index);
    }

    public void setData(Context context, List<BaseDataEntity> datas) {
        this.context = context;
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setSingleClickListener(SingleClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_base_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        holder.name.setText(datas.get(position).getName());
        holder.value.setText(datas.get(position).getValue());
        // The click listener is set again on every bind, so a recycled row reports its current
        // item rather than the one it first showed.
        holder.itemView.findViewById(R.id.edit_bd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is read when the tap happens, not at bind time, so a row
                    // that has moved still reports where it is now. It can be
                    // RecyclerView.NO_POSITION (-1) while the adapter is updating.
                    listener.SingleClickListener(v, holder.value, holder.stubEdit, holder.stubValue, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list, so an adapter attached early draws
        // nothing instead of failing on null.
        return datas == null ? 0 : datas.size();
    }

    /** The stubs are kept here: once inflated they leave the row and can't be looked up again. */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;
        final ViewStub stubEdit;
        final ViewStub stubValue;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_bd);
            value = itemView.findViewById(R.id.value_bd);
            stubEdit = itemView.findViewById(R.id.stub_edit_bd);
            stubValue = itemView.findViewById(R.id.stub_value_bd);
        }
    }
}
