/*
 * Binds the reward_banner_cancel layout to typed fields; its outer ConstraintLayout holds a custom
 * image view and four text views. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up the five children by id in order and builds the object through the private
 * constructor only if none of them is missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class RewardBannerCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to this field directly.
   */
  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final CustomImageView imgViewReward;

  @NonNull
  public final LatoMediumTextView tvCancelMsg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMyRewards;

  @NonNull
  public final BoldCustomTextView tvTaptoView;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private RewardBannerCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRewards, @NonNull CustomImageView imgViewReward,
      @NonNull LatoMediumTextView tvCancelMsg, @NonNull TextView tvDescription,
      @NonNull TextView tvMyRewards, @NonNull BoldCustomTextView tvTaptoView) {
    this.rootView = rootView;
    this.clRewards = clRewards;
    this.imgViewReward = imgViewReward;
    this.tvCancelMsg = tvCancelMsg;
    this.tvDescription = tvDescription;
    this.tvMyRewards = tvMyRewards;
    this.tvTaptoView = tvTaptoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardBannerCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardBannerCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the returned view is this layout's root, not parent. parent, if
    // given, only shapes the root's layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.reward_banner_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBannerCancelBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view.
    int id;
    missingId: {
      ConstraintLayout clRewards = (ConstraintLayout) rootView;

      id = R.id.imgViewReward;
      CustomImageView imgViewReward = ViewBindings.findChildViewById(rootView, id);
      if (imgViewReward == null) {
        break missingId;
      }

      id = R.id.tvCancelMsg;
      LatoMediumTextView tvCancelMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMsg == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMyRewards;
      TextView tvMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRewards == null) {
        break missingId;
      }

      id = R.id.tvTaptoView;
      BoldCustomTextView tvTaptoView = ViewBindings.findChildViewById(rootView, id);
      if (tvTaptoView == null) {
        break missingId;
      }

      return new RewardBannerCancelBinding((ConstraintLayout) rootView, clRewards, imgViewReward,
          tvCancelMsg, tvDescription, tvMyRewards, tvTaptoView);
    }
    // Example: if tvMyRewards is missing, imgViewReward, tvCancelMsg and tvDescription were
    // already found and id equals R.id.tvMyRewards. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
