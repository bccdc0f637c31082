/*
 * Contract for searching stored titles, parallel to the content search: Presenter.search passes
 * the keys to Model.search, whose Liaomeititle matches reach View.searchRefresh.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.local.Liaomeititle;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import java.util.List;

public interface SearchTitleContract {

    interface View{
        void searchRefresh(List<Liaomeititle> liaomeititles);
    }


    interface Model{
        void search(Context context, PresenterCallBack<List<Liaomeititle>> listPresenterCallBack, String keys);
    }

    interface Presenter{
        void search(String keys);
    }



}
