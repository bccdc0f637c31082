/*
 * Backs the list of written items through a WriteListModel. load reads the Write entries using the
 * stored Context and hands the list to refreshUi, and delete removes one entry by id. Errors are
 * only printed.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.WriteListContract;
import com.evvilio.liaomei_x.main.model.WriteListModel;
import com.evvilio.liaomei_x.main.model.local.Write;

import java.util.List;

public class WriteListPresenter implements WriteListContract.Presenter {

    private WriteListContract.View view;
    private WriteListContract.Model model;
    private Context mContext;

    /**
     * 构造函数
     *
     * @param view
     */
    public WriteListPresenter(WriteListContract.View view, Context context) {
        this.view = view;
        this.model = new WriteListModel();
        mContext = context;
    }

    /**
     * 加载数据。
     */
    @Override
    public void load() {
        this.model.getData(mContext,new PresenterCallBack<List<Write>>() {
            @Override
            public void onResponse(List<Write> response) {
                view.refreshUi(response);
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }

    @Override
    public void delete(Integer id) {
        // The success callback ignores the returned count, so the view is not refreshed. Call load
        // again to show the list without the deleted item.
        this.model.delete(mContext,id,new PresenterCallBack<Integer>() {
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
