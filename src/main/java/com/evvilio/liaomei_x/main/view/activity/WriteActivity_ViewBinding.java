/*
 * Binds WriteActivity's two fields and eight click targets by id. Each click target gets a
 * debouncing listener that forwards to WriteActivity.onClick, which switches on the clicked view's
 * id, so one handler serves all eight. The views are held in fields so unbind can detach their
 * listeners. unbind nulls the activity's fields and these references and can run only once,
 * throwing IllegalStateException on a second call. Binding fails at construction if a required
 * view is missing or, for the two fields, has another type.
 */
package com.evvilio.liaomei_x.main.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvilio.liaomei_x.R;

public class WriteActivity_ViewBinding implements Unbinder {
  private WriteActivity target;

  private View viewBtnReview;

  private View viewBtnSave;

  private View viewLeft;

  private View viewCenter;

  private View viewRight;

  private View viewTextsize;

  private View viewTextcolor;

  private View viewTextbg;

  public WriteActivity_ViewBinding(WriteActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the content view
    // has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WriteActivity_ViewBinding(final WriteActivity target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    View view;
    // The description string appears in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_review, "method 'onClick'");
    viewBtnReview = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its reset runs on the
    // main thread, which limits double taps, for example on save.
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
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center, "method 'onClick'");
    viewCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textsize, "method 'onClick'");
    viewTextsize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textcolor, "method 'onClick'");
    viewTextcolor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textbg, "method 'onClick'");
    viewTextbg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity,
    // so a bound view no longer calls into it.
    target.mEtContent = null;
    target.mLlContent = null;

    // These eight views are non-null here because the constructor either assigns all of them or
    // throws.
    viewBtnReview.setOnClickListener(null);
    viewBtnReview = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewCenter.setOnClickListener(null);
    viewCenter = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewTextsize.setOnClickListener(null);
    viewTextsize = null;
    viewTextcolor.setOnClickListener(null);
    viewTextcolor = null;
    viewTextbg.setOnClickListener(null);
    viewTextbg = null;
  }
}
