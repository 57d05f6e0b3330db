/*
 * Binds LibararyActivity's recycler view and outstanding switch from the layout, and routes
 * debounced clicks on the switch to onViewClicked. The switch is also stored here so unbind can
 * remove its listener after nulling the activity's fields. unbind may run only once; a second call
 * throws.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class LibararyActivity_ViewBinding implements Unbinder {
  private LibararyActivity target;

  private View view7f0800e4;

  @UiThread
  public LibararyActivity_ViewBinding(LibararyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibararyActivity_ViewBinding(final LibararyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewLibra = Utils.findRequiredViewAsType(source, R.id.recyclerviewLibra, "field 'recyclerviewLibra'", RecyclerView.class);
    // The switch is found once and serves as both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.switchOutstanding, "field 'switchOutstanding' and method 'onViewClicked'");
    target.switchOutstanding = Utils.castView(view, R.id.switchOutstanding, "field 'switchOutstanding'", Switch.class);
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibararyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails the check above.
    this.target = null;

    target.recyclerviewLibra = null;
    target.switchOutstanding = null;

    // The listener is removed through this stored view because the activity's own field was just
    // cleared.
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
  }
}
