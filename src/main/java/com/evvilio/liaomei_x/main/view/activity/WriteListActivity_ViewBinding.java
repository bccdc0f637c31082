/*
 * Assigns WriteListActivity's RecyclerView and LayoutLoad fields from a view tree and sets them
 * back to null on unbind.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilio.liaomei_x.R;
import com.evvilio.liaomei_x.widget.LayoutLoad;

public class WriteListActivity_ViewBinding implements Unbinder {
  private WriteListActivity target;

  @UiThread
  public WriteListActivity_ViewBinding(WriteListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteListActivity_ViewBinding(WriteListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name is used in that error.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mLoad = Utils.findRequiredViewAsType(source, R.id.load, "field 'mLoad'", LayoutLoad.class);
  }

  @Override
  public void unbind() {
    WriteListActivity target = this.target;
    // Unbinding may happen only once; target is cleared before the fields, so a second call
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvContent = null;
    target.mLoad = null;
  }
}
