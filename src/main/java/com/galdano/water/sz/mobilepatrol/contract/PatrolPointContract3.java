package com.galdano.water.sz.mobilepatrol.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * 巡检点上报 (a row per device and per surrounding item).
 */
public interface PatrolPointContract3 {
    interface View extends BaseView {
        void showData();

        void reportSuccess();

        void setBtnText(String text);
    }
}
