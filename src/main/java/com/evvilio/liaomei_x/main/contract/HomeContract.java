package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.bean.TitleListBean;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import java.util.List;

/**
 * Home screen contract with two sources: getData fetches the remote title list and getDataLocal
 * reads stored Liaomeititle rows. Each source has its own View method.
 */
public interface HomeContract {

    interface View{
        void refreshUi(List<TitleListBean.ContentsBean> contents);

        void refreshUiLocal(List<Liaomeititle> liaomeititles);
    }


    interface Model{
        void getData(PresenterCallBack<TitleListBean> modelPresenterCallBack);

        void getDataLocal(Context context, PresenterCallBack<List<Liaomeititle>> modelPresenterCallBack);
    }

    interface Presenter{
        void load();
        void loadLocal();
    }



}
