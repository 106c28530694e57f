/*
 * Defines the Sz login roles: the model reports an SzLoginResult through a Callback, while the
 * view's success() gets no result, since the presenter stores it instead.
 */
package com.galdano.water.login.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.login.entity.SzLoginResult;

public interface SzLoginContract {
    interface View extends BaseView {
        void showLoading();
        void success();
        void hideShowing();
    }

    interface Presenter {
        void login(String username, String password);
    }

    interface Model {
        void login(String username, String password, Callback<SzLoginResult> callback);
    }
}
