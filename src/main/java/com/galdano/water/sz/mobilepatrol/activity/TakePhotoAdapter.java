/*
 * Maps one flat grid position onto three sources: 0 is the add cell, 1 to urls.size() index urls
 * at position - 1, and later positions index files at position - 1 - urls.size(). Url photos load
 * through Picasso from the configured server's showpic address, and file photos are decoded to a
 * small bitmap from their path. Deleting a url happens inside the adapter, while deleting a file
 * is left to the listener. Click handlers read the holder's adapter position when tapped, not the
 * one from binding.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.ImageUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of a report tab: position 0 adds a photo, then the saved photos (server file names),
 * then the local files. While editing is off, the add cell and the delete icons do nothing and are
 * hidden. Listeners get the grid position.
 */
public class TakePhotoAdapter extends RecyclerView.Adapter<TakePhotoAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list itself, not a copy, so a caller that removes a file from it and then
     * notifies sees the change here.
     */
    private List<File> files = new ArrayList<>();
    /**
     * A private copy made in setDatas; url deletions change only this copy, which getUrlList
     * returns.
     */
    private List<String> urls = new ArrayList<>();
    private boolean editable;
    private OnAddClickListener onAddClickListener;
    private OnLongClickListener onLongClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public interface OnAddClickListener {
        void onAddClickListener(int position);
    }

    public interface OnLongClickListener {
        void onLongClickListener(int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteFileListener(int position);

        /** Called after the url is taken out of getUrlList(). */
        void onDeleteUrlsListener(int position);
    }

    public TakePhotoAdapter(Context context) {
        this.context = context;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        onAddClickListener = listener;
    }

    public void setOnClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        onDeleteClickListener = listener;
    }

    /** Null stands for none. */
    public void setDatas(List<File> files, List<String> urls) {
        this.urls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        setFiles(files);
    }

    public void setFiles(List<File> files) {
        this.files = files == null ? new ArrayList<File>() : files;
        notifyDataSetChanged();
    }

    public int getUrlListSize() {
        return urls.size();
    }

    public List<String> getUrlList() {
        return urls;
    }

    public void setPhotoEditEnable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_takephoto_sz, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // With 2 urls and 3 files the grid has 6 cells, and cell 4 shows files.get(4 - 1 - 2) =
        // files.get(1); when editing is off the add cell is GONE but still counted.
        holder.itemView.setVisibility(position == 0 && !editable ? View.GONE : View.VISIBLE);
        holder.close.setVisibility(position > 0 && editable ? View.VISIBLE : View.GONE);
        if (position == 0) {
            holder.photo.setImageResource(R.drawable.add_pic);
        } else if (position <= urls.size()) {
            Picasso.with(context).load(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + urls.get(position - 1))
                    .placeholder(R.drawable.pic_place).into(holder.photo);
        } else {
            holder.photo.setImageBitmap(ImageUtils.getSmallBitmap(files.get(position - 1 - urls.size()).getPath()));
        }
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because removals shift cells after binding, and
                // the position captured at bind time would then be stale.
                if (holder.getAdapterPosition() == 0 && editable && onAddClickListener != null) {
                    onAddClickListener.onAddClickListener(0);
                }
            }
        });
        holder.photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int at = holder.getAdapterPosition();
                // Only local-file cells report a long press, but returning true consumes the press
                // on every cell.
                if (at > urls.size() && onLongClickListener != null) {
                    onLongClickListener.onLongClickListener(at);
                }
                return true;
            }
        });
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                // Without a delete listener nothing is removed, not even a url.
                if (onDeleteClickListener == null) {
                    return;
                }
                if (at <= urls.size()) {
                    // Cell at maps to urls index at - 1; the listener gets the grid position after
                    // the list has already shrunk.
                    urls.remove(at - 1);
                    notifyDataSetChanged();
                    onDeleteClickListener.onDeleteUrlsListener(at);
                } else {
                    // The adapter leaves files unchanged; the listener gets the grid position, and
                    // the file index is position - 1 - getUrlListSize().
                    onDeleteClickListener.onDeleteFileListener(at);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra one is the add cell, which is counted even while hidden.
        return 1 + urls.size() + files.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final ImageView close;

        ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            close = itemView.findViewById(R.id.close_iv);
        }
    }
}
