package com.galdano.water.sz.onlinemonitor.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The stations online, with their latest indicator values.
 */
public interface OnlineTargetContract {
    interface View extends BaseView {
        void showData();
    }
}
