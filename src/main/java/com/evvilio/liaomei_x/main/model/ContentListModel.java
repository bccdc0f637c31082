/*
 * Supplies content-list data from two sources. getData builds a page-specific JSON path, requests
 * it through an ApiService created from RetrofitUtil's Retrofit, and forwards the parsed
 * ContentListBean. findContentList queries stored Liaomeicontent rows from LiaomeiDatabase by id.
 * Both run their work on the io scheduler and report to the caller's PresenterCallBack on the main
 * thread.
 */
package com.evvilio.liaomei_x.main.model;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.util.Log;

import com.evvilio.liaomei_x.base.BaseObserver;
import com.evvilio.liaomei_x.main.contract.ContentListContract;
import com.evvilio.liaomei_x.main.model.api.ApiService;
import com.evvilio.liaomei_x.main.model.bean.ContentListBean;
import com.evvilio.liaomei_x.main.model.local.LiaomeiDatabase;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;
import com.evvilio.liaomei_x.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.List;

public class ContentListModel implements ContentListContract.Model {


    @Override
    public void getData(Integer page, PresenterCallBack<ContentListBean> modelPresenterCallBack) {



         // A fresh ApiService proxy is created on every call, and the request does not start until
         // the subscribe below.
         Retrofit retrofit = RetrofitUtil.getRetrofit();
        // 创建 网络请求接口 实例
        ApiService request = retrofit.create(ApiService.class);
        // The page number is spliced into the relative path, so page 3 asks for a file named
        // liaomeicontent3.json. A null page would become the text "null" through string
        // concatenation.
        Observable<ContentListBean> observable = request.contentList("sampleuser/api/raw/master/liaomei/"+"liaomeicontent"+page+".json");
        observable

                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new BaseObserver<ContentListBean>() {
                    // Each parsed response is forwarded as-is. The log tag is the TAG constant
                    // imported from android.content.ContentValues.
                    @Override
                    public void onNext(ContentListBean titleListBean) {
//                        对返回的数据进行操作

                        Log.d(TAG, "获取数据成功 ");


                        modelPresenterCallBack.onResponse(titleListBean);


                    }


                    // A failure is printed and reaches the callback as a fixed message.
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
     * Reads the Liaomeicontent rows for the given id from LiaomeiDatabase and reports each emitted
     * list on the main thread; errors become onFailure("error").
     */
    @Override
    public void findContentList(Integer id, Integer page,Context context, PresenterCallBack<List<Liaomeicontent>> modelPresenterCallBack) {
        LiaomeiDatabase.getInstance(context)
                .getLiaomeiContentDao()
                .findContentList(id)
                .subscribeOn(Schedulers.io())                //在IO线程进行
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程 处理结果
                .subscribe(new Consumer<List<Liaomeicontent>>() {
                    @Override
                    public void accept(List<Liaomeicontent> liaomeicontent) throws Exception {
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
