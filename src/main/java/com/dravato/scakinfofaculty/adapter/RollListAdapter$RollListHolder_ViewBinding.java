/*
 * Connects a roll list row holder to its views. The constructor stores the roll number and name
 * TextViews and the checkbox in the holder, and a click on the checkbox calls addRollNo. unbind
 * nulls the fields and removes that click listener.
 */
package com.dravato.scakinfofaculty.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class RollListAdapter$RollListHolder_ViewBinding implements Unbinder {
  private RollListAdapter.RollListHolder target;

  /**
   * The checkbox is kept here so unbind can take the listener back off it.
   */
  private View view2131230781;

  @UiThread
  public RollListAdapter$RollListHolder_ViewBinding(final RollListAdapter.RollListHolder target,
      View source) {
    this.target = target;

    View view;
    target.rollNo_TextView = Utils.findRequiredViewAsType(source, R.id.textview_rollno, "field 'rollNo_TextView'", TextView.class);
    target.studentName_TextView = Utils.findRequiredViewAsType(source, R.id.textview_studentname, "field 'studentName_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkbox_selected, "field 'checkBox_Selected' and method 'addRollNo'");
    target.checkBox_Selected = Utils.castView(view, R.id.checkbox_selected, "field 'checkBox_Selected'", CheckBox.class);
    view2131230781 = view;
    // This is a click listener, not a checked-change listener, so setChecked calls made while
    // binding do not reach addRollNo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRollNo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RollListAdapter.RollListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.rollNo_TextView = null;
    target.studentName_TextView = null;
    target.checkBox_Selected = null;

    view2131230781.setOnClickListener(null);
    view2131230781 = null;
  }
}
