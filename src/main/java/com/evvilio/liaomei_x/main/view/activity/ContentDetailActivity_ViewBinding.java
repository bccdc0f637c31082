/*
 * Connects ContentDetailActivity's annotated fields to views in its layout and routes taps on
 * seven views to its onClick. The constructor looks each view up by id and throws if one is
 * missing or has the wrong type. It keeps references to the clickable views so unbind can detach
 * their listeners later. unbind nulls the activity fields and listeners and may be called only
 * once.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvilio.liaomei_x.R;

public class ContentDetailActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private ContentDetailActivity target;

    /**
     * These seven references exist only so unbind can remove each click listener.
     */
    private View viewTvShare;
    private View viewTvEdit;
    private View viewTvDownload;
    private View viewTvHeart;
    private View viewBtnEdit;
    private View viewBtnShare;
    private View viewBtnSave;


    public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
        // Searches the whole window by starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }


    public ContentDetailActivity_ViewBinding(final ContentDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'",
                LinearLayout.class);
        // One lookup serves both the field and the click listener, and the description names both
        // in any error.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        viewTvShare = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap reaches onClick
        // once; the view itself is passed so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
        target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        viewTvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'mTvDownload' and method 'onClick'");
        target.mTvDownload = Utils.castView(view, R.id.tv_download, "field 'mTvDownload'", TextView.class);
        viewTvDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_heart, "field 'mTvHeart' and method 'onClick'");
        target.mTvHeart = Utils.castView(view, R.id.tv_heart, "field 'mTvHeart'", TextView.class);
        viewTvHeart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mBtnNext is bound to a field but gets no click listener.
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        // btn_edit, btn_share and btn_save have no field; they are only wired to onClick.
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
        viewBtnEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        viewBtnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewBtnSave = view;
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
        // A second call throws because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mLlContent = null;
        target.mTvShare = null;
        target.mTvEdit = null;
        target.mTvDownload = null;
        target.mTvHeart = null;
        target.mBtnNext = null;

        // Removing the listeners drops the references they hold to the activity through the
        // captured target.
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvEdit.setOnClickListener(null);
        viewTvEdit = null;
        viewTvDownload.setOnClickListener(null);
        viewTvDownload = null;
        viewTvHeart.setOnClickListener(null);
        viewTvHeart = null;
        viewBtnEdit.setOnClickListener(null);
        viewBtnEdit = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;

    }
}
