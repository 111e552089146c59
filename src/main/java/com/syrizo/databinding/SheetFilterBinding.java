/*
 * Binds the sheet_filter layout to typed fields: inflate builds the view tree and hands its root
 * to bind, which looks up fifteen child views by id and stores them with the root in one immutable
 * object. bind either returns a binding whose every field is non-null or throws, so callers can
 * use the fields without null checks. The root of the layout must be a CoordinatorLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class SheetFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it stays private while the children are public
   * final fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout filterBottomSheet;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final CardView llAddress;

  @NonNull
  public final LinearLayout llAttributeFilter;

  @NonNull
  public final ProgressBar pbGlobal;

  @NonNull
  public final RecyclerView rvAttributeFilter;

  @NonNull
  public final RecyclerView rvSubAttribute;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView tvClearAll;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final View view5;

  @NonNull
  public final ProgressBar viewItemProgress;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores the references.
   */
  private SheetFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout filterBottomSheet, @NonNull ImageView imageView2,
      @NonNull LinearLayout llAddAddress, @NonNull CardView llAddress,
      @NonNull LinearLayout llAttributeFilter, @NonNull ProgressBar pbGlobal,
      @NonNull RecyclerView rvAttributeFilter, @NonNull RecyclerView rvSubAttribute,
      @NonNull View sectionDivider, @NonNull View shadow, @NonNull TextView textView,
      @NonNull AppCompatTextView tvClearAll, @NonNull AppCompatTextView tvItemCount,
      @NonNull View view5, @NonNull ProgressBar viewItemProgress) {
    this.rootView = rootView;
    this.filterBottomSheet = filterBottomSheet;
    this.imageView2 = imageView2;
    this.llAddAddress = llAddAddress;
    this.llAddress = llAddress;
    this.llAttributeFilter = llAttributeFilter;
    this.pbGlobal = pbGlobal;
    this.rvAttributeFilter = rvAttributeFilter;
    this.rvSubAttribute = rvSubAttribute;
    this.sectionDivider = sectionDivider;
    this.shadow = shadow;
    this.textView = textView;
    this.tvClearAll = tvClearAll;
    this.tvItemCount = tvItemCount;
    this.view5 = view5;
    this.viewItemProgress = viewItemProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root takes no layout params from a
   * container and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. Inflating with true would return
    // parent rather than the layout root, and bind needs the layout root. parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.sheet_filter, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one produced by inflate. Throws
   * ClassCastException if rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static SheetFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one; e.g. with imageView2 and pbGlobal both missing, the message names imageView2.
      id = R.id.filterBottomSheet;
      ConstraintLayout filterBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheet == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llAddAddress;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.llAddress;
      CardView llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAttributeFilter;
      LinearLayout llAttributeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llAttributeFilter == null) {
        break missingId;
      }

      id = R.id.pbGlobal;
      ProgressBar pbGlobal = ViewBindings.findChildViewById(rootView, id);
      if (pbGlobal == null) {
        break missingId;
      }

      id = R.id.rvAttributeFilter;
      RecyclerView rvAttributeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvAttributeFilter == null) {
        break missingId;
      }

      id = R.id.rvSubAttribute;
      RecyclerView rvSubAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvSubAttribute == null) {
        break missingId;
      }

      id = R.id.sectionDivider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      AppCompatTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The field viewItemProgress maps to the resource id view_item_progress, so the Java name
      // and the layout id differ here.
      id = R.id.view_item_progress;
      ProgressBar viewItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewItemProgress == null) {
        break missingId;
      }

      // The cast is reached only after all fifteen lookups succeed, so a root of the wrong type
      // that also lacks a child reports the missing id rather than a ClassCastException.
      return new SheetFilterBinding((CoordinatorLayout) rootView, filterBottomSheet, imageView2,
          llAddAddress, llAddress, llAttributeFilter, pbGlobal, rvAttributeFilter, rvSubAttribute,
          sectionDivider, shadow, textView, tvClearAll, tvItemCount, view5, viewItemProgress);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked exception; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
