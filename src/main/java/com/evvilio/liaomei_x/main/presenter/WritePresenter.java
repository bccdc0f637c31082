/*
 * Backs the editor for a single Write, working through a WriteModel with the stored Context.
 * findById loads an existing entry for the view, update saves changes to it and save stores a new
 * one. Failures in all three are ignored, so the view only hears about successes.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.WriteContract;
import com.evvilio.liaomei_x.main.model.WriteModel;
import com.evvilio.liaomei_x.main.model.local.Write;

public class WritePresenter implements WriteContract.Presenter {

    private WriteContract.View view;
    private WriteContract.Model model;
    private Context mContext;

    public WritePresenter(WriteContract.View view, Context context) {
        this.view = view;
        this.model = new WriteModel();
        mContext = context;
    }

    @Override
    public void findById(Integer id) {
        this.model.findById(mContext, id, new PresenterCallBack<Write>() {
            @Override
            public void onResponse(Write response) {
                view.findById(response);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void update(Write write) {
        this.model.update(mContext, write, new PresenterCallBack<Integer>() {
            @Override
            public void onResponse(Integer response) {
                // The view is told on any successful response, even when the returned count is 0.
                view.update();
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    @Override
    public void save(Write write) {
        this.model.save(mContext, write, new PresenterCallBack<Long>() {
            @Override
            public void onResponse(Long response) {
                // The returned Long is passed to the view as it is, and unlike the favorite
                // presenters no check for a positive value is made here.
                view.save( response);
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }


}
