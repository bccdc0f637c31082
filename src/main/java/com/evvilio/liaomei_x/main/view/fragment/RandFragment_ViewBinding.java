/*
 * Connects the views of RandFragment's layout to its fields, and routes clicks from six views to
 * the fragment's single onClick. The constructor looks up each view by id and casts it to the
 * field's type. The six clickable views are also stored here and given debouncing listeners that
 * forward to target.onClick. unbind undoes all of this: it nulls the fragment's fields and
 * detaches every listener. unbind may run once only, because a second call finds target null and
 * throws.
 */
package com.evvilio.liaomei_x.main.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.widget.LayoutLoad;

public class RandFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private RandFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View viewTvEdit;
    private View viewTvShare;
    private View viewIvSearch;
    private View viewTvDownload;
    private View viewTvHeart;
    private View viewBtnRefresh;

    public RandFragment_ViewBinding(final RandFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the layout lacks the id or the view has another type. The
        // quoted description names the field in that error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvContent'", ImageView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mLoad = Utils.findRequiredViewAsType(source, R.id.load, "field 'mLoad'", LayoutLoad.class);
        // Finding and casting are separate steps because the same view is also kept for unbind and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        viewTvShare = view;
        // Each clickable view forwards to the one onClick, which tells them apart by view id.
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
        // The ad view gets a field but no listener.
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        // The search icon and the refresh button have no fields. They are only wired to onClick
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
        viewBtnRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RandFragment target = this.target;
        // Reading target into a local before nulling the field still lets the fields below be
        // cleared on this single valid call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With the fields null, RandFragment's null checks on mAdView skip the ad calls after
        // unbinding.
        target.mSwipeRefreshLayout = null;
        target.mTvContent = null;
        target.mIvContent = null;
        target.mLlContent = null;
        target.mLoad = null;
        target.mTvShare = null;
        target.mTvEdit = null;
        target.mTvDownload = null;
        target.mTvHeart = null;
        target.mAdView = null;

        // Removing the listeners stops the views from holding the anonymous listeners, and through
        // them the fragment.
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvEdit.setOnClickListener(null);
        viewTvEdit = null;
        viewTvDownload.setOnClickListener(null);
        viewTvDownload = null;
        viewTvHeart.setOnClickListener(null);
        viewTvHeart = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewBtnRefresh.setOnClickListener(null);
        viewBtnRefresh = null;
    }
}
