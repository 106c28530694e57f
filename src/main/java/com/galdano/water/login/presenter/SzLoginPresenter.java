/*
 * Drives the Sz login screen: it shows loading, calls SzLoginModel, and on success stores the
 * result, writes user id, token, lng and lat into the Sz preferences, then tells the view.
 * Failures become toasts, and onComplete, which the model fires first, hides the loading state.
 */
package com.galdano.water.login.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.contract.SzLoginContract;
import com.galdano.water.login.entity.SzLoginResult;
import com.galdano.water.login.model.SzLoginModel;
import com.galdano.water.util.ToastUtils;

public class SzLoginPresenter extends BasePresenter<SzLoginContract.View> implements SzLoginContract.Presenter {
    private SzLoginContract.Model model = new SzLoginModel();
    private SzLoginResult result;

    public void login(final String username, final String password) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        model.login(username, password, new Callback<SzLoginResult>() {
            @Override
            public void onSuccess(SzLoginResult loginResult) {
                result = loginResult;
                // save2SP depends on result being set on the line above; the view is told only
                // after the preferences are written.
                save2SP();
                getView().success();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                getView().hideShowing();
            }
        });
    }

    private void save2SP() {
        // The + "" turns userid into its text form before storing.
        ConfigManager.getInstance().getSzSpUtils().putString2SP("userid", result.getUserid() + "");
        ConfigManager.getInstance().getSzSpUtils().putString2SP("token", result.getToken());
        ConfigManager.getInstance().getSzSpUtils().putString2SP("lng", result.getConfig().getLng());
        ConfigManager.getInstance().getSzSpUtils().putString2SP("lat", result.getConfig().getLat());
    }
}
