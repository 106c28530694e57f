/*
 * Feeds a photo grid from two lists: remote file names in urls, shown first, then local file paths
 * in paths. Unless status is 3, position 0 is an add cell, so every photo position is shifted by
 * one; for example, with status 1, two urls and one path there are four cells: add, urls[0],
 * urls[1], paths[0]. Taps and deletions go out through OnItemClickListener with an index into the
 * matching list. The adapter never edits the lists itself; it only redraws after the listener has
 * acted. setUrls and setPaths store the caller's list objects, so the caller's later edits show up
 * on the next redraw.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.ImageUtils;
import com.galdano.water.util.ScreenUtils;
import com.galdano.water.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ListTakePhotoAdapter extends RecyclerView.Adapter<ListTakePhotoAdapter.ViewHolder> {
    public static final String TAG = "ListTakePhotoAdapter";

    private OnItemClickListener itemClickListener;
    /**
     * Both lists start empty, so counting and binding work before any setter is called.
     */
    private List<String>        urls = new ArrayList<>();
    private List<String>        paths = new ArrayList<>();
    private Context context;
    private int status;


    //status为3时只展示图片，否则第一项为添加按钮
    ListTakePhotoAdapter(Context context, int status) {
        this.context = context;
        this.status = status;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Changing status adds or removes the add cell and shifts every index, so the whole grid
        // must be redrawn.
        this.status = status;
        notifyDataSetChanged();
    }

    private void showPhoto (int position) {
        ShowPhotoDialog showPhotoDialog = new ShowPhotoDialog(context);
        // k is the width of the add cell. For example, with status 1, two urls and position 3, the
        // index is 2, which is not below 2, so paths[0] is decoded at full size, unlike the small
        // bitmaps used in the cells.
        int k = status == 3 ? 0 : 1;
        if (position - k < urls.size()) {
            showPhotoDialog.setUrl(urls.get(position - k));
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(paths.get(position - k - urls.size()));
            showPhotoDialog.setBitmmap(bitmap);
        }
    }

    @Override
    @NonNull
    public ListTakePhotoAdapter.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_takephoto_sz, parent, false);
        return new ListTakePhotoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder (@NonNull ListTakePhotoAdapter.ViewHolder holder, @SuppressLint
            ("RecyclerView") final int position) {

        // Each cell is a square one fifth of the screen width, for example 216 px on a 1080 px
        // screen.
        int itemSize = ScreenUtils.getScreenWidth() / 5;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        holder.rl.setLayoutParams(layoutParams);
        holder.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The click handler captures the position at bind time. With status other than 3, position
        // 0 asks the listener to add a photo and every other position opens that photo.
        holder.photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View v) {
                if (position == 0 && status != 3) {
                    itemClickListener.addPhoto();
                } else {
                    showPhoto(position);
                }
            }
        });
        if (status == 3) {
            holder.close.setVisibility(View.GONE);
            // In status 3 there is no add cell, so positions index urls directly, then paths.
            if (position < urls.size()) {
                String s = urls.get(position);
                // The remote image is fetched through Picasso from the configured server's showpic
                // path with the file name appended, and a placeholder is shown while it loads.
                Picasso.with(context).load(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + s).placeholder(R.drawable.pic_place).into(holder.photo);
            } else {
                holder.photo.setImageBitmap(ImageUtils.getSmallBitmap(paths.get(position - urls.size())));
            }
        } else {
            if (position == 0) {
                holder.photo.setImageResource(R.drawable.add_pic);
                holder.close.setVisibility(View.GONE);
            } else {

                if (position <= urls.size()) {
                    String s = urls.get(position - 1);
                    Picasso.with(context).load(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + s).placeholder(R.drawable.pic_place).into(holder.photo);
                } else {
                    Bitmap bitmap = ImageUtils.getSmallBitmap(paths.get(position - 1 - urls.size()));
                    holder.photo.setImageBitmap(bitmap);
                }
                holder.close.setVisibility(View.VISIBLE);
                holder.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != itemClickListener) {
                            // Refuses to delete when exactly one photo remains across both lists,
                            // and shows a toast instead.
                            if (urls.size() + paths.size() == 1) {
                                ToastUtils.showToast("最后一张不能删除");
                            } else {
                                // Converts the cell position to an index in one list; for example,
                                // with two urls, position 2 deletes url 1 and position 3 deletes
                                // path 0.
                                if (position <= urls.size()) {
                                    itemClickListener.deletePhotoUrl(position - 1);
                                } else {
                                    itemClickListener.deletePhotoPath(position - 1 - urls.size());
                                }

                                // Redraws everything, because removing one photo shifts every
                                // later position and the counts read from urls and paths.
                                notifyDataSetChanged();

                            }
                        }
                    }
                });

            }
        }

    }

    @Override
    public int getItemCount () {
        // Each list may be null after a setter, and a null list counts as empty; for example, both
        // null with status not 3 gives 1, only the add cell.
        int k = status == 3 ? 0 : 1;
        int count = 0;
        if (urls == null && paths == null) {
            count = 0;
        } else {
            if (urls == null) {
                count = paths.size();
            } else {
                if (paths == null) {
                    count = urls.size();
                } else {
                    count = paths.size() + urls.size();
                }
            }
        }
        return count + k;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView photo;        //缩略图
        private ImageView close;        //删除按钮
        private RelativeLayout rl;//条目布局

        ViewHolder(View itemView) {
            super(itemView);
            photo =  itemView.findViewById(R.id.photo);
            close = itemView.findViewById(R.id.close_iv);
            rl =  itemView.findViewById(R.id.rl);
        }
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void addPhoto ();

        void deletePhotoPath (int position);

        void deletePhotoUrl (int position);

    }
}
