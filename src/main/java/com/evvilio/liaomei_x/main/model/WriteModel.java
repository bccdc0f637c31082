/*
 * Each public method wraps one blocking WriteDao call in a Callable and hands it to answer, which
 * runs it once on the IO scheduler and reports on the main thread. The callbacks receive the DAO's
 * raw result: the new row id from save, the count of updated rows from update and the entity from
 * findById.
 */
package com.evvilio.liaomei_x.main.model;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.WriteContract;
import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Saves, updates and reads one Write in BaseDatabase, answering on the main thread.
 */
public class WriteModel implements WriteContract.Model {
    @Override
    public void save(Context context, Write write, PresenterCallBack<Long> longPresenterCallBack) {
        answer(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return BaseDatabase.getInstance(context).getWriteDao().insertContent(write);
            }
        }, longPresenterCallBack);
    }

    @Override
    public void update(Context context, Write write, PresenterCallBack<Integer> integerPresenterCallBack) {
        answer(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // @Update matches by primary key, so write must carry the id of a stored row; the
                // result is 1 when it matched and 0 when it did not.
                return BaseDatabase.getInstance(context).getWriteDao().updateContent(write);
            }
        }, integerPresenterCallBack);
    }

    @Override
    public void findById(Context context, Integer id, PresenterCallBack<Write> writePresenterCallBack) {
        answer(new Callable<Write>() {
            @Override
            public Write call() throws Exception {
                // When no row has this id the DAO returns null, which Single.fromCallable turns
                // into an error, so the callback gets onFailure instead of a null response.
                return BaseDatabase.getInstance(context).getWriteDao().getContentById(id);
            }
        }, writePresenterCallBack);
    }

    private <T> void answer(Callable<T> callable, PresenterCallBack<T> callBack) {
        Single.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<T>() {
                    @Override
                    public void onSuccess(T t) {
                        callBack.onResponse(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailure("error");
                    }
                });
    }
}
