/*
 * Shows each of the user's own writings in the same swipe-delete row layout as the favourites.
 * Tapping the row opens ContentDetailActivity in WRITEVIEW mode, and delete passes the writing's
 * id to the presenter. As with favourites, the row is not removed here.
 */
package com.evvilio.liaomei_x.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.main.contract.WriteListContract;
import com.evvilio.liaomei_x.main.enums.ActionEnum;
import com.evvilio.liaomei_x.main.model.local.Write;
import com.evvilio.liaomei_x.main.view.activity.ContentDetailActivity;

import java.util.List;

/**
 * 描述：我的写作列表适配器
 */

public class WriteListAdapter extends BaseQuickAdapter<Write, BaseViewHolder> {

    public Context context;

    private WriteListContract.Presenter presenter;

    public WriteListAdapter(WriteListContract.Presenter presenter, Activity context, List<Write> data) {
        super(R.layout.item_delete_content, data);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Write item) {
        helper.setText(R.id.tv_content, item.getContent());

        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Write is passed unchanged, unlike the favourites list, which has to build
                // one. The mode value is what tells the detail screen this is the user's own
                // writing.
                ContentDetailActivity.show(context, item, ActionEnum.WRITEVIEW.getValue());
            }
        });
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the row is left to the presenter and the view it reports back to.
                presenter.delete(item.getId());
            }
        });
    }
}
