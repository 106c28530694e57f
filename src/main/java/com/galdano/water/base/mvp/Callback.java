package com.galdano.water.base.mvp;

/**
 * Result of a model's request: onSuccess or onFailure, then onComplete.
 */
public interface Callback<T> {
    void onSuccess(T t);

    void onFailure(String message);

    void onComplete();
}
