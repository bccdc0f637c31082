/*
 * Defines the view, model and presenter roles for a detail screen showing one Write entry and its
 * favorite state. The presenter receives ids or Favorite objects, calls the Model with a Context
 * and a PresenterCallBack, and passes results on to the matching View method.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

public interface ContentDetailContract {

    interface View{
        void loadWriteData(Write write);
        void addFavorite(boolean b);
        void loadFavorite(Favorite favorite);
    }


    interface Model{
        void addFavorite(Context context, Favorite favorite, PresenterCallBack<Long> longPresenterCallBack);

        void loadFavorite(Context context, Integer id, PresenterCallBack<Favorite> favoritePresenterCallBack);

        void loadWriteData(Context context, Integer id, PresenterCallBack<Write> writePresenterCallBack);

        /**
         * Takes the id as a String although loadFavorite takes an Integer, so Presenter.unFavorite
         * must turn the Favorite it receives into that string form.
         */
        void unFavorite(Context context, String id, PresenterCallBack<Integer> integerPresenterCallBack);
    }

    interface Presenter{
        void addFavorite(Favorite content);

        void loadFavorite(Integer contentId);

        void loadWriteData(Integer contentId);

        void unFavorite(Favorite content);
    }



}
