/*
 * Gives typed access to the coupon_separator_with_gray_semicircles layout, two ImageViews and a
 * plain View under a ConstraintLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the three children in order and builds the binding through the
 * private constructor. Binding stops with a NullPointerException at the first child not found.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CouponSeparatorWithGraySemicirclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView semicircleLeft;

  @NonNull
  public final ImageView semicircleRight;

  /**
   * Typed as View, so a view of any type with this ID is accepted.
   */
  @NonNull
  public final View separator;

  private CouponSeparatorWithGraySemicirclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView semicircleLeft, @NonNull ImageView semicircleRight,
      @NonNull View separator) {
    this.rootView = rootView;
    this.semicircleLeft = semicircleLeft;
    this.semicircleRight = semicircleRight;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSeparatorWithGraySemicirclesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSeparatorWithGraySemicirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, so passing true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.coupon_separator_with_gray_semicircles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSeparatorWithGraySemicirclesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters only for the message. If both semicircles are absent, R.id.semicircleLeft is
      // the one reported.
      id = R.id.semicircleLeft;
      ImageView semicircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (semicircleLeft == null) {
        break missingId;
      }

      id = R.id.semicircleRight;
      ImageView semicircleRight = ViewBindings.findChildViewById(rootView, id);
      if (semicircleRight == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeeded.
      return new CouponSeparatorWithGraySemicirclesBinding((ConstraintLayout) rootView,
          semicircleLeft, semicircleRight, separator);
    }
    // For example, with both images found but no separator, id is R.id.separator, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
