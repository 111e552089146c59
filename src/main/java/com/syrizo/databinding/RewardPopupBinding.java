/*
 * Gives typed access to the eleven public views of one inflated reward popup layout, among them an
 * animation view, a button, a constraint group, a logo image and several text views. The two
 * inflate overloads feed into bind, which casts the root, looks up ten children in a fixed order
 * and passes all of them to the private constructor. Any absent child makes bind throw an
 * exception naming its id, so every public field of a returned object is non-null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class RewardPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; no child is looked up for it.
   */
  @NonNull
  public final ConstraintLayout CLMain;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnReward;

  @NonNull
  public final Group grpHeading;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CustomImageView ivLogo;

  @NonNull
  public final LinearLayout llWon;

  @NonNull
  public final LatoBoldTextView tvHeading;

  @NonNull
  public final LatoRegularTextView tvSubHeading;

  @NonNull
  public final LatoBoldTextView tvWonPrice;

  @NonNull
  public final LatoRegularTextView tvtitle;

  private RewardPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLMain, @NonNull LottieAnimationView animationView,
      @NonNull Button btnReward, @NonNull Group grpHeading, @NonNull ImageView ivCancel,
      @NonNull CustomImageView ivLogo, @NonNull LinearLayout llWon,
      @NonNull LatoBoldTextView tvHeading, @NonNull LatoRegularTextView tvSubHeading,
      @NonNull LatoBoldTextView tvWonPrice, @NonNull LatoRegularTextView tvtitle) {
    this.rootView = rootView;
    this.CLMain = CLMain;
    this.animationView = animationView;
    this.btnReward = btnReward;
    this.grpHeading = grpHeading;
    this.ivCancel = ivCancel;
    this.ivLogo = ivLogo;
    this.llWon = llWon;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvWonPrice = tvWonPrice;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root is left detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params; adding to the
    // parent happens separately, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout CLMain = (ConstraintLayout) rootView;

      // Checks run in this order, so when several children are absent the exception names the
      // earliest one, here the animation view before the button.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnReward;
      Button btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.grpHeading;
      // A constraint Group is itself a view in the hierarchy, so it is found by id like the
      // others.
      Group grpHeading = ViewBindings.findChildViewById(rootView, id);
      if (grpHeading == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      CustomImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llWon;
      LinearLayout llWon = ViewBindings.findChildViewById(rootView, id);
      if (llWon == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      LatoBoldTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      LatoRegularTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvWonPrice;
      LatoBoldTextView tvWonPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWonPrice == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      LatoRegularTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new RewardPopupBinding((ConstraintLayout) rootView, CLMain, animationView, btnReward,
          grpHeading, ivCancel, ivLogo, llWon, tvHeading, tvSubHeading, tvWonPrice, tvtitle);
    }
    // Only a break reaches here; id still holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
