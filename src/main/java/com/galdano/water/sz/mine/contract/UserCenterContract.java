/*
 * showUser is called once the presenter holds the loaded user.
 */
package com.galdano.water.sz.mine.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The signed-in user's profile.
 */
public interface UserCenterContract {
    interface View extends BaseView {
        void showUser();
    }
}
