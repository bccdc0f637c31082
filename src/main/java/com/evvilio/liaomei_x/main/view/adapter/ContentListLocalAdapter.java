/*
 * BaseQuickAdapter that shows stored sentences in a list. convert fills each row's text and puts a
 * click listener on its content view, which wraps the sentence in a Write and opens
 * ContentDetailActivity. The listener is set again every time a row is rebound and replaces the
 * one from the row's previous item, so each click acts on the row's current item.
 */
package com.evvilio.liaomei_x.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.Liaomeicontent;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;

import java.util.List;

/**
 * 描述：内容列表适配器
 */

public class ContentListLocalAdapter extends BaseQuickAdapter<Liaomeicontent, BaseViewHolder> {

    /**
     * Holds the Activity given to the constructor; the detail screen is started from it.
     */
    public Context context;

    /**
     * Every row uses item_home_content. The Activity is kept so that a click can start the detail
     * screen.
     */
    public ContentListLocalAdapter(Activity context, List<Liaomeicontent> data) {
        super(R.layout.item_home_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Liaomeicontent item) {
        helper.setText(R.id.tv_content, item.getContent());

        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the content text and the id are carried over. The other four fields stay
                // null, and the detail screen opens in VIEW mode.
                Write write = new Write(item.getContent(),null,null,null,null);
                write.setId(item.getId());
                ContentDetailActivity.show(context, write, ActionEnum.VIEW.getValue());
            }
        });
    }
}
