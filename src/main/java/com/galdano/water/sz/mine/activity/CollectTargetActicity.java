/*
 * Lists the devices saved under the "collect_target" preference key and opens TargetDetailActivity
 * for a tapped entry. initData loads the list, and initView builds the adapter and RecyclerView.
 * start hands the list to the adapter and toggles an empty-state image; it relies on the adapter
 * created in initView. The same list object backs both the adapter rows and the click lookup, so
 * row positions map directly to entries.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.onlinemonitor.entity.DeviceInfo;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectTargetActicity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.target_rv)
    RecyclerView target_rv;
    @BindView(R.id.blank_data)
    ImageView blank_data;

    private CollectTargetAdapter adapter;
    /**
     * Overwritten in initData by the stored list; start treats null and empty alike.
     */
    private List<DeviceInfo> infos = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_collect_target_acticity;
    }

    @Override
    public void initData() {
        infos = ConfigManager.getInstance().getSzSpUtils().getListFromSP("collect_target");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        adapter = new CollectTargetAdapter(getContext());
        adapter.setOnClickListener(new CollectTargetAdapter.OnClickListener() {
            @Override
            public void clickListener(int position) {
                // The position comes from the adapter's row tag and indexes this activity's list,
                // the same one given to the adapter in start.
                String deviceCode = infos.get(position).getDevice_code();
                Intent intent = new Intent(CollectTargetActicity.this,TargetDetailActivity.class);
                // The device code travels under the key "monitor_code".
                intent.putExtra("monitor_code", deviceCode);
                startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        target_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        target_rv.setAdapter(adapter);
    }

    @Override
    protected void start() {
        adapter.setDatas(infos);
        adapter.notifyDataSetChanged();

        // The placeholder image shows when there are no saved devices, for example a null or
        // zero-size list, and hides otherwise.
        if(infos == null || infos.size() == 0)blank_data.setVisibility(View.VISIBLE);
        else blank_data.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
