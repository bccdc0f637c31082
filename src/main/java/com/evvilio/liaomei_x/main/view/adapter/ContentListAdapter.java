/*
 * Binds content-list entries into item_home_content rows, showing each entry's text. Tapping a row
 * wraps the entry's content and id in a Write and opens ContentDetailActivity in VIEW mode.
 */
package com.evvilio.liaomei_x.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.bean.ContentListBean;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;

import java.util.List;

/**
 * 描述：内容列表适配器
 */

public class ContentListAdapter extends BaseQuickAdapter<ContentListBean.ContentsBean, BaseViewHolder> {

    public Context context;

    public ContentListAdapter(Activity context, List<ContentListBean.ContentsBean> data) {
        super(R.layout.item_home_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContentListBean.ContentsBean item) {
        helper.setText(R.id.tv_content, item.getContent());

        // The listener is set again on every convert call, so a recycled row's listener is
        // replaced by one that captures the item now bound to it.
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the content is passed to the constructor and the other four arguments are
                // null; the id is copied separately with setId.
                Write write = new Write(item.getContent(),null,null,null,null);
                write.setId(item.getId());
                ContentDetailActivity.show(context, write, ActionEnum.VIEW.getValue());
            }
        });
    }
}
