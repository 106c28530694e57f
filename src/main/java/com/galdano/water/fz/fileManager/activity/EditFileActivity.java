/*
 * Shows one image with its remark, taken from the DownloadInfo passed as "intent_pic". initData
 * reads the extra and initView uses it, so initData must have run first. With no extra, only the
 * fixed title and the back button are set up. Otherwise the title becomes the item's name when
 * that is non-empty, and the image is loaded from its URL through Picasso with a placeholder.
 */
package com.galdano.water.fz.fileManager.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.fileManager.entity.DownloadInfo;
import com.galdano.water.fz.mvp.base.BaseActivity;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.StatusBarUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class EditFileActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pic_iv)
    ImageView pic_iv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;

    private DownloadInfo info;

    @Override
    public void initData() {
        info = getIntent().getParcelableExtra("intent_pic");
    }

    @Override
    public void initNet() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_edit_file;
    }

    @Override
    public void setTitle() {
        // Fixed title; initView replaces it with the item's name when that is non-empty.
        title.setText("查看图片");
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this, null);
        back.setOnClickListener(this);
        if (info!=null){
            if (!TextUtils.isEmpty(info.getName())){
                title.setText(info.getName());
            }
            remark_tv.setText(info.getMark());
            LogUtils.debug("FileManager",info.getUrl());
            // NO_CACHE and NO_STORE skip Picasso's memory cache on both read and write, so each
            // opening loads the image again instead of reusing a cached bitmap.
            Picasso.with(this).load(info.getUrl()).memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE).placeholder(R.drawable.ic_empty).into(pic_iv);
        }
    }

    @Override
    protected void initPresenter() {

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
