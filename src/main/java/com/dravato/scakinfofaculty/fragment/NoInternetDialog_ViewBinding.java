/*
 * Connects a NoInternetDialog to its layout. The constructor puts the txtDialog text view into
 * dialogText and forwards debounced taps on btn_dialog to dialogBtn. unbind undoes both once,
 * nulling the field and the listener; calling it again throws IllegalStateException.
 */
package com.dravato.scakinfofaculty.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class NoInternetDialog_ViewBinding implements Unbinder {
  private NoInternetDialog target;

  /**
   * Held only for unbind, which needs it to remove the click listener from the button.
   */
  private View dialogButtonView;

  @UiThread
  public NoInternetDialog_ViewBinding(final NoInternetDialog target, View source) {
    this.target = target;

    View view;
    target.dialogText = Utils.findRequiredViewAsType(source, R.id.txtDialog, "field 'dialogText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog, "method 'dialogBtn'");
    dialogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoInternetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogText = null;

    dialogButtonView.setOnClickListener(null);
    dialogButtonView = null;
  }
}
