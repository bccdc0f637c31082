package com.evvilio.liaomei_x.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The Observer that the models subclass for Retrofit requests; they give onNext, onError and
 * onComplete.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * The requests are one-shot and run to their end, so the Disposable is not kept.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }
}
