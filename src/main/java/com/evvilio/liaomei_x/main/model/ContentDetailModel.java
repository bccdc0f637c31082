/*
 * Implements the detail screen's data access against BaseDatabase with RxJava. Every method runs
 * its database work on the io scheduler and delivers the result on the Android main thread to the
 * caller's PresenterCallBack, so presenters can update views inside their callbacks. Write and
 * Favorite rows go through the DAOs from BaseDatabase.getInstance(context). The Write lookup, the
 * insert and the delete wrap blocking DAO calls in Single.fromCallable, while loadFavorite
 * subscribes to a reactive query the DAO already returns.
 */
package com.evvilio.liaomei_x.main.model;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.ContentDetailContract;
import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class ContentDetailModel implements ContentDetailContract.Model {
    /**
     * Looks up one Write by id. The lookup runs inside the callable, so it happens on the io
     * thread at subscription. If the DAO returns null for a missing id, Single.fromCallable
     * signals a NullPointerException, so the caller gets onFailure rather than onResponse(null).
     */
    @Override
    public void loadWriteData(Context context, Integer id, PresenterCallBack<Write> writePresenterCallBack) {
        Single.fromCallable(new Callable<Write>() {
            @Override
            public Write call() throws Exception {
                return BaseDatabase.getInstance(context).getWriteDao().getContentById(id);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Write>() {
                    @Override
                    public void onSuccess(Write write) {
                        writePresenterCallBack.onResponse(write);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, including a missing row, reaches the callback only as the
                        // fixed text "error"; the cause is just printed.
                        writePresenterCallBack.onFailure("error");
                        e.printStackTrace();
                    }
                });


    }

    /**
     * Stores a Favorite on the io thread and reports the Long the DAO insert returns, delivered on
     * the main thread.
     */
    @Override
    public void addFavorite(Context context, Favorite favorite, PresenterCallBack<Long> longPresenterCallBack) {
        Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return BaseDatabase.getInstance(context).getFavoriteDao().insertContent(favorite);
            }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long id) {
                        longPresenterCallBack.onResponse(id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        longPresenterCallBack.onFailure("error");
                        e.printStackTrace();
                    }
                });


    }

    /**
     * Unlike the other methods, this subscribes to whatever reactive type the favorite DAO returns
     * for this id, so onResponse may fire more than once if that source emits repeatedly.
     */
    @Override
    public void loadFavorite(Context context, Integer id, PresenterCallBack<Favorite> favoritePresenterCallBack) {
        BaseDatabase.getInstance(context).getFavoriteDao().getContentById(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Favorite>() {
                    @Override
                    public void accept(Favorite favorite) throws Exception {
                        favoritePresenterCallBack.onResponse(favorite);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
    /**
     * Deletes the favorite whose id matches the String argument and reports the DAO's Integer
     * result. A null return or a thrown exception surfaces as onFailure through
     * Single.fromCallable.
     */
    @Override
    public void unFavorite(Context context, String id, PresenterCallBack<Integer> integerPresenterCallBack) {
        Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return BaseDatabase.getInstance(context).getFavoriteDao().deleteContentById(id);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        integerPresenterCallBack.onResponse(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        integerPresenterCallBack.onFailure("error");
                        e.printStackTrace();
                    }
                });


    }
}
