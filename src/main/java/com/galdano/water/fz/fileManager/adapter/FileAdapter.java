/*
 * The public constructor creates a list, passes it to the base adapter and keeps it in files;
 * load, get, choose and open all read or change files. load fetches one page from the server for
 * this adapter's kind and either replaces the list or adds to it, then reports the total to the
 * caller. In choosing mode each row shows a check mark, and chosen is the single selected item,
 * compared by reference.
 */
package com.galdano.water.fz.fileManager.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.fileManager.activity.EditFileActivity;
import com.galdano.water.fz.fileManager.entity.DownloadInfo;
import com.galdano.water.fz.fileManager.entity.FileListInfo;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 档案文件的列表：kind 1 照片（带缩略图）、2 视频、3 文档。选择模式下点一行选中它（再点取消）。
 */
public class FileAdapter extends BaseRecyclerViewAdapter<DownloadInfo> {
    /**
     * Indexed by the item's flow: 1 安装, 2 维护, 3 竣工. Index 0 is empty and also serves any flow of 4
     * or more.
     */
    private static final String[] FLOWS = {"", "安装", "维护", "竣工"};
    private final int kind;
    private final List<DownloadInfo> files;
    private boolean choosing;
    private DownloadInfo chosen;

    public FileAdapter(Context context, int kind) {
        this(context, kind, new ArrayList<DownloadInfo>());
    }

    private FileAdapter(Context context, int kind, List<DownloadInfo> files) {
        super(context, files, R.layout.item_file_fz);
        this.kind = kind;
        this.files = files;
    }

    @Override
    public void bindView(ViewHolder holder, DownloadInfo item) {
        holder.setTextView(R.id.name_tv, item.getName());
        // Flow 2 with mark "ok" shows "维护 ok"; flow 5 falls back to index 0 and shows " ok".
        holder.setTextView(R.id.mark_tv, FLOWS[item.getFlow() < FLOWS.length ? item.getFlow() : 0] + " " + item.getMark());
        // Only kind 1 shows a thumbnail; other kinds hide the image view and never call Picasso.
        holder.setVisibility(R.id.pic_iv, kind == 1 ? View.VISIBLE : View.GONE);
        if (kind == 1) {
            Picasso.with(mContext).load(item.getUrl()).placeholder(R.drawable.ic_empty).into((ImageView) holder.getItemView(R.id.pic_iv));
        }
        holder.setVisibility(R.id.check_iv, choosing ? View.VISIBLE : View.GONE);
        // Identity comparison: only the exact object held in chosen shows as checked, so an equal
        // item from a later fetch does not.
        holder.setImageResource(R.id.check_iv, item == chosen ? R.drawable.round_check_mark : R.drawable.round_uncheck_mark);
    }

    public DownloadInfo get(int position) {
        return files.get(position);
    }

    public boolean isEmpty() {
        return files.isEmpty();
    }

    /** Starts or ends choosing; either way nothing is chosen then. */
    public void setChoosing(boolean choosing) {
        this.choosing = choosing;
        chosen = null;
        notifyDataSetChanged();
    }

    public boolean isChoosing() {
        return choosing;
    }

    public void choose(int position) {
        // Tapping the chosen item again clears the choice, and tapping another item replaces it,
        // so at most one item is chosen.
        chosen = chosen == files.get(position) ? null : files.get(position);
        notifyDataSetChanged();
    }

    public DownloadInfo getChosen() {
        return chosen;
    }

    /** 查看：照片在查看图片页打开，视频和文档交给能打开它的应用。 */
    public void open(int position) {
        DownloadInfo item = files.get(position);
        if (kind == 1) {
            mContext.startActivity(new Intent(mContext, EditFileActivity.class).putExtra("intent_pic", item));
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(item.getUrl()), kind == 2 ? "video/*" : "*/*");
        try {
            mContext.startActivity(view);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开该文件的应用");
        }
    }

    /**
     * Fetches the files that params select (file_type is set here); page 1 replaces the list, a later
     * page is added to it. loaded gets the total, or -1 when the request failed.
     */
    public void load(Map<String, String> params, final int page, final Loaded loaded) {
        // Writes into the caller's map, so file_type stays in it after the call.
        params.put("file_type", String.valueOf(kind));
        String url = ConfigManager.getInstance().getFzServer() + "/device/FM/file/list/";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                FileListInfo info = new Gson().fromJson(result, FileListInfo.class);
                // A ret other than 1 goes through the same failure path: the server message is
                // toasted and the caller gets -1.
                if (info.getRet() != 1) {
                    failure(info.getMsg());
                    return;
                }
                if (page == 1) {
                    files.clear();
                    // Page 1 also drops the choice, because the chosen object is no longer in the
                    // list.
                    chosen = null;
                }
                files.addAll(info.getData().getData());
                notifyDataSetChanged();
                // Passes the total the server reports, not the list size, so the caller can tell
                // whether more pages remain.
                loaded.loaded(info.getData().getTotal());
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
                // A total of -1 tells the caller that this page was not loaded; the list is left
                // as it was.
                loaded.loaded(-1);
            }
        }, url, token, params);
    }

    public interface Loaded {
        void loaded(int total);
    }
}
