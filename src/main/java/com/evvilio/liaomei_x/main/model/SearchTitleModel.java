/*
 * Looks up the category titles in LiaomeiDatabase that contain keys, running the query on the IO
 * scheduler and handing the answer to the presenter callback on the main thread. If this is the
 * first access, creating and seeding the database also happens off the main thread here.
 */
package com.evvilio.liaomei_x.main.model;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.SearchTitleContract;
import com.evvilio.liaomei_x.main.model.local.LiaomeiDatabase;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Searches the stored category titles in LiaomeiDatabase by a keys string.
 */
public class SearchTitleModel implements SearchTitleContract.Model {

    @Override
    public void search(Context context, PresenterCallBack<List<Liaomeititle>> listPresenterCallBack, String keys) {
        // Because the DAO returns a Flowable, the callback runs again if the liaomeititle table
        // changes; for example, keys "love" becomes the pattern %love%.
        LiaomeiDatabase.getInstance(context)
                .getLiaomeiTitleDao()
                .getTitleByKeys(keys)
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<List<Liaomeititle>>() {
                    @Override
                    public void accept(List<Liaomeititle> liaomeititles) throws Exception {
                        listPresenterCallBack.onResponse(liaomeititles);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a fixed message reaches the presenter.
                        listPresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                });
    }
}
