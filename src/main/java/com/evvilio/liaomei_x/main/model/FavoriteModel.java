/*
 * Presenter-facing access to the favorite table. getData subscribes to the DAO's list stream, and
 * deleteData wraps a blocking delete in a Single. Both run the database work on the IO scheduler
 * and deliver through PresenterCallBack on the main thread. Errors reach the callback only as the
 * fixed text "error".
 */
package com.evvilio.liaomei_x.main.model;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.FavoriteContract;
import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Favourites stored in BaseDatabase.
 */
public class FavoriteModel implements FavoriteContract.Model {
    @Override
    public void getData(Context context, PresenterCallBack<List<Favorite>> listPresenterCallBack) {
        // Room's Flowable re-queries and emits whenever the favorite table changes, and this
        // subscription is kept, so onResponse can fire again after later inserts or deletes.
        BaseDatabase.getInstance(context)
                .getFavoriteDao()
                .getContents()
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<List<Favorite>>() {
                    @Override
                    public void accept(List<Favorite> favorites) throws Exception {
                        listPresenterCallBack.onResponse(favorites);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable itself is only printed; the presenter receives no detail.
                        listPresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void deleteData(Context context, String id, PresenterCallBack<Integer> integerPresenterCallBack) {
        // deleteContentById is a plain blocking method, so fromCallable is what moves it off the
        // main thread, where Room would refuse to run it.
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
                        // count is the number of rows removed: 0 when no favourite had that id,
                        // and 1 otherwise, since id is the primary key.
                        integerPresenterCallBack.onResponse(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        integerPresenterCallBack.onFailure("error");
                    }
                });
    }
}
