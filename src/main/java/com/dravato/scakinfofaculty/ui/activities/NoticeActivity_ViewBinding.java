/*
 * Binds NoticeActivity's RecyclerView field with Butter Knife. The one-argument constructor
 * searches the window's decor view; the two-argument one searches any given view. Both assign the
 * list found by id to the activity's field. unbind clears that field and drops the target.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field description is used in that exception's message.
    target.recyclerViewNotice = Utils.findRequiredViewAsType(source, R.id.recyclerviewNotice, "field 'recyclerViewNotice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // The target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNotice = null;
  }
}
