/*
 * Connects views in an OPACActivity layout to that activity's fields and sends their clicks to its
 * methods, then undoes both on unbind. The constructor looks up each view by id under the source
 * root, casts it to the field's type and stores it in the target. Each clickable view is also kept
 * in a private field here and given a debouncing listener. unbind clears the target's fields and
 * detaches the listeners through those private fields, so it can run only once per binding. The
 * five radio buttons all go to onViewClicked, which gets the clicked view so it can tell them
 * apart.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravato.scakinfofaculty.R;

public class OPACActivity_ViewBinding implements Unbinder {
  private OPACActivity target;

  private View editTextSearchView;

  private View buttonSearchView;

  private View radioTitleView;

  private View radioAuthorView;

  private View radioPublisherView;

  private View radioAsPartView;

  private View radioAsFullView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public OPACActivity_ViewBinding(OPACActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OPACActivity_ViewBinding(final OPACActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn; its value is copied into a private
    // field before the next lookup replaces it.
    View view;
    // The description string is used in the exception raised when the id is missing from the
    // layout, so the failure names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.editTextSearch, "field 'editTextSearch' and method 'editClick'");
    target.editTextSearch = Utils.castView(view, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    editTextSearchView = view;
    // A debouncing listener ignores a tap that arrives while an earlier tap is still being
    // handled, so a quick double tap runs editClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSearch, "field 'buttonSearch' and method 'searchBook'");
    target.buttonSearch = Utils.castView(view, R.id.buttonSearch, "field 'buttonSearch'", Button.class);
    buttonSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBook();
      }
    });
    // The radio handlers pass the clicked view on, because all five share onViewClicked and must
    // be told apart by it.
    view = Utils.findRequiredView(source, R.id.radioTitle, "field 'radioTitle' and method 'onViewClicked'");
    target.radioTitle = Utils.castView(view, R.id.radioTitle, "field 'radioTitle'", RadioButton.class);
    radioTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioAuthor, "field 'radioAuthor' and method 'onViewClicked'");
    target.radioAuthor = Utils.castView(view, R.id.radioAuthor, "field 'radioAuthor'", RadioButton.class);
    radioAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioPublisher, "field 'radioPublisher' and method 'onViewClicked'");
    target.radioPublisher = Utils.castView(view, R.id.radioPublisher, "field 'radioPublisher'", RadioButton.class);
    radioPublisherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached here, so no private view field is kept; unbind only has to null the
    // target field.
    target.linearLayoutTitle = Utils.findRequiredViewAsType(source, R.id.linearLayoutTitle, "field 'linearLayoutTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.radioAsPart, "field 'radioAsPart' and method 'onViewClicked'");
    target.radioAsPart = Utils.castView(view, R.id.radioAsPart, "field 'radioAsPart'", RadioButton.class);
    radioAsPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioAsFull, "field 'radioAsFull' and method 'onViewClicked'");
    target.radioAsFull = Utils.castView(view, R.id.radioAsFull, "field 'radioAsFull'", RadioButton.class);
    radioAsFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutAsPart = Utils.findRequiredViewAsType(source, R.id.linearLayoutAsPart, "field 'linearLayoutAsPart'", LinearLayout.class);
    target.recyclerviewBooks = Utils.findRequiredViewAsType(source, R.id.recyclerviewBooks, "field 'recyclerviewBooks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first; a second unbind then finds
    // null and throws instead of clearing twice.
    OPACActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.buttonSearch = null;
    target.radioTitle = null;
    target.radioAuthor = null;
    target.radioPublisher = null;
    target.linearLayoutTitle = null;
    target.radioAsPart = null;
    target.radioAsFull = null;
    target.linearLayoutAsPart = null;
    target.recyclerviewBooks = null;

    // The listeners are removed through the views kept at bind time, because the target's fields
    // are already null by this point.
    editTextSearchView.setOnClickListener(null);
    editTextSearchView = null;
    buttonSearchView.setOnClickListener(null);
    buttonSearchView = null;
    radioTitleView.setOnClickListener(null);
    radioTitleView = null;
    radioAuthorView.setOnClickListener(null);
    radioAuthorView = null;
    radioPublisherView.setOnClickListener(null);
    radioPublisherView = null;
    radioAsPartView.setOnClickListener(null);
    radioAsPartView = null;
    radioAsFullView.setOnClickListener(null);
    radioAsFullView = null;
  }
}
