package com.galdano.water.video;

import com.galdano.water.base.BaseListActivity;
import com.galdano.water.util.ToastUtils;

/**
 * 视频调度: lists the cameras. Cameras are devices that can't be reached here, so a tap plays
 * nothing and says so.
 */
public class VideoActivity extends BaseListActivity<Camera> {

    @Override
    protected String title() {
        return "视频调度";
    }

    @Override
    protected void initNet() {
        load("/video/list");
    }

    @Override
    protected String name(Camera item) {
        return item.getName();
    }

    @Override
    protected String value(Camera item) {
        return item.getAddress();
    }

    @Override
    protected void onRow(Camera item) {
        ToastUtils.showToast("暂无视频");
    }
}
