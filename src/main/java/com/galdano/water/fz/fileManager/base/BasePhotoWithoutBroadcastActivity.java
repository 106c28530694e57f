package com.galdano.water.fz.fileManager.base;

import com.galdano.water.fz.mvp.base.BaseFragmentActivity2;
import com.galdano.water.fz.mvp.base.BasePresenter;

/**
 * Base of the screens that take photos and upload them: fz BaseFragmentActivity2 without the
 * "Refresh_Data" reload, since these screens send that broadcast themselves when they are done.
 */
public abstract class BasePhotoWithoutBroadcastActivity<T extends BasePresenter> extends BaseFragmentActivity2<T> {

    @Override
    protected boolean reloadsOnRefresh() {
        return false;
    }
}
