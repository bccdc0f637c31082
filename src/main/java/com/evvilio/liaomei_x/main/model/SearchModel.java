/*
 * Stores and lists search history in BaseDatabase. getData subscribes to the DAO's history query
 * and forwards each list on the main thread. save first calls deleteContentByContent with the
 * entry's text and then inserts the entry, both inside one io-thread callable. Results and
 * failures go to the caller's PresenterCallBack.
 */
package com.evvilio.liaomei_x.main.model;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.SearchContract;
import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.SearchHistory;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class SearchModel implements SearchContract.Model {
    /**
     * Each list the history DAO emits is passed on as-is; failures become onFailure("error").
     */
    @Override
    public void getData(Context context, PresenterCallBack<List<SearchHistory>> listModelPresenterCallBack) {
        BaseDatabase.getInstance(context)
                .getSearchHistoryDao()
                .getContents()
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<List<SearchHistory>>() {
                    @Override
                    public void accept(List<SearchHistory> searchHistories) throws Exception {
                        //成功时回调
                        listModelPresenterCallBack.onResponse(searchHistories);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败时回调
                        listModelPresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * Records one search. Both DAO calls run in order on the io thread, and the delete uses the
     * same text as the entry being inserted, so it has to precede the insert. The Long passed on
     * comes from the insert alone.
     */
    @Override
    public void save(Context context, SearchHistory content, PresenterCallBack<Long> longPresenterCallBack) {
        Single.fromCallable(new Callable<Long>() {
                                @Override
                                public Long call() throws Exception {
                                    // A null content throws here inside the callable, which
                                    // Single.fromCallable turns into onFailure("error") before any
                                    // database work.
                                    BaseDatabase.getInstance(context).getSearchHistoryDao().deleteContentByContent(content.getContent());
                                    return BaseDatabase.getInstance(context).getSearchHistoryDao().insertContent(content);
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
}
