/*
 * Runs a keyword search over content items through a SearchContentModel and hands the resulting
 * list to view.searchRefresh. Failures are ignored.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.SearchContentContract;
import com.evvilio.liaomei_x.main.model.SearchContentModel;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;

import java.util.List;

public class SearchContentPresenter implements SearchContentContract.Presenter {

    private SearchContentContract.View view;
    private SearchContentContract.Model model;
    private Context mContext;

    public SearchContentPresenter(SearchContentContract.View view, Context context) {
        this.view = view;
        this.model = new SearchContentModel();
        mContext = context;
    }

    @Override
    public void search(String keyword) {
        // In this model's search method, the keyword is the last argument and comes after the
        // callback.
        this.model.search(mContext, new PresenterCallBack<List<Liaomeicontent>>() {
            @Override
            public void onResponse(List<Liaomeicontent> response) {
                view.searchRefresh(response);
            }

            @Override
            public void onFailure(String error) {
            }
        }, keyword);
        // The keyword is printed only after the request has been handed to the model.
        System.out.println(keyword);
    }
}
