/*
 * Binds the attendance screen's layout views to fields on StudentAttendanceActivity and sends
 * their clicks to the activity's handler methods, then undoes both. The constructor finds each
 * view by id under a source view (the window's decor view by default) through ButterKnife's Utils,
 * which throws when a required view is absent or has the wrong type, and stores it on the target.
 * It also keeps a private reference to every clickable view. unbind may run only once per binding:
 * it nulls the target's view fields and removes every click listener, and a second call throws.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class StudentAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private StudentAttendanceActivity target;

  /**
   * Each clickable view is held here as well as on the target so unbind can still remove its
   * listener after the target's fields are nulled.
   */
  private View buttonGetRollListView;

  private View btnUnit1View;

  private View btnUnit2View;

  private View btnUnit3View;

  private View btnUnit4View;

  private View btnUnit5View;

  private View buttonSubmitView;

  /**
   * The addUnit view has no matching field on the activity, so this is the binding's only
   * reference to it.
   */
  private View addUnitView;

  /**
   * Binds against the whole window, so the activity must already have called setContentView or the
   * required lookups fail.
   */
  @UiThread
  public StudentAttendanceActivity_ViewBinding(StudentAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentAttendanceActivity_ViewBinding(final StudentAttendanceActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched as a plain View so the same instance can be
    // cast into the typed field and also receive the listener.
    View view;
    // The quoted description is used only in the exception message raised when the id is missing
    // or the view is not a TextView.
    target.academicyrsTextView = Utils.findRequiredViewAsType(source, R.id.tv_academicyrs, "field 'academicyrsTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTextView'", TextView.class);
    target.subSpinner = Utils.findRequiredViewAsType(source, R.id.spineer_sub, "field 'subSpinner'", Spinner.class);
    target.unitSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_unit, "field 'unitSpinner'", Spinner.class);
    target.topicSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_topic, "field 'topicSpinner'", Spinner.class);
    target.periodSpinner = Utils.findRequiredViewAsType(source, R.id.spineer_period, "field 'periodSpinner'", Spinner.class);
    target.extraSpinner = Utils.findRequiredViewAsType(source, R.id.spineer_extra, "field 'extraSpinner'", Spinner.class);
    target.assignmentSpinner = Utils.findRequiredViewAsType(source, R.id.spineer_assignment, "field 'assignmentSpinner'", Spinner.class);
    target.remarkSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_remark, "field 'remarkSpinner'", Spinner.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.details_RelativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.instituteTextView = Utils.findRequiredViewAsType(source, R.id.tv_institute, "field 'instituteTextView'", TextView.class);
    target.courseTextView = Utils.findRequiredViewAsType(source, R.id.tv_coursev, "field 'courseTextView'", TextView.class);
    target.branchTextView = Utils.findRequiredViewAsType(source, R.id.tv_branch, "field 'branchTextView'", TextView.class);
    target.yearTextView = Utils.findRequiredViewAsType(source, R.id.tv_yearv, "field 'yearTextView'", TextView.class);
    target.semisterTextView = Utils.findRequiredViewAsType(source, R.id.tv_semister, "field 'semisterTextView'", TextView.class);
    target.subtypeTextView = Utils.findRequiredViewAsType(source, R.id.tv_subtypev, "field 'subtypeTextView'", TextView.class);
    target.sectionTextView = Utils.findRequiredViewAsType(source, R.id.textview_section, "field 'sectionTextView'", TextView.class);
    target.batchTextView = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'batchTextView'", TextView.class);
    target.rollList = Utils.findRequiredViewAsType(source, R.id.recyclerview_rolllist, "field 'rollList'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_rolllist, "field 'linearLayout'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.activity_student_attendance_card, "field 'cardView'", CardView.class);
    // Found and cast in two steps because this view needs both a typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.button_getrolllist, "field 'buttonGetRollList' and method 'getRollListStudent'");
    target.buttonGetRollList = Utils.castView(view, R.id.button_getrolllist, "field 'buttonGetRollList'", Button.class);
    buttonGetRollListView = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled on the main thread, so a quick double tap calls getRollListStudent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRollListStudent();
      }
    });
    target.txtUnit1 = Utils.findRequiredViewAsType(source, R.id.txtUnit1, "field 'txtUnit1'", TextView.class);
    // All five unit buttons call the same onViewClicked and pass the clicked view, so that handler
    // has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btnUnit1, "field 'btnUnit1' and method 'onViewClicked'");
    target.btnUnit1 = Utils.castView(view, R.id.btnUnit1, "field 'btnUnit1'", ImageView.class);
    btnUnit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layUnit1 = Utils.findRequiredViewAsType(source, R.id.layUnit1, "field 'layUnit1'", LinearLayout.class);
    target.txtUnit2 = Utils.findRequiredViewAsType(source, R.id.txtUnit2, "field 'txtUnit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUnit2, "field 'btnUnit2' and method 'onViewClicked'");
    target.btnUnit2 = Utils.castView(view, R.id.btnUnit2, "field 'btnUnit2'", ImageView.class);
    btnUnit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layUnit2 = Utils.findRequiredViewAsType(source, R.id.layUnit2, "field 'layUnit2'", LinearLayout.class);
    target.txtUnit3 = Utils.findRequiredViewAsType(source, R.id.txtUnit3, "field 'txtUnit3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUnit3, "field 'btnUnit3' and method 'onViewClicked'");
    target.btnUnit3 = Utils.castView(view, R.id.btnUnit3, "field 'btnUnit3'", ImageView.class);
    btnUnit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layUnit3 = Utils.findRequiredViewAsType(source, R.id.layUnit3, "field 'layUnit3'", LinearLayout.class);
    target.txtUnit4 = Utils.findRequiredViewAsType(source, R.id.txtUnit4, "field 'txtUnit4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUnit4, "field 'btnUnit4' and method 'onViewClicked'");
    target.btnUnit4 = Utils.castView(view, R.id.btnUnit4, "field 'btnUnit4'", ImageView.class);
    btnUnit4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layUnit4 = Utils.findRequiredViewAsType(source, R.id.layUnit4, "field 'layUnit4'", LinearLayout.class);
    target.txtUnit5 = Utils.findRequiredViewAsType(source, R.id.txtUnit5, "field 'txtUnit5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUnit5, "field 'btnUnit5' and method 'onViewClicked'");
    target.btnUnit5 = Utils.castView(view, R.id.btnUnit5, "field 'btnUnit5'", ImageView.class);
    btnUnit5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layUnit5 = Utils.findRequiredViewAsType(source, R.id.layUnit5, "field 'layUnit5'", LinearLayout.class);
    // The submit button is wired the same way as the roll-list button, but its click calls
    // sendRollList.
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'sendRollList'");
    target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRollList();
      }
    });
    // Only a listener is attached here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.addUnit, "method 'addUnit'");
    addUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUnit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAttendanceActivity target = this.target;
    // Throws if this binding was already cleared, so a double unbind fails loudly instead of
    // working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the guard above.
    this.target = null;

    // Drops the activity's references to the layout views so they are not held after the views are
    // gone.
    target.academicyrsTextView = null;
    target.dateTextView = null;
    target.subSpinner = null;
    target.unitSpinner = null;
    target.topicSpinner = null;
    target.periodSpinner = null;
    target.extraSpinner = null;
    target.assignmentSpinner = null;
    target.remarkSpinner = null;
    target.relativeLayout = null;
    target.instituteTextView = null;
    target.courseTextView = null;
    target.branchTextView = null;
    target.yearTextView = null;
    target.semisterTextView = null;
    target.subtypeTextView = null;
    target.sectionTextView = null;
    target.batchTextView = null;
    target.rollList = null;
    target.linearLayout = null;
    target.cardView = null;
    target.buttonGetRollList = null;
    target.txtUnit1 = null;
    target.btnUnit1 = null;
    target.layUnit1 = null;
    target.txtUnit2 = null;
    target.btnUnit2 = null;
    target.layUnit2 = null;
    target.txtUnit3 = null;
    target.btnUnit3 = null;
    target.layUnit3 = null;
    target.txtUnit4 = null;
    target.btnUnit4 = null;
    target.layUnit4 = null;
    target.txtUnit5 = null;
    target.btnUnit5 = null;
    target.layUnit5 = null;
    target.buttonSubmit = null;

    // Each anonymous listener captures the final target, so removing the listeners stops the views
    // from keeping the activity reachable.
    buttonGetRollListView.setOnClickListener(null);
    buttonGetRollListView = null;
    btnUnit1View.setOnClickListener(null);
    btnUnit1View = null;
    btnUnit2View.setOnClickListener(null);
    btnUnit2View = null;
    btnUnit3View.setOnClickListener(null);
    btnUnit3View = null;
    btnUnit4View.setOnClickListener(null);
    btnUnit4View = null;
    btnUnit5View.setOnClickListener(null);
    btnUnit5View = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    addUnitView.setOnClickListener(null);
    addUnitView = null;
  }
}
