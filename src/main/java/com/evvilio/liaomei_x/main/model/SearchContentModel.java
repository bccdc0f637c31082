/*
 * Runs a keyword search over stored Liaomeicontent rows in LiaomeiDatabase. The keys go unchanged
 * to the DAO, the query runs on the io scheduler, and each resulting list reaches the caller's
 * callback on the main thread.
 */
package com.evvilio.liaomei_x.main.model;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.SearchContentContract;
import com.evvilio.liaomei_x.main.model.local.LiaomeiDatabase;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchContentModel implements SearchContentContract.Model {


    /**
     * The keys are passed as received, so any trimming or empty-string handling has to happen
     * before this call. A failure is reported only as the fixed text "error".
     */
    @Override
    public void search(Context context, PresenterCallBack<List<Liaomeicontent>> listPresenterCallBack,String keys) {
        LiaomeiDatabase.getInstance(context)
                .getLiaomeiContentDao()
                .getContentByKeys(keys)
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<List<Liaomeicontent>>() {
                    @Override
                    public void accept(List<Liaomeicontent> liaomeicontent) throws Exception {
                        //成功时回调
                        listPresenterCallBack.onResponse(liaomeicontent);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败时回调
                        listPresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                });
    }
}
