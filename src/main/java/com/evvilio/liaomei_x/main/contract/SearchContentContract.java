/*
 * Contract for searching stored content: Presenter.search passes the key string to Model.search,
 * whose matching Liaomeicontent list reaches View.searchRefresh. The Model takes the callback
 * before the keys.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

import java.util.List;

public interface SearchContentContract {

    interface View{
        void searchRefresh(List<Liaomeicontent> liaomeicontents);
    }


    interface Model{
        void search(Context context, PresenterCallBack<List<Liaomeicontent>> listPresenterCallBack, String keys);
    }

    interface Presenter{
        void search(String keys);
    }



}
