/*
 * Drives the Fz login screen: it shows loading, delegates the request to FzLoginModel and reacts
 * to the model's callbacks. On success it stores the result, copies user fields into the Fz
 * preferences, then hands the result to the view; failure messages become toasts, and onComplete
 * hides the loading state.
 */
package com.galdano.water.login.presenter;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.base.BasePresenter;
import com.galdano.water.fz.mvp.base.Callback;
import com.galdano.water.login.contract.FzLoginContract;
import com.galdano.water.login.entity.FzLoginResult;
import com.galdano.water.login.model.FzLoginModel;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

public class FzLoginPresenter extends BasePresenter<FzLoginContract.View> implements FzLoginContract.Presenter {
    private FzLoginContract.Model model = new FzLoginModel();
    private FzLoginResult result;

    private static final String TAG = "LoginPresenter";

    public void login(final String username, final String password) {
        LogUtils.debug(TAG, "login");

        // With no attached view nothing is sent, so no loading indicator is shown without a
        // matching hide.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        model.login(username, password, new Callback<FzLoginResult>() {
            @Override
            public void onSuccess(FzLoginResult loginResult) {
                ToastUtils.showToast("登陆成功");

                // save2SP reads this field, so it must be set before that call.
                result = loginResult;
                save2SP();
                getView().success(loginResult);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onError() {
                ToastUtils.showToast("net error");
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }

    private void save2SP() {
        // The + "" turns userid into its text form before storing, e.g. an id of 42 is saved as
        // "42".
        ConfigManager.getInstance().getFzSpUtils().putString2SP("userid", result.getUserid() + "");
        ConfigManager.getInstance().getFzSpUtils().putString2SP("token", result.getToken());
        ConfigManager.getInstance().getFzSpUtils().putString2SP("username", result.getUsername());
        ConfigManager.getInstance().getFzSpUtils().putString2SP("email", result.getEmail());
        // the citizen reports are read and answered as this user
        ConfigManager.getInstance().getFzSpUtils().putString2SP("token_citizen", result.getToken());
        ConfigManager.getInstance().getFzSpUtils().putString2SP("id_citizen", result.getUserid() + "");
    }
}
