/*
 * Gives typed access to the views of the layout_update_quantity_button layout: a CardView root,
 * two CustomImageViews, a LinearLayout, a ProgressBar, a RelativeLayout and a TextView. inflate
 * hands the inflated root to bind, which checks the six children in a fixed order and only then
 * calls the private constructor. Each field is final and non-null, so callers can use any of them
 * without checks.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class LayoutUpdateQuantityButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomImageView ivIncreaseQuantity;

  @NonNull
  public final CustomImageView ivReduceQuantity;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlQtyBack;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Only bind calls this, after each argument has been found, so the constructor itself checks
   * nothing.
   */
  private LayoutUpdateQuantityButtonBinding(@NonNull CardView rootView,
      @NonNull CustomImageView ivIncreaseQuantity, @NonNull CustomImageView ivReduceQuantity,
      @NonNull LinearLayout llQuantity, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlQtyBack, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivIncreaseQuantity = ivIncreaseQuantity;
    this.ivReduceQuantity = ivReduceQuantity;
    this.llQuantity = llQuantity;
    this.pbLoading = pbLoading;
    this.rlQtyBack = rlQtyBack;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateQuantityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateQuantityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's CardView root and not the
    // parent; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_update_quantity_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateQuantityButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup; e.g. if pbLoading is missing, the two image views
    // and llQuantity were found, rlQtyBack and tvQuantity are never searched, and the error names
    // pbLoading.
    missingId: {
      id = R.id.ivIncreaseQuantity;
      // Assigned to CustomImageView, so a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      CustomImageView ivIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.ivReduceQuantity;
      CustomImageView ivReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceQuantity == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlQtyBack;
      RelativeLayout rlQtyBack = ViewBindings.findChildViewById(rootView, id);
      if (rlQtyBack == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new LayoutUpdateQuantityButtonBinding((CardView) rootView, ivIncreaseQuantity,
          ivReduceQuantity, llQuantity, pbLoading, rlQtyBack, tvQuantity);
    }
    // Reached only through a break; the name of the missing id ends up in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
