/*
 * Drives the favorites screen through a FavoriteModel. load asks the model for the stored
 * favorites using the Context and sends the list to refreshUi. unFavorite asks the model to delete
 * an entry by its string id. Errors are printed to standard output only.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.FavoriteContract;
import com.evvilio.liaomei_x.main.model.FavoriteModel;
import com.evvilio.liaomei_x.main.model.local.Favorite;

import java.util.List;

public class FavoritePresenter implements FavoriteContract.Presenter {

    private FavoriteContract.View favoriteView;//视图
    private FavoriteContract.Model favoriteModel;//模型
    private Context mContext;

    public FavoritePresenter(FavoriteContract.View favoriteView, Context context) {
        this.favoriteView = favoriteView;
        this.favoriteModel = new FavoriteModel();
        mContext = context;
    }

    /**
     * 加載數據
     */
    @Override
    public void load() {
        this.favoriteModel.getData(mContext,new PresenterCallBack<List<Favorite>>() {
            @Override
            public void onResponse(List<Favorite> response) {
                favoriteView.refreshUi(response);
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }

    @Override
    public void unFavorite(String id) {
        // The success callback does nothing, so the view is not refreshed here. To show the
        // removal, the view must update itself or call load again.
        this.favoriteModel.deleteData(mContext,id,new PresenterCallBack<Integer>() {
            @Override
            public void onResponse(Integer response) {
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }
}
