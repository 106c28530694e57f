/*
 * Shows the download layout and makes itself the click listener of its one text view, which
 * onClick matches by id. The remaining BaseActivity hooks for data, title, network and presenter
 * have empty bodies.
 */
package com.galdano.water.fz.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseActivity;

public class DownLoadActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.download_tv)
    TextView download_tv;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_download;
    }

    @Override
    public void initView() {
        download_tv.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initNet() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_tv:


                break;

        }
    }
}
