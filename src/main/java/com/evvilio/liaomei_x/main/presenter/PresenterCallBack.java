package com.evvilio.liaomei_x.main.presenter;

/**
 * Lets a model report to a presenter: onResponse carries the result and onFailure an error
 * message.
 */
public interface PresenterCallBack<T> {
    /**
     * 成功
     * @param response
     */
    void onResponse(T response);

    /**
     * 失败
     * @param error
     */
    void onFailure(String error);
}
