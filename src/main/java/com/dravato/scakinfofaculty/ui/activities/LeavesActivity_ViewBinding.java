/*
 * Wires a LeavesActivity to its layout. The constructor looks up each required view by id, casts
 * it into the activity's fields, and attaches debounced click listeners that forward to setToDate,
 * setFromDate and setDays. The three clickable views are kept in fields here so that unbind can
 * detach their listeners later. unbind may run once after construction: it clears the target
 * reference first, nulls every bound field, then removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class LeavesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private LeavesActivity target;

  private View view7f080128;

  private View view7f08011f;

  private View view7f080036;

  @UiThread
  public LeavesActivity_ViewBinding(LeavesActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeavesActivity_ViewBinding(final LeavesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.emp_id = Utils.findRequiredViewAsType(source, R.id.tv_empId, "field 'emp_id'", TextView.class);
    // The to-date view is both a field and a click target, so it is found once and reused for the
    // cast and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_todate, "field 'toDate' and method 'setToDate'");
    target.toDate = Utils.castView(view, R.id.tv_todate, "field 'toDate'", TextView.class);
    view7f080128 = view;
    // The debouncing listener ignores rapid repeat taps, so a fast double tap runs setToDate only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setToDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fromdate, "field 'fromDate' and method 'setFromDate'");
    target.fromDate = Utils.castView(view, R.id.tv_fromdate, "field 'fromDate'", TextView.class);
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setFromDate();
      }
    });
    target.nodays = Utils.findRequiredViewAsType(source, R.id.tv_nodays, "field 'nodays'", TextView.class);
    target.forwardedSp = Utils.findRequiredViewAsType(source, R.id.spinner_forwaed, "field 'forwardedSp'", Spinner.class);
    target.typeSp = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'typeSp'", Spinner.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.input_reason, "field 'reason'", EditText.class);
    target.noDaysParent = Utils.findRequiredViewAsType(source, R.id.nodayParent, "field 'noDaysParent'", LinearLayout.class);
    target.leavetype = Utils.findRequiredViewAsType(source, R.id.leavetype, "field 'leavetype'", LinearLayout.class);
    target.halfDaySwitch = Utils.findRequiredViewAsType(source, R.id.swt_btn, "field 'halfDaySwitch'", Switch.class);
    // The submit button has no field in the activity and only its click is bound, to setDays, so
    // it is kept here solely for unbinding.
    view = Utils.findRequiredView(source, R.id.button_submitleaves, "method 'setDays'");
    view7f080036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setDays();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeavesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.emp_id = null;
    target.toDate = null;
    target.fromDate = null;
    target.nodays = null;
    target.forwardedSp = null;
    target.typeSp = null;
    target.reason = null;
    target.noDaysParent = null;
    target.leavetype = null;
    target.halfDaySwitch = null;

    // Listeners are removed through the views stored here, because the activity no longer holds
    // this button or its fields after the nulling above.
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f080036.setOnClickListener(null);
    view7f080036 = null;
  }
}
