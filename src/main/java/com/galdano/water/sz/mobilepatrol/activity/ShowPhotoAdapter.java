/*
 * Shows server-stored photos as a grid of square thumbnails, each named by a file name string.
 * setDatas swaps in the list and refreshes every row. onBindViewHolder tags each item view with
 * its position, sizes it, and lets Picasso load the photo from the server's showpic URL. The click
 * handler set in onCreateViewHolder reads that tag back and passes the position to the registered
 * OnClickListener. showPhoto opens ShowPhotoDialog for the same file name.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 水利拍照图片展示的适配器
 */
public class ShowPhotoAdapter extends RecyclerView.Adapter<ShowPhotoAdapter.ViewHolder> {
    public static final String TAG = "ShowPhotoAdapter";

    private Context context;
    /**
     * Stays null until setDatas is called, and getItemCount treats that as zero rows.
     */
    private List<String> infos;
    private OnClickListener onClickListener;

    ShowPhotoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the context as well, so later inflations and image loads use the new one.
     */
    public void setDatas(Context context, List<String> infos) {
        this.context = context;
        this.infos = infos;
        notifyDataSetChanged();
    }

    /**
     * infos must be set and position must be within its bounds, since both get calls index it
     * directly.
     */
    void showPhoto(int position) {
        new ShowPhotoDialog(context).setUrl(infos.get(position));

        LogUtils.debug(TAG, "infos:" + infos.get(position));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_takephoto_sz, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until setOnClickListener has been called.
                if (onClickListener != null) {
                    // The tag is rewritten on every bind, so a recycled view reports the row it
                    // was last bound to.
                    int position = (Integer) v.getTag();
                    onClickListener.clickListener(position);
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.itemView.setTag(position);
        // Each cell is a square one fifth of the screen width; on a 1080 px screen that is 216 px
        // per side.
        int length = ScreenUtils.getScreenWidth() / 5;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(length, length);
        holder.rl.setLayoutParams(layoutParams1);
        // The file name is appended to the URL as-is, and the placeholder shows until the load
        // finishes or fails.
        Picasso.with(context).load(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + infos.get(position))
                .placeholder(R.drawable.pic_place).into(holder.photo);
        // The layout's close icon is hidden, so these thumbnails can only be viewed, not removed.
        holder.close.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView photo;
        private ImageView close;
        private RelativeLayout rl;

        ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);
            close = view.findViewById(R.id.close_iv);
            rl = view.findViewById(R.id.rl);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The callback receives the adapter position taken from the clicked view's tag.
     */
    public interface OnClickListener {
        void clickListener(int position);
    }
}
