/*
 * Contract for a content list screen with two sources: Model.getData fetches one page of remote
 * ContentListBean data for View.refreshUi, while findContentList reads stored Liaomeicontent rows
 * for View.findContentList.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.bean.ContentListBean;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import java.util.List;

public interface ContentListContract {

    interface View{
        void refreshUi(List<ContentListBean.ContentsBean> contents);
        void findContentList(List<Liaomeicontent> liaomeicontents);
    }


    interface Model{

        /**
         * Needs no Context, unlike findContentList, because its data comes from the network.
         */
        void getData(Integer page, PresenterCallBack<ContentListBean> modelPresenterCallBack);

        void findContentList(Integer id, Integer page,Context context, PresenterCallBack<List<Liaomeicontent>> modelPresenterCallBack);
    }

    interface Presenter{
        void load(Integer page);

        void findContentList(Integer id);
    }



}
