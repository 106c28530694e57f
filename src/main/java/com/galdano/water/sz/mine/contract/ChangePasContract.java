package com.galdano.water.sz.mine.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * Changing the signed-in user's password.
 */
public interface ChangePasContract {
    interface View extends BaseView {
        void ChangePasSuccess();
    }
}
