/*
 * Backs the random-content screen with two databases. Liaomeicontent items are read from
 * LiaomeiDatabase, while favorites are stored, looked up and removed in BaseDatabase. Every method
 * runs its work on the io scheduler and reports to the caller's PresenterCallBack on the main
 * thread. Reads subscribe to reactive types the DAOs return, while the favorite insert and delete
 * wrap blocking DAO calls in Single.fromCallable. The favorite methods follow the same pattern as
 * those in ContentDetailModel.
 */
package com.evvilio.liaomei_x.main.model;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.RandContract;
import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.LiaomeiDatabase;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class RandModel implements RandContract.Model {
    /**
     * Fetches a single random Liaomeicontent. The subscribe call also takes an onComplete Action,
     * so the DAO result is a source that can complete. If it completes without emitting, only that
     * Action runs and the presenter receives neither onResponse nor onFailure.
     */
    @Override
    public void loadOne(Context context, PresenterCallBack<Liaomeicontent> liaomeicontentModelPresenterCallBack) {
        LiaomeiDatabase.getInstance(context)
                .getLiaomeiContentDao()
                .getRandContentOne()
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<Liaomeicontent>() {
                    @Override
                    public void accept(Liaomeicontent liaomeicontent) throws Exception {
                        //成功时回调
                        liaomeicontentModelPresenterCallBack.onResponse(liaomeicontent);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败时回调
                        liaomeicontentModelPresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        System.out.println("yyyyy");
                    }
                });


    }

    /**
     * Fetches a list of random items. The DAO is called with the fixed argument 20, and each
     * emitted list goes to onResponse.
     */
    @Override
    public void loadRand(Context context, PresenterCallBack<List<Liaomeicontent>> liaomeicontentsModelPresenterCallBack) {
        LiaomeiDatabase.getInstance(context)
                .getLiaomeiContentDao()
                .getRandContentList(20)
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<List<Liaomeicontent>>() {
                    @Override
                    public void accept(List<Liaomeicontent> liaomeicontent) throws Exception {
                        //成功时回调
                        liaomeicontentsModelPresenterCallBack.onResponse(liaomeicontent);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败时回调
                        liaomeicontentsModelPresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                });

    }




    /**
     * Inserts the Favorite on the io thread via Single.fromCallable and reports the Long the DAO
     * returns; any exception becomes onFailure("error").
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
     * Looks up the favorite for a content id. Here errors are forwarded as onFailure, and an
     * onComplete Action is also supplied. If the source completes without an item, only the Action
     * runs, so the presenter gets neither onResponse nor onFailure.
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
                        favoritePresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        System.out.println("xxxx");
                    }
                });
    }







    /**
     * Deletes the favorite by its String id and reports the Integer the DAO returns.
     * Single.fromCallable turns a null result or an exception into onFailure("error").
     */
    @Override
    public void unFavorite(Context context, String id, PresenterCallBack<Integer> integerModelPresenterCallBack) {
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
                        integerModelPresenterCallBack.onResponse(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        integerModelPresenterCallBack.onFailure("error");
                        e.printStackTrace();
                    }
                });


    }
}
