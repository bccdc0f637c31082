/*
 * ButterKnife binding for MainActivity: it stores the radio group and wires iv_wirte to
 * target.onClick, keeping that view so unbind can detach the listener. unbind nulls the target's
 * field and the kept view, and a second call throws.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvilio.liaomei_x.R;

/**
 * Binds the bottom tab group and routes the write button to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewIvWirte;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mHomeRadioGroup = Utils.findRequiredViewAsType(source, R.id.id_home_radiogroup, "field 'mHomeRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_wirte, "method 'onClick'");
    viewIvWirte = view;
    // DebouncingOnClickListener ignores further clicks until the main loop has finished handling
    // the current one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRadioGroup = null;

    viewIvWirte.setOnClickListener(null);
    viewIvWirte = null;
  }
}
