package com.galdano.water.okhttp;

/**
 * OkHttp 的回调，在网络线程上执行。服务器的回复原样交给 success，
 * 连接失败或 HTTP 错误把说明交给 fail。
 */
public abstract class HttpCallback {

    public abstract void success(String body);

    public abstract void fail(String msg);

    void deliverSuccess(String body) {
        success(body);
    }

    void deliverFail(String msg) {
        fail(msg);
    }
}
