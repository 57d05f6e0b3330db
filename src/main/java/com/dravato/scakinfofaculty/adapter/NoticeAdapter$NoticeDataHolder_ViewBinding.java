/*
 * Connects a notice row holder to its views and its download click. The constructor stores the
 * text and layout views in the holder's fields, keeps the download TextView, and gives it a
 * listener that calls downloadFile. unbind nulls the fields and detaches that listener.
 */
package com.dravato.scakinfofaculty.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class NoticeAdapter$NoticeDataHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.NoticeDataHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131230967;

  @UiThread
  public NoticeAdapter$NoticeDataHolder_ViewBinding(final NoticeAdapter.NoticeDataHolder target,
      View source) {
    this.target = target;

    View view;
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.textViewHeader, "field 'textViewHeader'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    target.textViewDetail = Utils.findRequiredViewAsType(source, R.id.textViewDetail, "field 'textViewDetail'", TextView.class);
    target.linearLayoutDownload = Utils.findRequiredViewAsType(source, R.id.linearLayoutDownload, "field 'linearLayoutDownload'", LinearLayout.class);
    target.linearLayoutDetail = Utils.findRequiredViewAsType(source, R.id.linearLayoutDetail, "field 'linearLayoutDetail'", LinearLayout.class);
    // The download view is looked up once and used both as a field and as the click source, and
    // castView fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.textViewDownload, "field 'textViewDownload' and method 'downloadFile'");
    target.textViewDownload = Utils.castView(view, R.id.textViewDownload, "field 'textViewDownload'", TextView.class);
    view2131230967 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls downloadFile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.NoticeDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
    target.textViewDescription = null;
    target.textViewDetail = null;
    target.linearLayoutDownload = null;
    target.linearLayoutDetail = null;
    target.textViewDownload = null;

    view2131230967.setOnClickListener(null);
    view2131230967 = null;
  }
}
