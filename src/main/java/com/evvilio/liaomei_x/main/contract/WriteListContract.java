/*
 * Lists stored Write entries: load fetches them through the Model into View.refreshUi, and delete
 * removes one, with the Model reporting an Integer result. Each Model call needs a Context that
 * the presenter supplies.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import java.util.List;

/**
 * Written-entries list contract; delete works by Integer id.
 */
public interface WriteListContract {

    interface View{
        void refreshUi(List<Write> writes);
    }


    interface Model{
        void getData(Context context, PresenterCallBack<List<Write>> listPresenterCallBack);

        void delete(Context context, Integer id, PresenterCallBack<Integer> integerPresenterCallBack);
    }

    interface Presenter{
        void load();

        void delete(Integer id);
    }



}
