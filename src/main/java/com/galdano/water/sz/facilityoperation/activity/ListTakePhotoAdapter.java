/*
 * Shows a list of bitmaps as square tiles in a RecyclerView, where the last bitmap acts as an add
 * tile and every earlier one is a photo with a close icon. The owner hands in the list with
 * setDatas and registers up to three callbacks. Each callback receives only the adapter position,
 * so the owner changes its own list and then calls setDatas again to redraw. The list reference is
 * kept as given, so later changes to it appear only after a refresh.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdano.water.R;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ScreenUtils;

import java.util.List;

public class ListTakePhotoAdapter extends RecyclerView.Adapter<ListTakePhotoAdapter.ViewHolder>{
    public static final String TAG = "ListTakePhotoAdapter";
    /**
     * Null until setDatas is called, and getItemCount treats null as empty. The last entry is
     * always rendered as the add tile.
     */
    private List<Bitmap> infos;
    private Context context;

    private OnLongClickListener onLongClickListener;
    private OnAddClickListener onAddClickListener;
    private OnDeleteClickListener onDeleteClickListener;


    public ListTakePhotoAdapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces both context and list and redraws every item. The list's last element should be the
     * image for the add tile.
     */
    public void setDatas(Context context, List<Bitmap> infos) {
        this.context = context;
        this.infos = infos;
        notifyDataSetChanged(); //刷新视图
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LogUtils.debug(TAG, "onCreateViewHolder");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_takephoto_sz,viewGroup,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        LogUtils.debug(TAG,viewHolder.toString());
        LogUtils.debug(TAG, "position:" + position);
        // Each tile is one fifth of the screen width on both sides. For example, a 1080-pixel-wide
        // screen gives 216x216 tiles, and integer division drops any remainder.
        int screenWidth = ScreenUtils.getScreenWidth() /5;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        viewHolder.rl.setLayoutParams(params);
        viewHolder.photo.setImageBitmap(infos.get(position));
        // Only the last position is the add tile. With a one-item list, that single item is the
        // add tile and no close icon is shown.
        if (position != infos.size() - 1){
            // recycled holders may have been the "add" item before
            viewHolder.close.setVisibility(View.VISIBLE);
            viewHolder.photo.setOnClickListener(null);
            // Reports the photo's position and returns true, so the long press is consumed even
            // when no listener is set.
            viewHolder.photo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongClickListener!=null){
                        onLongClickListener.onLongClickListener(position);
                    }
                    return true;
                }
            });
        }else {
            viewHolder.close.setVisibility(View.GONE);
            // Drops any long-press handler left over from this holder's use as a photo tile.
            viewHolder.photo.setOnLongClickListener(null);
            viewHolder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddClickListener!=null){
                        onAddClickListener.onAddClickListener(position);
                    }
                }
            });
        }

        // Set on every item, but the close icon is only visible on photo tiles. The handler calls
        // the delete listener directly, so setOnDeleteClickListener must be called before a close
        // icon can be tapped.
        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClickListener.onDeleteClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0: infos.size();
    }

    /**
     * Despite its name, this registers the long-press callback.
     */
    public void setOnClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnLongClickListener {
        void onLongClickListener(int position);
    }

    public interface OnAddClickListener {
        void onAddClickListener(int position);
    }

    public interface OnDeleteClickListener{
        void onDeleteClickListener(int position);
    }

    /**
     * Caches the three views of item_takephoto_sz so binding needs no lookups. rl is the tile
     * container that onBindViewHolder resizes.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView photo;
        private ImageView close;
        private RelativeLayout rl;

        ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            close = itemView.findViewById(R.id.close_iv);
            rl = itemView.findViewById(R.id.rl);
        }
    }
}
