/*
 * Contract for a random-content screen: loadOne and loadRand fetch one or several Liaomeicontent
 * items for refreshOne and refreshRand. The favorite methods let the shown item be added, looked
 * up and removed as a Favorite. Model methods need a Context, which the presenter supplies, and
 * report through PresenterCallBack.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import java.util.List;

public interface RandContract {

    interface View{
        void refreshOne(Liaomeicontent liaomeicontent);
        void refreshRand(List<Liaomeicontent> liaomeicontents);
        void addFavorite(boolean b);
        void loadFavorite(Favorite favorite);
    }


    interface Model{
        void loadOne(Context context, PresenterCallBack<Liaomeicontent> liaomeicontentModelPresenterCallBack);
        void loadRand(Context context, PresenterCallBack<List<Liaomeicontent>> liaomeicontentsModelPresenterCallBack);
        void addFavorite(Context context, Favorite favorite, PresenterCallBack<Long> longPresenterCallBack);
        void loadFavorite(Context context, Integer id, PresenterCallBack<Favorite> favoritePresenterCallBack);
        /**
         * Removal is keyed by a String id, whereas loadFavorite looks up by Integer; the presenter
         * receives a whole Favorite and must produce the string.
         */
        void unFavorite(Context context, String id, PresenterCallBack<Integer> integerModelPresenterCallBack);
    }

    interface Presenter{
        void loadOne();
        void loadRand();
        void addFavorite(Favorite favorite);
        void loadFavorite(Integer contentId);
        void unFavorite(Favorite favorite);
    }



}
