/*
 * Binds a list of OrderDesc records to rows of item_recently_order_list, one row per record, and
 * reports a tap on a row to the registered OnClickListener as that row's adapter position. Each
 * row shows the name, code and creation time, a source label chosen from situation_type_id and a
 * status label chosen from progress. The submitter's name is filled in later through a
 * ContentUtils callback. At most one row is expanded at a time: the opened field holds its
 * position, and arrow taps move it and redraw the affected rows. Rows appear only once setDatas
 * supplies a list.
 */
package com.galdano.water.sz.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.facilityoperation.entity.OrderDesc;
import com.galdano.water.util.ContentUtils;

import java.util.List;

/**
 * 最近操作Adapter
 */
public class RecentlyOrderAdapter extends RecyclerView.Adapter<RecentlyOrderAdapter.ViewHolder>{
    public static final String TAG = "RecentlyOrderAdapter";
    private Context context;
    private List<OrderDesc> datas;
    private OnClickListener onClickListener;

    /**
     * Position of the single expanded row, or -1 when all rows are collapsed; onBindViewHolder
     * reads it to show or hide layout_hideArea and to pick the arrow image.
     */
    private int opened = -1;

    RecentlyOrderAdapter(Context context) {
        this.context = context;
    }

    public List<OrderDesc> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list reference and redraws every row; null leaves zero rows because
     * getItemCount then returns 0. opened is not reset, so the expanded position carries over to
     * the new list.
     */
    public void setDatas(List<OrderDesc> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recently_order_list, parent, false);
        // One listener is attached per inflated view rather than per bind; it reads the position
        // from the view tag, which onBindViewHolder rewrites on every bind, so a recycled view
        // reports the row it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // The tag is the Integer position stored in onBindViewHolder, unboxed here
                    // before it is handed to the listener.
                    int id = (int) view.getTag();
                    onClickListener.clickListener(id);
                }
            }
        });
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Read back by the row click listener created in onCreateViewHolder.
        holder.itemView.setTag(position);
        OrderDesc desc = datas.get(position);
        holder.name_tv.setText(desc.getName());
        // The submitter text is set only when ContentUtils calls back with the name, formatted as
        // 提交人: followed by that name.
        ContentUtils.setUsernameSz(desc.getCommit_user_id(), new ContentUtils.callback() {
            @Override
            public void setData(String data) {
                holder.postman_tv.setText(String.format("提交人:%s", data));
            }
        });

        holder.code_tv.setText("运维编号:" + desc.getCode());
        holder.time_tv.setText(desc.getCreatetime());
        //1巡检设备 2在线监测设备 3设备上报 4巡检周边 5河长制 6周边上报
        if (desc.getSituation_type_id() == 1) {
            holder.task_type_tv.setText("任务来源:巡检设备");
        } else if (desc.getSituation_type_id() == 2) {
            holder.task_type_tv.setText("任务来源:在线监测设备");
        } else if (desc.getSituation_type_id() == 3) {
            holder.task_type_tv.setText("任务来源:设备上报");
        } else if (desc.getSituation_type_id() == 4) {
            holder.task_type_tv.setText("任务来源:巡检周边");
        } else if (desc.getSituation_type_id() == 5) {
            holder.task_type_tv.setText("任务来源:河长制");
        } else if (desc.getSituation_type_id() == 6) {
            holder.task_type_tv.setText("任务来源:周边上报");
        }
        // Only progress 2, 3 and 5 show the status label; other values hide it.
        if (desc.getProgress() == 2) {
            holder.status_tv.setVisibility(View.VISIBLE);
            holder.status_tv.setText("接单");
        } else if (desc.getProgress() == 3) {
            holder.status_tv.setVisibility(View.VISIBLE);
            holder.status_tv.setText("处理");
        } else if (desc.getProgress() == 5) {
            holder.status_tv.setVisibility(View.VISIBLE);
            holder.status_tv.setText("详情");
        } else {
            holder.status_tv.setVisibility(View.GONE);
        }
        // For example, with opened = 4, row 4 shows the hidden area and the up arrow, while every
        // other row hides it and shows the down arrow.
        if (position == opened) {
            holder.layout_hideArea.setVisibility(View.VISIBLE);
            holder.arrow.setImageResource(R.drawable.detail_up);
        } else {
            holder.layout_hideArea.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.drawable.detail_down);
        }
        // Tapping the arrow of the open row sets opened to -1 and redraws that row. Tapping any
        // other row records it as opened and redraws both the previously open row and this one.
        // For example, with opened = 2, a tap on row 5 sets opened to 5 and redraws rows 2 and 5.
        holder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opened == position) {
                    opened = -1;
                    notifyItemChanged(position);
                } else {
                    int oldPosition = opened;
                    opened = position;
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(opened);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setDatas has supplied a non-null list.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up the row's child views once per inflated view, so binding does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView code_tv;
        TextView name_tv;
        TextView postman_tv;
        TextView status_tv;
        TextView task_type_tv;
        TextView time_tv;
        ImageView arrow;
        //隐藏区域布局
        LinearLayout layout_hideArea;

        ViewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            postman_tv = itemView.findViewById(R.id.postman_tv);
            task_type_tv = itemView.findViewById(R.id.task_type_tv);
            status_tv = itemView.findViewById(R.id.status_tv);
            code_tv = itemView.findViewById(R.id.code_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            layout_hideArea = itemView.findViewById(R.id.layout_hideArea);
            arrow = itemView.findViewById(R.id.arrow);

        }
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * The position passed in indexes the list returned by getDatas.
     */
    public interface OnClickListener{
        void clickListener(int position);
    }
}
