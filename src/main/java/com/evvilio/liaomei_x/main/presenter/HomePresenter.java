/*
 * Loads the home screen's title list in one of two ways. load uses homeModel.getData, which takes
 * no Context, and sends the bean's contents to refreshUi. loadLocal uses getDataLocal with the
 * stored Context and sends the list to refreshUiLocal. Errors from either path are only printed.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.HomeContract;
import com.evvilio.liaomei_x.main.model.HomeModel;
import com.evvilio.liaomei_x.main.model.bean.TitleListBean;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;

import java.util.List;

public class HomePresenter implements HomeContract.Presenter{

    private HomeContract.View homeView;//视图
    private HomeContract.Model homeModel;//模型
    private Context mContext;



    /**
     * This constructor leaves mContext null, so loadLocal would pass null to the model, while load
     * does not need the Context.
     */
    public HomePresenter(HomeContract.View homeView) {
        this.homeView = homeView;
        this.homeModel=new HomeModel();
    }
    public HomePresenter(HomeContract.View homeView,Context context) {
        this.homeView = homeView;
        this.homeModel=new HomeModel();
        this.mContext=context;
    }

    /**
     * 加載數據
     */
    @Override
    public void load() {
        this.homeModel.getData(new PresenterCallBack<TitleListBean>() {
            @Override
            public void onResponse(TitleListBean response) {
                // Only the contents list inside the bean reaches the view, so a null response
                // would throw here.
                homeView.refreshUi(response.getContents());
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }

    @Override
    public void loadLocal() {
        this.homeModel.getDataLocal(mContext, new PresenterCallBack<List<Liaomeititle>>() {
            @Override
            public void onResponse(List<Liaomeititle> response) {
                homeView.refreshUiLocal(response);
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }


}
