/*
 * Manages the search history through a SearchModel. getData reads the saved SearchHistory entries
 * and passes them to refreshSearchHistory. save wraps a query string in a new SearchHistory and
 * hands it to the model to store.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.SearchContract;
import com.evvilio.liaomei_x.main.model.SearchModel;
import com.evvilio.liaomei_x.main.model.local.SearchHistory;

import java.util.List;

public class SearchPresenter implements SearchContract.Presenter {

    private SearchContract.View view;
    private SearchContract.Model model;
    private Context mContext;

    public SearchPresenter(SearchContract.View view, Context context) {
        this.view = view;
        this.model=new SearchModel();
        mContext=context;
    }
    @Override
    public void getData() {
        this.model.getData(mContext, new PresenterCallBack<List<SearchHistory>>() {

            @Override
            public void onResponse(List<SearchHistory> response) {
                view.refreshSearchHistory(response);
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }

    @Override
    public void save(String content){
        // Each call builds a new entry, so saving the same text twice hands the model two separate
        // objects, and any duplicate handling is left to the model.
        SearchHistory searchHistory=new SearchHistory(content);
        // Both callbacks are empty, so the view gets no notice after saving, and getData must be
        // called again to show the new entry.
        this.model.save(mContext, searchHistory, new PresenterCallBack<Long>() {
            @Override
            public void onResponse(Long response) {
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
