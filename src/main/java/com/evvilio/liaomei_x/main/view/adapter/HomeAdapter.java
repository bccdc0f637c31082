/*
 * Binds title entries into item_home_content rows. Tapping a row opens ContentListActivity with
 * that entry's id and title.
 */
package com.evvilio.liaomei_x.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.main.model.bean.TitleListBean;
import com.evvilio.liaomei_x.main.view.activity.ContentListActivity;

import java.util.List;

/**
 * 描述：标题适配器
 */

public class HomeAdapter extends BaseQuickAdapter<TitleListBean.ContentsBean, BaseViewHolder> {
    public Context context;

    public HomeAdapter(Activity context, List<TitleListBean.ContentsBean> data) {
        super(R.layout.item_home_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TitleListBean.ContentsBean item) {
        helper.setText(R.id.tv_content, item.getTitle());

        // Set on every bind, so a recycled row always opens the item currently shown in it rather
        // than an earlier one.
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentListActivity.show(context, item.getId(), item.getTitle());
            }
        });
    }
}
