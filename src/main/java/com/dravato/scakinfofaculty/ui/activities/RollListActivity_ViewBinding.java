/*
 * Connects RollListActivity's roll-list recycler view, check-all switch and send button to its
 * fields. It sends switch clicks to onViewClicked and button clicks to onViewClickedSend, both
 * through debouncing listeners. unbind nulls the fields and detaches both listeners, and works
 * only once.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class RollListActivity_ViewBinding implements Unbinder {
  private RollListActivity target;

  private View switchCheckAllView;

  private View buttonSendView;

  /**
   * The decor view is the search root, so the content view must be set before binding.
   */
  @UiThread
  public RollListActivity_ViewBinding(RollListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RollListActivity_ViewBinding(final RollListActivity target, View source) {
    this.target = target;

    View view;
    // The recycler view gets no listener, so only the target field is set and no private view is
    // kept.
    target.recyclerviewRolllist = Utils.findRequiredViewAsType(source, R.id.recyclerview_rolllist, "field 'recyclerviewRolllist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.switchCheckAll, "field 'switchCheckAll' and method 'onViewClicked'");
    target.switchCheckAll = Utils.castView(view, R.id.switchCheckAll, "field 'switchCheckAll'", Switch.class);
    switchCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSend, "field 'buttonSend' and method 'onViewClickedSend'");
    target.buttonSend = Utils.castView(view, R.id.buttonSend, "field 'buttonSend'", Button.class);
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RollListActivity target = this.target;
    // The target is nulled before clearing, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewRolllist = null;
    target.switchCheckAll = null;
    target.buttonSend = null;

    // Listeners are removed through the views kept at bind time, since the target's fields are
    // already null.
    switchCheckAllView.setOnClickListener(null);
    switchCheckAllView = null;
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
