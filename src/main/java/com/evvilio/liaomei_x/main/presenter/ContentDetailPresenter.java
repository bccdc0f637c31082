/*
 * Connects the content detail screen to a ContentDetailModel that it creates itself. Each method
 * hands the stored Context and its argument to the model along with an anonymous callback, and
 * that callback forwards the result to the view. Adding and removing a favorite both report
 * through view.addFavorite, with true after an add and false after a removal, so the view keeps a
 * single favorite state. Failures while loading are dropped silently, while failures while
 * changing a favorite are printed.
 */
package com.evvilio.liaomei_x.main.presenter;

import android.content.Context;

import com.evvilio.liaomei_x.main.contract.ContentDetailContract;
import com.evvilio.liaomei_x.main.model.ContentDetailModel;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.Write;

public class ContentDetailPresenter implements ContentDetailContract.Presenter {

    private ContentDetailContract.View view;
    private ContentDetailContract.Model model;
    private Context mContext;

    public ContentDetailPresenter(ContentDetailContract.View view, Context context) {
        this.view = view;
        this.model = new ContentDetailModel();
        mContext = context;
    }

    @Override
    public void loadWriteData(Integer id) {
        this.model.loadWriteData(mContext, id, new PresenterCallBack<Write>() {
            @Override
            public void onResponse(Write response) {
                ContentDetailPresenter.this.view.loadWriteData(response);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void loadFavorite(Integer id) {
        this.model.loadFavorite(mContext, id, new PresenterCallBack<Favorite>() {
            @Override
            public void onResponse(Favorite response) {
                ContentDetailPresenter.this.view.loadFavorite(response);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void addFavorite(Favorite favorite) {
        this.model.addFavorite(mContext, favorite, new PresenterCallBack<Long>() {
            @Override
            public void onResponse(Long response) {
                // Only a positive returned value counts as success, and 0 or a negative value
                // leaves the view unchanged. Auto-unboxing throws if the model passes null.
                if (response > 0) {
                    ContentDetailPresenter.this.view.addFavorite(true);
                }
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }

    @Override
    public void unFavorite(Favorite favorite) {
        // Only the favorite's id is passed to the model, so the other fields of the object play no
        // part in the removal.
        this.model.unFavorite(mContext, favorite.getId(), new PresenterCallBack<Integer>() {
            @Override
            public void onResponse(Integer response) {
                // A returned count of 0 leaves the view's favorite state as it was.
                if (response > 0) {
                    ContentDetailPresenter.this.view.addFavorite(false);
                }
            }

            @Override
            public void onFailure(String error) {
                System.out.println(error);
            }
        });
    }
}
