/*
 * The loading-dialog show and hide calls that presenters make on a screen.
 */
package com.galdano.water.base.mvp;

public interface BaseView {
    void showLoading();

    void hideShowing();
}
