/*
 * Shows a fixed list of ten sample camera entries in a RecyclerView, with no presenter or network
 * call. initData builds the list and initView hands it to the adapter, so the list must be filled
 * before initView runs. Tapping any row only shows the same toast message.
 */
package com.galdano.water.fz.runControl.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.fz.runControl.adapter.VideoControlAdapter;
import com.galdano.water.fz.runControl.entity.VideoControlInfo;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoControlFragment extends BaseFragment {
    @BindView(R.id.video_control_rv)
    RecyclerView video_control_rv;
    private VideoControlAdapter adapter;
    private List<VideoControlInfo> datas;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        adapter = new VideoControlAdapter();
        // The adapter receives datas as it is at this point; a list filled later would not reach
        // it through this call.
        adapter.setDatas(getContext(), datas);
        adapter.setOnClickListener(new VideoControlAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // The tapped position is not used; every row gives the same toast.
                ToastUtils.showToast("暂无视频");
            }
        });
        video_control_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        video_control_rv.setAdapter(adapter);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_video_control;
    }

    @Override
    protected void initData() {
        datas = new ArrayList<>();
        // Builds entries 摄像头0 to 摄像头9, all with the same address.
        for(int i = 0; i < 10; i++) {
            VideoControlInfo info = new VideoControlInfo();
            info.setAddress("福州市");
            info.setName("摄像头" + i);
            datas.add(info);
        }
    }

    @Override
    protected void start() {

    }
}
