/*
 * Binds and clears GeneralNoticeActivity's recyclerViewNotice field: the constructors look the
 * view up by id under the activity's decor view or a given root, and unbind nulls both that field
 * and the stored target.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class GeneralNoticeActivity_ViewBinding implements Unbinder {
  private GeneralNoticeActivity target;

  @UiThread
  public GeneralNoticeActivity_ViewBinding(GeneralNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralNoticeActivity_ViewBinding(GeneralNoticeActivity target, View source) {
    this.target = target;

    target.recyclerViewNotice = Utils.findRequiredViewAsType(source, R.id.recyclerviewGenNotice, "field 'recyclerViewNotice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralNoticeActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNotice = null;
  }
}
