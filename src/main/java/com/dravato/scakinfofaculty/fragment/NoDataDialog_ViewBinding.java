/*
 * Connects a NoDataDialog to its layout. The constructor stores the text view with id txtDialog in
 * dialogText and sends debounced clicks on btn_dialog to dialogBtn. unbind reverses this exactly
 * once, clearing the field and removing the listener; a second call throws IllegalStateException.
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

public class NoDataDialog_ViewBinding implements Unbinder {
  private NoDataDialog target;

  /**
   * The button is not stored on the dialog; this reference exists only so unbind can detach its
   * listener.
   */
  private View dialogButtonView;

  @UiThread
  public NoDataDialog_ViewBinding(final NoDataDialog target, View source) {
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
    NoDataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogText = null;

    dialogButtonView.setOnClickListener(null);
    dialogButtonView = null;
  }
}
