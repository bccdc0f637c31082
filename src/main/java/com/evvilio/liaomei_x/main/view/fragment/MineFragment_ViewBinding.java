/*
 * Connects the four menu views of MineFragment to its onClick through debouncing click listeners.
 * It keeps a reference to each view so that unbind can detach the listeners again. The constructor
 * requires all four ids to exist in the source view. unbind may be called only once.
 */
package com.evvilio.liaomei_x.main.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvilio.liaomei_x.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These references are kept only so unbind can reach the views and remove their listeners.
   */
  private View mineFavorView;
  private View mineAboutView;
  private View mineWriteView;
  private View mineUpgradeView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view; the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.mine_favor, "method 'onClick'");
    mineFavorView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a fast double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which tells the items apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about, "method 'onClick'");
    mineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_write, "method 'onClick'");
    mineWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_upgrade, "method 'onClick'");
    mineUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners also drops the anonymous listeners that capture target, so the views
    // no longer reference the fragment.
    mineFavorView.setOnClickListener(null);
    mineFavorView = null;
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
    mineWriteView.setOnClickListener(null);
    mineWriteView = null;
    mineUpgradeView.setOnClickListener(null);
    mineUpgradeView = null;
  }
}
