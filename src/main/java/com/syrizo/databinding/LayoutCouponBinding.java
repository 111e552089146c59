/*
 * Binds the coupon layout, a ConstraintLayout root with nine child views, one of which is wrapped
 * by the nested CouponSeparatorWithSemicirclesBinding. The inflate methods produce the root view
 * and pass it to bind. bind looks up each child by id, binds the nested separator as soon as its
 * view is found, and constructs the instance only after every lookup succeeds. A missing view ends
 * binding with an exception naming its id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class LayoutCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponDetails;

  /**
   * Holds the nested binding object rather than the separator view, so the separator's own child
   * references are reached through it.
   */
  @NonNull
  public final CouponSeparatorWithSemicirclesBinding clCouponSeparator;

  @NonNull
  public final LinearLayout clViewAllCouponsCTA;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final LottieAnimationView ivCouponLottieAnim;

  @NonNull
  public final TextView tvCouponCTA;

  @NonNull
  public final TextView tvCouponSubtitle;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so instances come only from bind, after every view and the nested binding exist.
   */
  private LayoutCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponDetails,
      @NonNull CouponSeparatorWithSemicirclesBinding clCouponSeparator,
      @NonNull LinearLayout clViewAllCouponsCTA, @NonNull ImageView ivCouponIcon,
      @NonNull LottieAnimationView ivCouponLottieAnim, @NonNull TextView tvCouponCTA,
      @NonNull TextView tvCouponSubtitle, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clCouponDetails = clCouponDetails;
    this.clCouponSeparator = clCouponSeparator;
    this.clViewAllCouponsCTA = clViewAllCouponsCTA;
    this.ivCouponIcon = ivCouponIcon;
    this.ivCouponLottieAnim = ivCouponLottieAnim;
    this.tvCouponCTA = tvCouponCTA;
    this.tvCouponSubtitle = tvCouponSubtitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the coupon root itself is returned, then adds it to parent
   * only when asked.
   */
  @NonNull
  public static LayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coupon, parent, false);
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If clCouponDetails is present but the separator view is absent, id is R.id.clCouponSeparator
    // at the break and the message names that id.
    missingId: {
      id = R.id.clCouponDetails;
      ConstraintLayout clCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (clCouponDetails == null) {
        break missingId;
      }

      id = R.id.clCouponSeparator;
      // Typed as View because it is only handed to the nested bind, not stored.
      View clCouponSeparator = ViewBindings.findChildViewById(rootView, id);
      if (clCouponSeparator == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the seven remaining
      // lookups in this layout run.
      CouponSeparatorWithSemicirclesBinding binding_clCouponSeparator = CouponSeparatorWithSemicirclesBinding.bind(clCouponSeparator);

      id = R.id.clViewAllCouponsCTA;
      LinearLayout clViewAllCouponsCTA = ViewBindings.findChildViewById(rootView, id);
      if (clViewAllCouponsCTA == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.ivCouponLottieAnim;
      // The generic lookup takes its type from this local, so a view with this id but another
      // class fails with ClassCastException on this assignment.
      LottieAnimationView ivCouponLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLottieAnim == null) {
        break missingId;
      }

      id = R.id.tvCouponCTA;
      TextView tvCouponCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCTA == null) {
        break missingId;
      }

      id = R.id.tvCouponSubtitle;
      TextView tvCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the separator goes in as its binding object,
      // not as a view.
      return new LayoutCouponBinding((ConstraintLayout) rootView, clCouponDetails,
          binding_clCouponSeparator, clViewAllCouponsCTA, ivCouponIcon, ivCouponLottieAnim,
          tvCouponCTA, tvCouponSubtitle, tvCouponTitle, tvViewAll);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
