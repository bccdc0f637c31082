/*
 * Binds locally stored Liaomeititle entries into item_new_home_content cards. Each card shows the
 * entry's image, loaded from getSrc() into a SimpleDraweeView, under its title on a partly
 * transparent background. Tapping a card opens ContentListActivity with the entry's id and title.
 */
package com.evvilio.liaomei_x.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.main.model.local.Liaomeititle;
import com.evvilio.liaomei_x.main.view.activity.ContentListActivity;

import java.util.List;

/**
 * 描述：标题适配器
 */

public class HomeLocalAdapter extends BaseQuickAdapter<Liaomeititle, BaseViewHolder> {

    public Context context;

    public HomeLocalAdapter(Activity context, List<Liaomeititle> data) {
        super(R.layout.item_new_home_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Liaomeititle item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_header);
        // setImageURI with a String parses it as a URI and starts the image load.
        simpleDraweeView.setImageURI(item.getSrc());

        View textView = helper.getView(R.id.tv_content);
        // 204 out of 255 makes the title background about 80% opaque; tv_content must have a
        // background in the layout, or getBackground() returns null.
        textView.getBackground().setAlpha(204);
        helper.setText(R.id.tv_content, item.getTitle());

        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentListActivity.show(context, item.getId(), item.getTitle());
            }
        });
    }
}
