package com.galdano.water.fz.mvp.base;

/**
 * Result of a model's request: onSuccess, onFailure or onError (network), then onComplete.
 */
public interface Callback<T> {
    void onSuccess(T t);

    void onFailure(String message);

    void onError();

    void onComplete();
}
