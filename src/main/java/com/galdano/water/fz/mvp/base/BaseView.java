/*
 * The calls a presenter's callbacks make on an fz screen: loading view, error and message toasts,
 * and a Context.
 */
package com.galdano.water.fz.mvp.base;

import android.content.Context;

public interface BaseView {
    void showLoading();

    void hideShowing();

    void showError();

    void showToast(String toast);

    Context getContext();
}
