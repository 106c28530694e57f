/*
 * Displays the static fragment_show_params layout; every initialization hook is empty, so it loads
 * no data and binds no views.
 */
package com.galdano.water.fz.runControl.fragment;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragment;

//显示参数
public class ShowParamsFragment extends BaseFragment {

    @Override
    public int getContentViewId() {
        return R.layout.fragment_show_params;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initData() {

    }
}
