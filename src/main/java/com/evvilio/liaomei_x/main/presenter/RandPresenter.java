/*
 * Serves the random-content screen through a RandModel that it creates itself. loadOne fetches one
 * content item and loadRand fetches a list, and each result goes to its own refresh method on the
 * view. loadFavorite looks up a favorite by id, and addFavorite and unFavorite both report through
 * view.addFavorite with true or false. Failures of loadOne and loadRand are dropped, while
 * failures of the favorite calls are printed.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.RandContract;
import com.evvilio.liaomei_x.main.model.RandModel;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;

import java.util.List;

public class RandPresenter implements RandContract.Presenter {

    private RandContract.View view;
    private RandContract.Model model;
    private Context mContext;

    public RandPresenter(RandContract.View view,Context context) {
        this.view = view;
        this.model = new RandModel();
        mContext=context;
    }

    @Override
    public void loadOne() {
        // A failure leaves the view unchanged and shows no message, so the view keeps whatever it
        // showed before.
        this.model.loadOne(mContext, new PresenterCallBack<Liaomeicontent>() {
            @Override
            public void onResponse(Liaomeicontent response) {
                view.refreshOne(response);
            }

            @Override
            public void onFailure(String error) {

            }

        });
    }

    @Override
    public void loadRand() {
        this.model.loadRand(mContext, new PresenterCallBack<List<Liaomeicontent>>() {
            @Override
            public void onResponse(List<Liaomeicontent> response) {
                view.refreshRand(response);
            }
            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * 载入收藏
     * @param id
     */
    @Override
    public void loadFavorite(Integer id) {
        this.model.loadFavorite(mContext, id, new PresenterCallBack<Favorite>() {
            @Override
            public void onResponse(Favorite response) {
                view.loadFavorite(response);
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);

            }
        });
    }

    @Override
    public void addFavorite (Favorite favorite){
        this.model.addFavorite(mContext, favorite, new PresenterCallBack<Long>() {
            @Override
            public void onResponse(Long response) {
                // Only a returned value above 0 counts as a successful add, and otherwise the view
                // is not told anything.
                if (response > 0)
                    view.addFavorite(true);
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);

            }
        });
    }

    @Override
    public void unFavorite(Favorite favorite) {
        // Deletion goes by id only, and a returned count of 0 leaves the view's favorite state
        // unchanged.
        this.model.unFavorite(mContext, favorite.getId(), new PresenterCallBack<Integer>() {
            @Override
            public void onResponse(Integer response) {
                if (response > 0)
                    view.addFavorite(false);
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }
}
