/*
 * Binds the bottom_sheet_filter hierarchy, rooted at a ConstraintLayout, to final typed fields for
 * its nine child views, among them two buttons, a RecyclerView, two guidelines and a ProgressBar.
 * inflate builds the hierarchy from the layout resource and hands it to bind, while bind can also
 * be called directly on a hierarchy inflated elsewhere. bind looks the children up in a fixed
 * order and stops at the first one it cannot find, so a returned binding has every field non-null,
 * set once in the private constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearAllFilter;

  @NonNull
  public final RecyclerView filterAttrList;

  @NonNull
  public final TextView filterNameLabel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline sepratorGuideline;

  @NonNull
  public final TextView swipeIndicator;

  @NonNull
  public final View view;

  @NonNull
  public final ProgressBar viewItemProgress;

  @NonNull
  public final Button viewItemsButton;

  /**
   * Only bind calls this, passing arguments by position, so adding a view means changing this
   * parameter list and that call in the same order; several parameters share a type, so swapped
   * arguments would still compile.
   */
  private BottomSheetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearAllFilter, @NonNull RecyclerView filterAttrList,
      @NonNull TextView filterNameLabel, @NonNull Guideline guideline,
      @NonNull Guideline sepratorGuideline, @NonNull TextView swipeIndicator, @NonNull View view,
      @NonNull ProgressBar viewItemProgress, @NonNull Button viewItemsButton) {
    this.rootView = rootView;
    this.clearAllFilter = clearAllFilter;
    this.filterAttrList = filterAttrList;
    this.filterNameLabel = filterNameLabel;
    this.guideline = guideline;
    this.sepratorGuideline = sepratorGuideline;
    this.swipeIndicator = swipeIndicator;
    this.view = view;
    this.viewItemProgress = viewItemProgress;
    this.viewItemsButton = viewItemsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; every child field lies somewhere below it.
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, so size attributes on the
    // layout's root element are not applied until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so the error can name it.
    int id;
    // Lookups run in field order, so if several IDs are absent only the first, for example
    // clear_all_filter ahead of view_items_button, is reported.
    missingId: {
      Button clearAllFilter = ViewBindings.findChildViewById(rootView, R.id.clear_all_filter);
      if (clearAllFilter == null) {
        id = R.id.clear_all_filter;
        break missingId;
      }

      RecyclerView filterAttrList = ViewBindings.findChildViewById(rootView, R.id.filter_attr_list);
      if (filterAttrList == null) {
        id = R.id.filter_attr_list;
        break missingId;
      }

      TextView filterNameLabel = ViewBindings.findChildViewById(rootView, R.id.filter_name_label);
      if (filterNameLabel == null) {
        id = R.id.filter_name_label;
        break missingId;
      }

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      Guideline sepratorGuideline = ViewBindings.findChildViewById(rootView, R.id.sepratorGuideline);
      if (sepratorGuideline == null) {
        id = R.id.sepratorGuideline;
        break missingId;
      }

      TextView swipeIndicator = ViewBindings.findChildViewById(rootView, R.id.swipe_indicator);
      if (swipeIndicator == null) {
        id = R.id.swipe_indicator;
        break missingId;
      }

      // A plain View field accepts any widget with this ID, whereas a typed field such as the
      // Button above throws ClassCastException, not this method's error, if the layout holds a
      // different widget class.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      ProgressBar viewItemProgress = ViewBindings.findChildViewById(rootView, R.id.view_item_progress);
      if (viewItemProgress == null) {
        id = R.id.view_item_progress;
        break missingId;
      }

      Button viewItemsButton = ViewBindings.findChildViewById(rootView, R.id.view_items_button);
      if (viewItemsButton == null) {
        id = R.id.view_items_button;
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new BottomSheetFilterBinding((ConstraintLayout) rootView, clearAllFilter,
          filterAttrList, filterNameLabel, guideline, sepratorGuideline, swipeIndicator, view,
          viewItemProgress, viewItemsButton);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName turns
    // it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
