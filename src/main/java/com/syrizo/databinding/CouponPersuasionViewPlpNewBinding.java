/*
 * Binds the views of the coupon_persuasion_view_plp_new layout, a ConstraintLayout holding an icon
 * and a message text, to typed fields. inflate builds the view tree from the layout resource, and
 * bind resolves the two children, returning a binding only when both exist. The root is reachable
 * both through getRoot and through clCouponPersuasionView, because bind stores the same object in
 * each.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CouponPersuasionViewPlpNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponPersuasionView;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final TextView tvCouponMessage;

  /**
   * Only bind calls this, after its null checks, so the public fields are never null.
   */
  private CouponPersuasionViewPlpNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponPersuasionView, @NonNull ImageView ivCouponIcon,
      @NonNull TextView tvCouponMessage) {
    this.rootView = rootView;
    this.clCouponPersuasionView = clCouponPersuasionView;
    this.ivCouponIcon = ivCouponIcon;
    this.tvCouponMessage = tvCouponMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponPersuasionViewPlpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponPersuasionViewPlpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that adding to parent happens only in the next step. A
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.coupon_persuasion_view_plp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponPersuasionViewPlpNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken straight from the root; the cast throws ClassCastException before any lookup if the
      // root is another type.
      ConstraintLayout clCouponPersuasionView = (ConstraintLayout) rootView;

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.tvCouponMessage;
      TextView tvCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMessage == null) {
        break missingId;
      }

      return new CouponPersuasionViewPlpNewBinding((ConstraintLayout) rootView,
          clCouponPersuasionView, ivCouponIcon, tvCouponMessage);
    }
    // Reached only through a break, so id is the last ID tried. If ivCouponIcon is absent,
    // tvCouponMessage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
