/*
 * Contract for editing a Write entry: save stores a new entry and reports a Long, update changes
 * an existing one and reports an Integer, and findById loads an entry to edit. Each View method
 * receives the outcome of the Model call of the same name.
 */
package com.evvilio.liaomei_x.main.contract;

import android.content.Context;

import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.presenter.PresenterCallBack;

public interface WriteContract {

    interface View{
        void save(Long id);
        void update();
        void findById(Write write);
    }


    interface Model{
        void save(Context context, Write write, PresenterCallBack<Long> longPresenterCallBack);
        void update(Context context, Write write, PresenterCallBack<Integer> integerPresenterCallBack);
        void findById(Context context,Integer id, PresenterCallBack<Write> writePresenterCallBack);
    }

    interface Presenter{
        void save(Write content);
        void update(Write content);
        void findById(Integer id);
    }



}
