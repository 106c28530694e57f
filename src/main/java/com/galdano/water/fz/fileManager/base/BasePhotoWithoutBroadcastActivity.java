package com.galdano.water.fz.fileManager.base;

import com.galdano.water.fz.mvp.base.BaseActivity;
import com.galdano.water.fz.mvp.base.BasePresenter;

/**
 * Base of the screens that take or pick photos and upload them: layout → bind views → initData →
 * initPresenter → setTitle → initView → initNet. Such a screen sends "Refresh_Data" itself when
 * its upload is done and loads nothing, so its initNet is empty and the reload on that broadcast
 * does nothing for it.
 */
public abstract class BasePhotoWithoutBroadcastActivity<T extends BasePresenter> extends BaseActivity<T> {
}
