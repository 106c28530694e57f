/*
 * Generic single-selection RecyclerView adapter. Each row inflates item_device_filter, subclasses
 * fill it through bindView, and the row whose position equals index has its text view marked
 * selected. A click reads the position that onBindViewHolder stored in the row's tag, reports it
 * to the listener, makes it the new index and rebinds every row. Without a listener set, clicks
 * change nothing, not even the selection.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;

import java.util.List;

public abstract class RiverAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> datas;
    private Context context;
    private int index;

    public RiverAdapter(Context mcontext, List<T> mdatas) {
        this.context = mcontext;
        this.datas = mdatas;
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * Replaces the list and the selected position together and then rebinds every row. Positions
     * are not checked against the new list's size.
     */
    public void setDatas(List<T> datas,int index) {
        this.datas = datas;
        this.index = index;
        notifyDataSetChanged();
    }

    //设置索引
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
    public int getIndex(){
        return this.index;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_filter, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClickListener!=null){
                    // The tag holds the position from the row's most recent bind, so it stays
                    // current as rows are recycled.
                    int position = (int) v.getTag();
                    mItemClickListener.onItemClick(position);
                    index = position;
                    notifyDataSetChanged();
                }
            }
        });

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RiverAdapter.ViewHolder) {

            ((ViewHolder) viewHolder).itemView.setTag(position);
            int selectPosition = getIndex();
            int viewPosition = (int) viewHolder.itemView.getTag();
            if (selectPosition == position) {
                ((ViewHolder) viewHolder).textView.setSelected(true);
            } else {
                ((ViewHolder) viewHolder).textView.setSelected(false);
            }
            bindView(((ViewHolder) viewHolder), datas.get(position));
        }
    }

    public abstract void bindView(ViewHolder holder, T model);

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setDatas(null, i) shows no rows.
        return datas==null?0:datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Set through setOnViewItemClickListener. While it is null, the click handler skips both the
     * callback and the index update.
     */
    private OnItemClickListener mItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(int index);
    }
    public void setOnViewItemClickListener(OnItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }
}
