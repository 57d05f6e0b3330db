/*
 * Binds RollListFragment's rollList field to the RecyclerView with id recyclerview_rolllist.
 * unbind clears that field, may run only once, and throws IllegalStateException on a second call.
 */
package com.dravato.scakinfofaculty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class RollListFragment_ViewBinding implements Unbinder {
  private RollListFragment target;

  @UiThread
  public RollListFragment_ViewBinding(RollListFragment target, View source) {
    this.target = target;

    target.rollList = Utils.findRequiredViewAsType(source, R.id.recyclerview_rolllist, "field 'rollList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.rollList = null;
  }
}
