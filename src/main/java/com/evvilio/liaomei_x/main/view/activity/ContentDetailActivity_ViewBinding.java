package com.evvilio.liaomei_x.main.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvilio.liaomei_x.R;

/**
 * Binds ContentDetailActivity's views and sends every click to its single onClick, which switches
 * on the view id.
 */
public class ContentDetailActivity_ViewBinding implements Unbinder {

    private ContentDetailActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners. btn_edit, btn_share and
     * btn_save have no activity field, only a listener.
     */
    private View view7f090244;
    private View view7f090241;
    private View view7f090240;
    private View view7f090242;
    private View view7f090070;
    private View view7f090075;
    private View view7f090074;


    public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
        // Binds against the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }


    public ContentDetailActivity_ViewBinding(final ContentDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        view7f090244 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
        target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        view7f090241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'mTvDownload' and method 'onClick'");
        target.mTvDownload = Utils.castView(view, R.id.tv_download, "field 'mTvDownload'", TextView.class);
        view7f090240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_heart, "field 'mTvHeart' and method 'onClick'");
        target.mTvHeart = Utils.castView(view, R.id.tv_heart, "field 'mTvHeart'", TextView.class);
        view7f090242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_next is bound as a field but gets no click listener.
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view7f090074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ContentDetailActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.mTvContent = null;
        target.mLlContent = null;
        target.mTvShare = null;
        target.mTvEdit = null;
        target.mTvDownload = null;
        target.mTvHeart = null;
        target.mBtnNext = null;

        // Listeners are removed so the views no longer hold the activity.
        view7f090244.setOnClickListener(null);
        view7f090244 = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
        view7f090240.setOnClickListener(null);
        view7f090240 = null;
        view7f090242.setOnClickListener(null);
        view7f090242 = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
        view7f090074.setOnClickListener(null);
        view7f090074 = null;

    }
}
