/*
 * Presenter-facing access to the write table. getData streams every stored writing newest first,
 * since the DAO orders by id descending, and delete removes one writing by id. Both run on the IO
 * scheduler, answer through PresenterCallBack on the main thread and turn any error into the text
 * "error".
 */
package com.evvilio.liaomei_x.main.model;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.WriteListContract;
import com.evvilio.liaomei_x.main.model.local.BaseDatabase;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The user's writings stored in BaseDatabase.
 */
public class WriteListModel implements WriteListContract.Model {
    @Override
    public void getData(Context context, PresenterCallBack<List<Write>> listPresenterCallBack) {
        // The Flowable emits a fresh list each time the write table changes, so a save or delete
        // elsewhere delivers onResponse again without another getData call.
        BaseDatabase.getInstance(context)
                .getWriteDao()
                .getContents()
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<List<Write>>() {
                    @Override
                    public void accept(List<Write> writes) throws Exception {
                        listPresenterCallBack.onResponse(writes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listPresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void delete(Context context, Integer id, PresenterCallBack<Integer> integerPresenterCallBack) {
        // Wraps the blocking DAO delete so that it runs on the IO thread; Room would reject it on
        // the main thread.
        Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return BaseDatabase.getInstance(context).getWriteDao().deleteContentById(id);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        // count is 0 when no writing had that id and 1 when one was removed, since
                        // id is the primary key.
                        integerPresenterCallBack.onResponse(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is dropped here, unlike in getData, which prints it.
                        integerPresenterCallBack.onFailure("error");
                    }
                });
    }
}
