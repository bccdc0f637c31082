/*
 * Runs a keyword search over titles through a SearchTitleModel and sends the matching Liaomeititle
 * list to view.searchRefresh. Failures are ignored.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.SearchTitleContract;
import com.evvilio.liaomei_x.main.model.SearchTitleModel;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;

import java.util.List;

public class SearchTitlePresenter implements SearchTitleContract.Presenter {
    private SearchTitleContract.View view;
    private SearchTitleContract.Model model;
    private Context mContext;

    public SearchTitlePresenter(SearchTitleContract.View view, Context context) {
        this.view = view;
        this.model = new SearchTitleModel();
        mContext=context;
    }

    @Override
    public void search(String keyword) {
         // The keyword goes last, after the callback, and results reach the view only when the
         // search succeeds.
         this.model.search(mContext, new PresenterCallBack<List<Liaomeititle>>() {
             @Override
             public void onResponse(List<Liaomeititle> response) {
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
