package com.evvilio.liaomei_x.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The Observer that the models subclass for Retrofit requests; they give onNext, onError and
 * onComplete.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }
}
