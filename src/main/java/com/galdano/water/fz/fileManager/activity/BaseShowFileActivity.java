/*
 * Lists one kind of stored file, chosen by the subclass through kind(), which also selects the
 * title, the adapter's mode, a three-column grid for kind 1 and the upload screen opened by
 * add_photo_ll. Every list request goes through load(page), which adds the device filter from the
 * query dialog and, on screens with more_data_tv, paging parameters. The filter and the last
 * loaded page are the state the click handlers share; collect needs a filter, and delete and
 * download need a file picked while in choose mode.
 */
package com.galdano.water.fz.fileManager.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.fileManager.adapter.FileAdapter;
import com.galdano.water.fz.fileManager.dialog.DeleteDialog;
import com.galdano.water.fz.fileManager.dialog.DeviceSelectDialog;
import com.galdano.water.fz.fileManager.entity.DownloadInfo;
import com.galdano.water.fz.fileManager.entity.ResultChooseInfo;
import com.galdano.water.fz.mvp.base.BaseActivity;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 档案浏览（相册、视频、文件）：列出一类文件，下拉刷新；"查询"选设备和流程只看它的文件，
 * "收藏"收藏查询的设备，"搜索"在收藏里找；"选择"后点一个文件再"删除"或"下载"；点文件查看；
 * 添加打开上传页。Views a screen lacks (blank_iv, more_data_tv, download_tv …) stay null.
 * With more_data_tv the list comes in pages that it adds to.
 */
public abstract class BaseShowFileActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.add_photo_ll)
    LinearLayout add_photo_ll;
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    @BindView(R.id.delete_tv)
    TextView delete_tv;
    @BindView(R.id.query_tv)
    TextView query_tv;
    @BindView(R.id.collect_tv)
    TextView collect_tv;
    @BindView(R.id.current_tv)
    TextView current_tv;
    @BindView(R.id.choose_tv)
    TextView choose_tv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.blank_iv)
    ImageView blank_iv;
    @BindView(R.id.more_data_tv)
    TextView more_data_tv;
    @BindView(R.id.download_tv)
    TextView download_tv;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.status_bar)
    FrameLayout status_bar;
    @BindView(R.id.choose_ll)
    LinearLayout choose_ll;

    /**
     * Index 0 is never used, so kind() indexes it directly: kind 2 gives the second entry.
     */
    private static final String[] TITLES = {"", "相册", "视频", "文件"};
    /**
     * Page size, sent only on screens that have more_data_tv.
     */
    private static final int ROWS = 20;
    private FileAdapter adapter;
    /**
     * Null until the query dialog returns; while null the list is unfiltered and collect refuses.
     */
    private ResultChooseInfo filter;
    /**
     * The page of the last successful load, so more_data_tv asks for the one after it.
     */
    private int page = 1;

    /** 1 照片，2 视频，3 文档 */
    abstract int kind();

    /**
     * The activity add_photo_ll starts.
     */
    abstract Class<?> uploadActivity();

    @Override
    public void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void setTitle() {
        title.setText(TITLES[kind()]);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this, status_bar);
        // Null entries are skipped, so only the buttons present get the listener.
        for (View view : new View[]{back, search, add_photo_ll, delete_tv, query_tv, collect_tv, choose_tv, more_data_tv, download_tv}) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        adapter = new FileAdapter(this, kind());
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In choose mode a tap marks the file for delete or download; otherwise it opens
                // the file.
                if (adapter.isChoosing()) {
                    adapter.choose(position);
                } else {
                    adapter.open(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        RecyclerView list = findViewById(R.id.file_rv);
        list.setLayoutManager(kind() == 1 ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        // Inside a NestedScrollView the list gives up its own nested scrolling so the outer view
        // scrolls both; without one it scrolls itself.
        list.setNestedScrollingEnabled(scroll == null);
        list.setAdapter(adapter);
        // Pull to refresh starts again from page 1 through initNet.
        refresh.setOnRefreshListener(this::initNet);
    }

    @Override
    public void initNet() {
        load(1);
    }

    /**
     * The parameter shadows the field; the field takes its value only once the adapter reports
     * success.
     */
    private void load(final int page) {
        Map<String, String> params = new HashMap<>();
        // A set filter adds device, type and flow, so every page of a query stays filtered.
        if (filter != null) {
            params.put("belong_id", filter.getDeviceId());
            params.put("type_id", String.valueOf(filter.getTYPE()));
            params.put("flow", String.valueOf(filter.getFlow()));
        }
        if (more_data_tv != null) {
            params.put("page", String.valueOf(page));
            params.put("rows", String.valueOf(ROWS));
        }
        adapter.load(params, page, total -> {
            // Stopped on every outcome, including the early return below.
            refresh.setRefreshing(false);
            // A negative total leaves page and the blank and more views as they were.
            if (total < 0) {
                return;
            }
            this.page = page;
            if (blank_iv != null) {
                blank_iv.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            }
            if (more_data_tv != null) {
                // Shown while fewer items are loaded than the total: 20 of 45 shows it, and once
                // page 3 brings the count to 45 it hides.
                more_data_tv.setVisibility(adapter.getItemCount() < total ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Read before the switch although only delete and download use it; null when nothing is
        // chosen.
        DownloadInfo chosen = adapter.getChosen();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                startActivity(new Intent(this, SearchWaterQualityActivity.class));
                break;
            case R.id.add_photo_ll:
                startActivity(new Intent(this, uploadActivity()));
                break;
            case R.id.choose_tv:
                adapter.setChoosing(!adapter.isChoosing());
                // The label is set from the new mode, so it cannot drift out of step with the
                // adapter.
                choose_tv.setText(adapter.isChoosing() ? "取消" : "选择");
                break;
            case R.id.more_data_tv:
                // If this load fails, page is unchanged, so the next tap asks for the same page
                // again.
                load(page + 1);
                break;
            case R.id.query_tv:
                DeviceSelectDialog select = new DeviceSelectDialog(this);
                select.set(info -> {
                    // A new selection replaces the filter, shows its four names in current_tv and
                    // reloads from page 1.
                    filter = info;
                    current_tv.setText(info.getRiverName() + " " + info.getTypeName() + " " + info.getBelongName() + " " + info.getFlowName());
                    load(1);
                });
                select.show();
                setDialogSize2(select);
                break;
            case R.id.collect_tv:
                collect();
                break;
            case R.id.delete_tv:
                if (chosen == null) {
                    ToastUtils.showToast("请先选择文件");
                    break;
                }
                DeleteDialog dialog = new DeleteDialog(this);
                dialog.setData(chosen.getId(), chosen.getFlow(), kind());
                // Whatever result the dialog reports, the list is reloaded from page 1.
                dialog.setDeleteListener(result -> load(1));
                dialog.show();
                setDialogSize2(dialog);
                break;
            case R.id.download_tv:
                if (chosen == null) {
                    ToastUtils.showToast("请先选择文件");
                    break;
                }
                DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The system DownloadManager saves the file under the public Downloads folder with
                // its name, and the notification stays after it finishes.
                manager.enqueue(new DownloadManager.Request(Uri.parse(chosen.getUrl())).setTitle(chosen.getName())
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, chosen.getName()));
                ToastUtils.showToast("开始下载 " + chosen.getName());
                break;
        }
    }

    /** 收藏查询的设备，之后可在"搜索"里找到它。 */
    private void collect() {
        // Collecting needs a device, which only the query dialog supplies.
        if (filter == null) {
            ToastUtils.showToast("请先查询设备");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("BelongID", filter.getDeviceId());
        params.put("Name", filter.getBelongName());
        params.put("RiverID", filter.getRiverId());
        params.put("TypeID", String.valueOf(filter.getTYPE()));
        String url = ConfigManager.getInstance().getFzServer() + "/device/user_collection/postsave/";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // ret 1 means success; any other value shows the server's msg, and a reply
                    // without ret shows the parse error.
                    ToastUtils.showToast(json.getInt("ret") == 1 ? "收藏成功" : json.optString("msg"));
                } catch (JSONException e) {
                    ToastUtils.showToast(e.getMessage());
                }
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url, token, params);
    }
}
