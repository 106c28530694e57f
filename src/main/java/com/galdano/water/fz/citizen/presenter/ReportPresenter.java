/*
 * report turns the ReportInfo into JSON with Gson and posts it with the citizen token. It reads
 * ret from the reply in the UI-thread callback. Every outcome is dropped once the view is
 * detached.
 */
package com.galdano.water.fz.citizen.presenter;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.citizen.contract.ReportContract;
import com.galdano.water.fz.citizen.entity.ReportInfo;
import com.galdano.water.fz.mvp.base.BasePresenter;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submits a citizen report (JSON) and hands the server's ret to the view; a refusal's msg is shown.
 */
public class ReportPresenter extends BasePresenter<ReportContract.View> {

    public void report(ReportInfo info) {
        String url = ConfigManager.getInstance().getFzServer() + "/message/postsave/";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token_citizen");
        OkHttp.instance().postJson(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                // The reply may come after the view has gone, so nothing is shown then.
                if (!isViewAttached()) {
                    return;
                }
                try {
                    JSONObject reply = new JSONObject(body);
                    int ret = reply.getInt("ret");
                    // Any ret other than 1 toasts the server's msg, and success still receives
                    // that ret, for example "0", so the view decides what follows.
                    if (ret != 1) {
                        getView().showToast(reply.optString("msg"));
                    }
                    getView().success(String.valueOf(ret));
                } catch (JSONException e) {
                    getView().showError();
                }
            }

            @Override
            public void failure(String msg) {
                // The network failure text is toasted only while the view is attached.
                if (isViewAttached()) {
                    getView().showToast(msg);
                }
            }
        }, url, token, new Gson().toJson(info));
    }
}
