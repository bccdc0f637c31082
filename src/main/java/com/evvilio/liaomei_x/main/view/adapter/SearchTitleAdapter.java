/*
 * Binds Liaomeititle search results into item_home_content rows. Tapping a row opens
 * ContentListActivity for that title's id and name.
 */
package com.evvilio.liaomei_x.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;
import com.evvilio.liaomei_x.main.view.activity.ContentListActivity;

import java.util.List;

/**
 * 描述：标题适配器
 */

public class SearchTitleAdapter extends BaseQuickAdapter<Liaomeititle, BaseViewHolder> {

    public Context context;

    public SearchTitleAdapter(Activity context, List<Liaomeititle> data) {
        super(R.layout.item_home_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Liaomeititle item) {
        helper.setText(R.id.tv_content, item.getTitle());

        // Replaced on every bind, so the click always uses the item currently in this row.
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentListActivity.show(context, item.getId(), item.getTitle());
            }
        });
    }
}
