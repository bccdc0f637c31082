/*
 * Contract for the favorites list: load asks the Model for the stored Favorite list and hands it
 * to refreshUi, and unFavorite deletes one by its String id, with the Model reporting an Integer
 * result.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import java.util.List;

public interface FavoriteContract {

    interface View{
        void refreshUi(List<Favorite> favorites);
    }


    interface Model{
        void getData(Context context, PresenterCallBack<List<Favorite>> listPresenterCallBack);

        void deleteData(Context context,String id, PresenterCallBack<Integer> integerPresenterCallBack);
    }

    interface Presenter{
        void load();

        void unFavorite(String id);
    }



}
