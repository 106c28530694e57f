/*
 * Shows a list of image URLs as square thumbnails in a RecyclerView, loading each one with
 * Picasso. setDatas supplies the list and refreshes the view. onBindViewHolder tags each item view
 * with its position. The click listener attached in onCreateViewHolder reads that tag back and
 * forwards it to the registered OnClickListener. showPhoto opens a full-screen ShowPhotoDialog for
 * one position.
 */
package com.galdano.water.sz.facilityoperation.activity;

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
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShowPhotoAdapter extends RecyclerView.Adapter<ShowPhotoAdapter.ViewHolder>{
    /**
     * Stays null until setDatas runs, and getItemCount treats that as zero items.
     */
    private List<String> infos;
    private Context context;
    public static final String TAG = "ShowPhotoAdapter";
    private OnClickListener onClickListener;

    public ShowPhotoAdapter(Context context){
        this.context=context;
    }

    /**
     * Also replaces the context used for inflation, Picasso loading and the photo dialog, and
     * notifies the RecyclerView so that every row is rebound.
     */
    public void setDatas(Context context, List<String> infos) {
        this.context=context;
        this.infos=infos;
        notifyDataSetChanged();
    }

    /**
     * ShowPhotoDialog.setUrl both stores the URL and calls show(), so no separate show call is
     * needed here.
     */
    public void showPhoto(int position){
        ShowPhotoDialog showPhotoDialog=new ShowPhotoDialog(context);
        showPhotoDialog.setUrl(infos.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_takephoto_sz, parent, false);
        // Each created view gets one listener. The position is read from the tag at click time
        // rather than captured, so a recycled view reports the position it is currently bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.clickListener((Integer)v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LogUtils.debug(TAG, "position:" + position);
        // The position is stored as a boxed Integer, which the click listener casts back to int.
        holder.itemView.setTag(position);
        // The thumbnail container is a square one fifth of the screen width, so a 1080 px wide
        // screen gives a 216 × 216 px container.
        int width = ScreenUtils.getScreenWidth();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width / 5, width / 5);
        holder.rl.setLayoutParams(layoutParams);
        Picasso.with(context).load(infos.get(position)).into(holder.photo);
        // The close icon from the shared item layout is always hidden here, so rows can only be
        // tapped, not removed.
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
        this.onClickListener=onClickListener;
    }

    public interface OnClickListener{
        void clickListener(int position);
    }
}
