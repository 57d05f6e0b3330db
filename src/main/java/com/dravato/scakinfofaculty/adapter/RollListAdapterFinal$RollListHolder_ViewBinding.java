/*
 * Wires a RollListHolder to the views of its row layout and later undoes that wiring. The
 * constructor finds the roll-number text view, the student-name text view and the checkbox by id,
 * and stores them on the holder. It also routes debounced clicks on the checkbox to the holder's
 * addRollNo. unbind may run only once after construction: it clears the holder's fields and the
 * listener, and a second call throws IllegalStateException.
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

public class RollListAdapterFinal$RollListHolder_ViewBinding implements Unbinder {
  private RollListAdapterFinal.RollListHolder target;

  /**
   * Kept only so unbind can remove the click listener it set on the checkbox.
   */
  private View checkBoxSelectedView;

  @UiThread
  public RollListAdapterFinal$RollListHolder_ViewBinding(final RollListAdapterFinal.RollListHolder target,
      View source) {
    this.target = target;

    View view;
    target.rollNo_TextView = Utils.findRequiredViewAsType(source, R.id.textview_rollno, "field 'rollNo_TextView'", TextView.class);
    target.studentName_TextView = Utils.findRequiredViewAsType(source, R.id.textview_studentname, "field 'studentName_TextView'", TextView.class);
    // One view serves both the field and the click handler, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.checkbox_selected, "field 'checkBox_Selected' and method 'addRollNo'");
    target.checkBox_Selected = Utils.castView(view, R.id.checkbox_selected, "field 'checkBox_Selected'", CheckBox.class);
    checkBoxSelectedView = view;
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
    RollListAdapterFinal.RollListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollNo_TextView = null;
    target.studentName_TextView = null;
    target.checkBox_Selected = null;

    checkBoxSelectedView.setOnClickListener(null);
    checkBoxSelectedView = null;
  }
}
