/*
 * Supplies the home screen's title lists from two sources. getData requests the remote
 * TitleListBean through a Retrofit ApiService and forwards it, and getDataLocal reads the stored
 * Liaomeititle rows from LiaomeiDatabase. Both move the work to the io scheduler and deliver
 * results and failures to the caller's PresenterCallBack on the main thread, so the presenter can
 * pass them straight to its view.
 */
package com.evvilio.liaomei_x.main.model;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.util.Log;

import com.evvilio.liaomei_x.base.BaseObserver;
import com.evvilio.liaomei_x.main.contract.HomeContract;
import com.evvilio.liaomei_x.main.model.api.ApiService;
import com.evvilio.liaomei_x.main.model.bean.TitleListBean;
import com.evvilio.liaomei_x.main.model.local.LiaomeiDatabase;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;
import com.evvilio.liaomei_x.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.List;

public class HomeModel implements HomeContract.Model {


    @Override
    public void getData(PresenterCallBack<TitleListBean> modelPresenterCallBack) {



         // The endpoint takes no parameters, so unlike the content list there is no page to build
         // into the request. A new ApiService proxy is made on each call.
         Retrofit retrofit = RetrofitUtil.getRetrofit();
        // 创建 网络请求接口 实例
        ApiService request = retrofit.create(ApiService.class);
        Observable<TitleListBean> observable = request.getList();
        observable

                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new BaseObserver<TitleListBean>() {
                    @Override
                    public void onNext(TitleListBean titleListBean) {
//                        对返回的数据进行操作

                        Log.d(TAG, "获取数据成功 ");


                        modelPresenterCallBack.onResponse(titleListBean);


                    }


                    // A network or parsing error reaches the presenter only as the fixed failure
                    // text, with the cause printed to standard error.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        modelPresenterCallBack.onFailure("获取数据失败");
                    }

                    @Override
                    public void onComplete() {
                        //整个事件执行完以后
                        Log.d(TAG, "刷新页面 ");
                    }
                });
    }

    /**
     * Reads the stored titles from LiaomeiDatabase, not BaseDatabase. Each list the DAO emits is
     * delivered to onResponse on the main thread.
     */
    @Override
    public void getDataLocal(Context context, PresenterCallBack<List<Liaomeititle>> modelPresenterCallBack) {
        LiaomeiDatabase.getInstance(context)
                .getLiaomeiTitleDao()
                .getTitles()
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<List<Liaomeititle>>() {
                    @Override
                    public void accept(List<Liaomeititle> liaomeicontent) throws Exception {
                        //成功时回调
                        modelPresenterCallBack.onResponse(liaomeicontent);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //失败时回调
                        modelPresenterCallBack.onFailure("error");
                        throwable.printStackTrace();
                    }
                });
    }

}
