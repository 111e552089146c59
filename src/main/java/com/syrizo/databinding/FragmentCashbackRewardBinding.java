/*
 * Gives typed access to the views of the cashback reward layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every required child once, in a fixed order,
 * and either builds a binding holding them all or throws naming the first id it could not find.
 * The banner include is kept as its own nested binding, not as a plain view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class FragmentCashbackRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose top element is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by WidgetDynamicThin1ItemBinding.bind on the included view, so the banner's inner views
   * are reached through this object.
   */
  @NonNull
  public final WidgetDynamicThin1ItemBinding bannerRewardWheel;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LottieAnimationView rewardAnimationView;

  @NonNull
  public final RelativeLayout rlRewardDetailPage;

  @NonNull
  public final TextView tvRewardDes;

  @NonNull
  public final TextView tvRewardTitle;

  private FragmentCashbackRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetDynamicThin1ItemBinding bannerRewardWheel, @NonNull ImageView ivCross,
      @NonNull LottieAnimationView rewardAnimationView,
      @NonNull RelativeLayout rlRewardDetailPage, @NonNull TextView tvRewardDes,
      @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.bannerRewardWheel = bannerRewardWheel;
    this.ivCross = ivCross;
    this.rewardAnimationView = rewardAnimationView;
    this.rlRewardDetailPage = rlRewardDetailPage;
    this.tvRewardDes = tvRewardDes;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is left unattached;
    // the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // a non-null parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cashback_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackRewardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bannerRewardWheel;
      View bannerRewardWheel = ViewBindings.findChildViewById(rootView, id);
      if (bannerRewardWheel == null) {
        break missingId;
      }
      WidgetDynamicThin1ItemBinding binding_bannerRewardWheel = WidgetDynamicThin1ItemBinding.bind(bannerRewardWheel);

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rewardAnimationView;
      LottieAnimationView rewardAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnimationView == null) {
        break missingId;
      }

      id = R.id.rlRewardDetailPage;
      RelativeLayout rlRewardDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardDetailPage == null) {
        break missingId;
      }

      id = R.id.tvRewardDes;
      TextView tvRewardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDes == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      return new FragmentCashbackRewardBinding((RelativeLayout) rootView, binding_bannerRewardWheel,
          ivCross, rewardAnimationView, rlRewardDetailPage, tvRewardDes, tvRewardTitle);
    }
    // Reached only by a break, so id names the lookup that failed. If ivCross and tvRewardTitle
    // were both absent, the message would name ivCross, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
