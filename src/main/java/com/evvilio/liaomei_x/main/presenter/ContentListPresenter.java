/*
 * Feeds the content list view from a ContentListModel. load requests a page through the model and
 * passes the bean's contents list to refreshUi. findContentList queries by id and passes the
 * resulting list to the view's findContentList. Errors from both calls are only printed to
 * standard output.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.ContentListContract;
import com.evvilio.liaomei_x.main.model.ContentListModel;
import com.evvilio.liaomei_x.main.model.bean.ContentListBean;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;

import java.util.List;

public class ContentListPresenter implements ContentListContract.Presenter {

    private ContentListContract.View view;
    private ContentListContract.Model model;
    private Context mContext;

    public ContentListPresenter(ContentListContract.View view, Context context) {
        this.view = view;
        this.model = new ContentListModel();
        mContext = context;
    }

    /**
     * 加载数据。
     */
    @Override
    public void load(Integer page) {
       // Unlike findContentList, this call passes no Context to the model.
       this.model.getData(page,new PresenterCallBack<ContentListBean>() {
            @Override
            public void onResponse(ContentListBean response) {
                // Only the contents list inside the bean reaches the view, so a null response
                // would throw here.
                ContentListPresenter.this.view.refreshUi(response.getContents());
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }

    @Override
    public void findContentList(Integer id) {
        // The second argument is always 1 here, whatever id is given.
        this.model.findContentList(id,1,mContext,new PresenterCallBack<List<Liaomeicontent>>(){
            @Override
            public void onResponse(List<Liaomeicontent> response) {
                ContentListPresenter.this.view.findContentList(response);
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }
}
