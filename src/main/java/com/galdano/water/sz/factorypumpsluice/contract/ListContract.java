package com.galdano.water.sz.factorypumpsluice.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * A screen showing a list that its presenter loads and filters.
 */
public interface ListContract {
    interface View extends BaseView {
        void showData();
    }
}
