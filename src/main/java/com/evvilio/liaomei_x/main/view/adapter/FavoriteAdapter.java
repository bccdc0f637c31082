/*
 * Shows each saved favourite's text in a row of the item_delete_content layout. Tapping the row
 * opens ContentDetailActivity in VIEW mode, and tapping the delete button hands the favourite's id
 * to the presenter. Because the detail screen takes a Write, a Write is built from the favourite's
 * text and numeric id. The adapter never removes the row itself; the list changes only through
 * data given to it from outside.
 */
package com.evvilio.liaomei_x.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.main.contract.FavoriteContract;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.Favorite;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;

import java.util.List;

/**
 * 描述：收藏列表适配器
 */

public class FavoriteAdapter extends BaseQuickAdapter<Favorite, BaseViewHolder> {

    /**
     * The activity passed to the constructor, used only to start the detail screen.
     */
    public Context context;

    private FavoriteContract.Presenter presenter;

    public FavoriteAdapter(FavoriteContract.Presenter presenter, Activity context, List<Favorite> data) {
        super(R.layout.item_delete_content, data);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Favorite item) {
        helper.setText(R.id.tv_content, item.getContent());

        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favourite's key is the sentence id as text.
                Write write = new Write(item.getContent(), null, null, null, null);
                // Integer.valueOf parses the text id: "12" gives 12. An id that is not a decimal
                // integer throws NumberFormatException here, inside the click.
                write.setId(Integer.valueOf(item.getId()));
                ContentDetailActivity.show(context, write, ActionEnum.VIEW.getValue());
            }
        });
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text id is passed. Updating the shown list is left to whoever handles
                // the presenter's result.
                presenter.unFavorite(item.getId());
            }
        });
    }
}
