/*
 * Defines the Fz login roles: the presenter takes credentials, the model reports through a
 * Callback, and the view toggles loading and receives the parsed result.
 */
package com.galdano.water.login.contract;

import com.galdano.water.fz.mvp.base.BaseView;
import com.galdano.water.fz.mvp.base.Callback;
import com.galdano.water.login.entity.FzLoginResult;

public interface FzLoginContract {
    interface View extends BaseView {
        void showLoading();
        void success(FzLoginResult result);
        void showError();
        void hideShowing();
    }

    interface Presenter {
        void login(String username, String password);
    }

    interface Model {
        void login(String username, String password, Callback<FzLoginResult> callback);
    }
}
