/*
 * Connects a lecture row holder to its views. The constructor finds eight TextViews in the row by
 * id and stores them in the holder's fields, and unbind releases the holder and nulls those fields
 * again.
 */
package com.dravato.scakinfofaculty.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class LectureAdapter$LectureAdapterHolder_ViewBinding implements Unbinder {
  private LectureAdapter.LectureAdapterHolder target;

  @UiThread
  public LectureAdapter$LectureAdapterHolder_ViewBinding(LectureAdapter.LectureAdapterHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is not a TextView, and the
    // quoted text names the field in that message.
    target.date = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'date'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'day'", TextView.class);
    target.section = Utils.findRequiredViewAsType(source, R.id.txtSectionAp, "field 'section'", TextView.class);
    target.batchT = Utils.findRequiredViewAsType(source, R.id.txtBatchAPe, "field 'batchT'", TextView.class);
    target.batch = Utils.findRequiredViewAsType(source, R.id.txtBatchAP, "field 'batch'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'subject'", TextView.class);
    target.subjecttype = Utils.findRequiredViewAsType(source, R.id.txtSubjectType, "field 'subjecttype'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.txtPeriod, "field 'period'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureAdapter.LectureAdapterHolder target = this.target;
    // After the first unbind, target is null, so a second call throws and each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.day = null;
    target.section = null;
    target.batchT = null;
    target.batch = null;
    target.subject = null;
    target.subjecttype = null;
    target.period = null;
  }
}
