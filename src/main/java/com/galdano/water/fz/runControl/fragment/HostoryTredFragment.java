package com.galdano.water.fz.runControl.fragment;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragment;

/**
 * 历史趋势: its hosts give it no station, and no trend data is kept, so it says there is none.
 */
public class HostoryTredFragment extends BaseFragment {

    @Override
    public int getContentViewId() {
        return R.layout.fragment_hostory_tred;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
    }
}
