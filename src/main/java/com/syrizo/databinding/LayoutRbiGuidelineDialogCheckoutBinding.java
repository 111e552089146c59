/*
 * Gives typed access to the views of the layout_rbi_guideline_dialog_checkout layout: a
 * ConstraintLayout root, one ImageView, two LinearLayouts and three TextViews. The inflate
 * overloads hand the inflated root to bind, which checks all six children in a fixed order and
 * builds the binding only when each is found. The fields are final, so one instance stays tied to
 * the single view tree it was bound to.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutRbiGuidelineDialogCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissLayout;

  @NonNull
  public final LinearLayout llConfirmBtn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvConfirmDialogCheckou;

  @NonNull
  public final TextView tvErrorDialogDescription;

  @NonNull
  public final TextView tvErrorDialogTitle;

  /**
   * Private, so bind is the only way in; it stores the arguments without checks because bind has
   * already found each one non-null.
   */
  private LayoutRbiGuidelineDialogCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissLayout, @NonNull LinearLayout llConfirmBtn,
      @NonNull LinearLayout llContainer, @NonNull TextView tvConfirmDialogCheckou,
      @NonNull TextView tvErrorDialogDescription, @NonNull TextView tvErrorDialogTitle) {
    this.rootView = rootView;
    this.dismissLayout = dismissLayout;
    this.llConfirmBtn = llConfirmBtn;
    this.llContainer = llContainer;
    this.tvConfirmDialogCheckou = tvConfirmDialogCheckou;
    this.tvErrorDialogDescription = tvErrorDialogDescription;
    this.tvErrorDialogTitle = tvErrorDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRbiGuidelineDialogCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the caller
    // supplies them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRbiGuidelineDialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, so bind
    // always gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_rbi_guideline_dialog_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRbiGuidelineDialogCheckoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view; with
    // dismissLayout, llConfirmBtn and llContainer present but tvConfirmDialogCheckou absent, the
    // error names tvConfirmDialogCheckou and the last two lookups never run.
    missingId: {
      id = R.id.dismissLayout;
      ImageView dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.llConfirmBtn;
      LinearLayout llConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmBtn == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogCheckou;
      TextView tvConfirmDialogCheckou = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDialogCheckou == null) {
        break missingId;
      }

      id = R.id.tvErrorDialogDescription;
      TextView tvErrorDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorDialogTitle;
      TextView tvErrorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutRbiGuidelineDialogCheckoutBinding((ConstraintLayout) rootView, dismissLayout,
          llConfirmBtn, llContainer, tvConfirmDialogCheckou, tvErrorDialogDescription,
          tvErrorDialogTitle);
    }
    // The message carries the full resource name of the missing id, and the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
