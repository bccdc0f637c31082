/*
 * Contract for search history: getData loads stored SearchHistory rows for refreshSearchHistory,
 * and save records a search. The presenter receives a plain String and must wrap it in a
 * SearchHistory before calling Model.save, which reports a Long.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.local.SearchHistory;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import java.util.List;

public interface SearchContract {

    interface View{
        void refreshSearchHistory(List<SearchHistory> searchHistories);
    }


    interface Model{
        void getData(Context context, PresenterCallBack<List<SearchHistory>> listModelPresenterCallBack);

        void save(Context context, SearchHistory content, PresenterCallBack<Long> longPresenterCallBack);
    }

    interface Presenter{
        void getData();

        void save(String content);
    }



}
