/*
 * Connects an OpacAdapter row holder to its views. The constructor finds seven TextViews in the
 * row by id and stores them in the holder's fields, and unbind releases the holder and nulls each
 * field.
 */
package com.dravato.scakinfofaculty.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class OpacAdapter$OpacHolder_ViewBinding implements Unbinder {
  private OpacAdapter.OpacHolder target;

  @UiThread
  public OpacAdapter$OpacHolder_ViewBinding(OpacAdapter.OpacHolder target, View source) {
    // The holder is kept only so unbind can reach it later.
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView, with the
    // quoted field name in the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewAuthor = Utils.findRequiredViewAsType(source, R.id.textViewAuthor, "field 'textViewAuthor'", TextView.class);
    target.textViewPublisher = Utils.findRequiredViewAsType(source, R.id.textViewPublisher, "field 'textViewPublisher'", TextView.class);
    target.textViewEditior = Utils.findRequiredViewAsType(source, R.id.textViewEditior, "field 'textViewEditior'", TextView.class);
    target.textViewVolume = Utils.findRequiredViewAsType(source, R.id.textViewVolume, "field 'textViewVolume'", TextView.class);
    target.textViewCopies = Utils.findRequiredViewAsType(source, R.id.textViewCopies, "field 'textViewCopies'", TextView.class);
    target.textViewTitleNo = Utils.findRequiredViewAsType(source, R.id.textViewTitleNo, "field 'textViewTitleNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpacAdapter.OpacHolder target = this.target;
    // Once target is cleared, a second unbind throws, so a binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewAuthor = null;
    target.textViewPublisher = null;
    target.textViewEditior = null;
    target.textViewVolume = null;
    target.textViewCopies = null;
    target.textViewTitleNo = null;
  }
}
