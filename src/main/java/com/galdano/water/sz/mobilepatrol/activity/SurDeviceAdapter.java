package com.galdano.water.sz.mobilepatrol.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.mobilepatrol.entity.SurDeviceInfo;

import java.util.List;

/**
 * RecyclerView adapter that shows two lists as one run of tabs: device names first, then
 * surrounding types. A row's position picks its list: positions below the device count are
 * devices, and the rest are surroundings offset by that count. The row whose position equals
 * currentIndex is highlighted. Taps report the combined position to an optional OnClickListener.
 */
public class SurDeviceAdapter extends RecyclerView.Adapter<SurDeviceAdapter.ViewHolder> {
    public static final String TAG = "SurDeviceAdapter";
    private Context context;

    private List<SurDeviceInfo.device> devicesInfoList;
    private List<SurDeviceInfo.Surrounding> surroundingInfoList;

    /**
     * Combined position of the highlighted row. Setting it does not refresh the list; the caller
     * must call a notify method before the highlight moves.
     */
    private int currentIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    private OnClickListener onClickListener;

    public SurDeviceAdapter(Context context) {
        this.context = context;
    }

    public List<SurDeviceInfo.device> getDevicesInfoList() {
        return devicesInfoList;
    }

    public void setDevicesInfoList(List<SurDeviceInfo.device> devicesInfoList) {
        this.devicesInfoList = devicesInfoList;
    }



    public List<SurDeviceInfo.Surrounding> getSurroundingInfoList() {
        return surroundingInfoList;
    }

    public void setSurroundingInfoList(List<SurDeviceInfo.Surrounding> surroundingInfoList) {
        this.surroundingInfoList = surroundingInfoList;
    }


    /**
     * Replaces both lists without a notify call, like the single-list setters, so the caller must
     * refresh the view.
     */
    public void setData(List<SurDeviceInfo.device> devicesInfoList,
                        List<SurDeviceInfo.Surrounding> surroundingInfoList) {
        this.devicesInfoList = devicesInfoList;
        this.surroundingInfoList = surroundingInfoList;
    }

    @NonNull
    @Override
    public SurDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_surdevice, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The position comes from the tag set in onBindViewHolder, so it is an index
                    // into the combined list, not into either list alone.
                    onClickListener.clickListener((int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SurDeviceAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.itemView.setTag(position);
        // With 3 devices and 2 surroundings, positions 0 to 2 show device names. Position 4 shows
        // surroundingInfoList.get(4 - 3), the second surrounding.
        int deviceCount = devicesInfoList == null ? 0 : devicesInfoList.size();
        if (position < deviceCount) {
            holder.name_tv.setText(devicesInfoList.get(position).getName());
        } else {
            holder.name_tv.setText(surroundingInfoList.get(position - deviceCount).getType());
        }

        //高亮当前选中项
        if (position == getCurrentIndex()) {
            holder.name_tv.setBackground(context.getResources().getDrawable(R.drawable.line_down));
            holder.name_tv.setTextColor(context.getResources().getColor(R.color.royalblue));
        }else {
            holder.name_tv.setBackgroundColor(context.getResources().getColor(R.color.color1));
            holder.name_tv.setTextColor(context.getResources().getColor(R.color.black_a55));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows: when both are null the count is 0, when one is null only
        // the other counts, and otherwise it is the sum of both sizes.
        if (surroundingInfoList == null && devicesInfoList == null) {
            return 0;
        } else if (devicesInfoList != null && surroundingInfoList == null) {
            return devicesInfoList.size();
        } else if (devicesInfoList == null) {
            return surroundingInfoList.size();
        } else {
            return devicesInfoList.size() + surroundingInfoList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;

        ViewHolder(View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clickListener(int position);
    }
}
