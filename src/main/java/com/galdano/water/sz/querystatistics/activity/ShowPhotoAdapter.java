/*
 * RecyclerView adapter that shows photo URLs as square thumbnails, each a fifth of the screen
 * width, loaded with Picasso over a placeholder. onBindViewHolder stores the position in the item
 * view's tag. The click listener set in onCreateViewHolder reads that tag and reports it to the
 * optional OnClickListener. showPhoto opens a ShowPhotoDialog for the URL at a position. setDatas
 * replaces the list and redraws everything.
 */
package com.galdano.water.sz.querystatistics.activity;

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

public class ShowPhotoAdapter extends RecyclerView.Adapter<ShowPhotoAdapter.ViewHolder> {
    private Context context;
    private List<String> infos;
    public static final String TAG = "ShowPhotoAdapter";
    private OnClickListener onClickListener;

    ShowPhotoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the given list, so later changes made by the caller appear on the next
     * redraw.
     */
    public void setDatas(Context context, List<String> infos) {
        this.context = context;
        this.infos = infos;
        notifyDataSetChanged();
    }

    /**
     * setUrl both stores the URL and shows the dialog, so this call alone opens the photo;
     * position must be a valid index into infos.
     */
    void showPhoto(int position) {
        ShowPhotoDialog dialog = new ShowPhotoDialog(context);
        dialog.setUrl(infos.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_takephoto_sz, viewGroup, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The tag holds the position from the latest bind, so a recycled view reports
                    // the item it shows now, not the one it was created for.
                    int position = (int) v.getTag();
                    onClickListener.clickListener(position);
                }
            }
        });
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        LogUtils.debug(TAG, "position:" + i);
        viewHolder.itemView.setTag(i);


        // For example, a 1080 px wide screen gives 216 px square thumbnails.
        int width = ScreenUtils.getScreenWidth();
        width = width / 5;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        viewHolder.rl.setLayoutParams(layoutParams);

        Picasso.with(context)
                .load(infos.get(i))
                .placeholder(R.drawable.pic_place)
                .into(viewHolder.photo);
        // The close icon in the item layout is always hidden here, so rows cannot be removed from
        // this list.
        viewHolder.close.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the count is 0, so onBindViewHolder never touches a null infos.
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

    public interface OnClickListener {
        void clickListener(int position);
    }
}
