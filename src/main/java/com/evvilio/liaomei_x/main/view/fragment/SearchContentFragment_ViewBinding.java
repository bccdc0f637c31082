/*
 * Wires SearchContentFragment's refresh layout, result list and load overlay by looking up
 * required views by id. unbind clears the same three fields. It can run only once per binding
 * object, and a second call throws IllegalStateException.
 */
package com.evvilio.liaomei_x.main.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.widget.LayoutLoad;

/**
 * Binds the result list, its refresh layout and overlay.
 */
public class SearchContentFragment_ViewBinding implements Unbinder {
  private SearchContentFragment target;

  public SearchContentFragment_ViewBinding(SearchContentFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or has the wrong view type, so a layout
    // missing one of these ids fails here rather than later.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mLoad = Utils.findRequiredViewAsType(source, R.id.load, "field 'mLoad'", LayoutLoad.class);
  }

  @Override
  public void unbind() {
    SearchContentFragment target = this.target;
    // Clearing this.target first turns a repeated unbind into the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRvContent = null;
    target.mLoad = null;
  }
}
