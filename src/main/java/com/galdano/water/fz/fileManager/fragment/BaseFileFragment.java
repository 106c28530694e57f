/*
 * Lists one kind of file for the facility passed in the host activity's intent. The fragment reads
 * that facility, builds a FileAdapter for kind(), and loads files filtered by the facility's
 * belong and type ids. A tap opens the file through the adapter, a long press opens a DeleteDialog
 * whose success reloads the list, and each finished load updates the empty-state image and reports
 * the row count through hasData.
 */
package com.galdano.water.fz.fileManager.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.fz.fileManager.adapter.FileAdapter;
import com.galdano.water.fz.fileManager.dialog.DeleteDialog;
import com.galdano.water.fz.fileManager.entity.DownloadInfo;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;
import com.galdano.water.fz.mvp.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个设施（宿主的 "collect_info"）的一类文件：点一个查看，长按删除；每次加载后把文件数告诉宿主。
 */
public abstract class BaseFileFragment extends BaseFragment {
    @BindView(R.id.file_rv)
    RecyclerView file_rv;
    @BindView(R.id.blank_iv)
    ImageView blank_iv;

    private FileAdapter adapter;
    private SelectCollectInfo info;

    /** 1 照片，2 视频，3 文档 */
    abstract int kind();

    /** Tells the host how many files there are. */
    abstract void hasData(int num);

    @Override
    public int getContentViewId() {
        return R.layout.fragment_file_fz;
    }

    @Override
    protected void initData() {
        // initNet reads info, so this must have run before any load starts.
        info = getActivity().getIntent().getParcelableExtra("collect_info");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        adapter = new FileAdapter(getActivity(), kind());
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                adapter.open(position);
            }

            @Override
            public void onItemLongClick(int position) {
                DownloadInfo item = adapter.get(position);
                DeleteDialog dialog = new DeleteDialog(getActivity());
                dialog.setData(item.getId(), item.getFlow(), kind());
                // On success the whole list is fetched again rather than the row being removed
                // locally.
                dialog.setDeleteListener(result -> initNet());
                dialog.show();
            }
        });
        file_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        file_rv.setAdapter(adapter);
    }

    @Override
    protected void initNet() {
        Map<String, String> params = new HashMap<>();
        params.put("belong_id", info.getBelongID());
        params.put("type_id", info.getTypeID());
        adapter.load(params, 1, total -> {
            // blank_iv is null once the view is unbound, so a reply that arrives after the view is
            // gone is dropped; a negative total also skips the update.
            if (total >= 0 && blank_iv != null) {
                blank_iv.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                // Reports the rows now in the adapter, not the server's total.
                hasData(adapter.getItemCount());
            }
        });
    }
}
