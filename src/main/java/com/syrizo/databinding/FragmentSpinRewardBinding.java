/*
 * Binds the fragment_spin_reward layout, whose root is a FrameLayout, to typed references for its
 * containers, buttons, radio options, text views, wheel images and six wheel labels, plus two
 * nested banner bindings. inflate inflates the layout without attaching it, optionally adds it to
 * the given parent, and hands the root to bind. bind resolves every required ID in a fixed order
 * and turns both banner subtrees into nested bindings. It throws a NullPointerException naming the
 * first ID it cannot find. The resulting object holds only final references set once at
 * construction.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class FragmentSpinRewardBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both banners share the WidgetDynamicThin1ItemBinding type, but each is built from the view
   * found under its own ID. Code addressing one banner must use the matching field.
   */
  @NonNull
  public final WidgetDynamicThin1ItemBinding bannerRewardWheel;

  @NonNull
  public final WidgetDynamicThin1ItemBinding bannerSpinWheel;

  /**
   * Typed as AppCompatTextView to match the class found under this ID; any click handling is
   * attached by callers.
   */
  @NonNull
  public final AppCompatTextView buttonSpinNow;

  @NonNull
  public final AppCompatTextView buttonSubmit;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivRewardDetails;

  @NonNull
  public final RadioButton rbOp1;

  @NonNull
  public final RadioButton rbOp2;

  @NonNull
  public final LottieAnimationView rewardAnimationView;

  /**
   * Held separately from rbOp1 and rbOp2, so callers can read the group's checked state or a
   * single button directly.
   */
  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final RelativeLayout rlQuestionPage;

  @NonNull
  public final RelativeLayout rlRewardDetailPage;

  @NonNull
  public final RelativeLayout rlSpinWheel;

  @NonNull
  public final RelativeLayout rlSpinWheelPage;

  @NonNull
  public final TextView tvAlert1;

  @NonNull
  public final TextView tvAlert2;

  @NonNull
  public final TextView tvQuesHeader;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRewardDes;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final ImageView wheel;

  /**
   * The field name is the camel-case form of the resource ID wheel_pin that bind uses to look it
   * up.
   */
  @NonNull
  public final ImageView wheelPin;

  /**
   * wheelText1 through wheelText6 are six separate fields, each resolved by its own lookup. A
   * layout with fewer labels fails bind at the first one missing.
   */
  @NonNull
  public final LatoBoldTextView wheelText1;

  @NonNull
  public final LatoBoldTextView wheelText2;

  @NonNull
  public final LatoBoldTextView wheelText3;

  @NonNull
  public final LatoBoldTextView wheelText4;

  @NonNull
  public final LatoBoldTextView wheelText5;

  @NonNull
  public final LatoBoldTextView wheelText6;

  /**
   * Private, so every instance comes from bind with all 28 child references already resolved. The
   * constructor performs no checks of its own.
   */
  private FragmentSpinRewardBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetDynamicThin1ItemBinding bannerRewardWheel,
      @NonNull WidgetDynamicThin1ItemBinding bannerSpinWheel,
      @NonNull AppCompatTextView buttonSpinNow, @NonNull AppCompatTextView buttonSubmit,
      @NonNull ImageView ivCross, @NonNull ImageView ivRewardDetails, @NonNull RadioButton rbOp1,
      @NonNull RadioButton rbOp2, @NonNull LottieAnimationView rewardAnimationView,
      @NonNull RadioGroup rgOptions, @NonNull RelativeLayout rlQuestionPage,
      @NonNull RelativeLayout rlRewardDetailPage, @NonNull RelativeLayout rlSpinWheel,
      @NonNull RelativeLayout rlSpinWheelPage, @NonNull TextView tvAlert1,
      @NonNull TextView tvAlert2, @NonNull TextView tvQuesHeader, @NonNull TextView tvQuestion,
      @NonNull TextView tvRewardDes, @NonNull TextView tvRewardTitle, @NonNull ImageView wheel,
      @NonNull ImageView wheelPin, @NonNull LatoBoldTextView wheelText1,
      @NonNull LatoBoldTextView wheelText2, @NonNull LatoBoldTextView wheelText3,
      @NonNull LatoBoldTextView wheelText4, @NonNull LatoBoldTextView wheelText5,
      @NonNull LatoBoldTextView wheelText6) {
    this.rootView = rootView;
    this.bannerRewardWheel = bannerRewardWheel;
    this.bannerSpinWheel = bannerSpinWheel;
    this.buttonSpinNow = buttonSpinNow;
    this.buttonSubmit = buttonSubmit;
    this.ivCross = ivCross;
    this.ivRewardDetails = ivRewardDetails;
    this.rbOp1 = rbOp1;
    this.rbOp2 = rbOp2;
    this.rewardAnimationView = rewardAnimationView;
    this.rgOptions = rgOptions;
    this.rlQuestionPage = rlQuestionPage;
    this.rlRewardDetailPage = rlRewardDetailPage;
    this.rlSpinWheel = rlSpinWheel;
    this.rlSpinWheelPage = rlSpinWheelPage;
    this.tvAlert1 = tvAlert1;
    this.tvAlert2 = tvAlert2;
    this.tvQuesHeader = tvQuesHeader;
    this.tvQuestion = tvQuestion;
    this.tvRewardDes = tvRewardDes;
    this.tvRewardTitle = tvRewardTitle;
    this.wheel = wheel;
    this.wheelPin = wheelPin;
    this.wheelText1 = wheelText1;
    this.wheelText2 = wheelText2;
    this.wheelText3 = wheelText3;
    this.wheelText4 = wheelText4;
    this.wheelText5 = wheelText5;
    this.wheelText6 = wheelText6;
  }

  /**
   * Narrows the return type to FrameLayout, so callers can use the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // This keeps the root handed to bind the FrameLayout it later casts to.
    View root = inflater.inflate(R.layout.fragment_spin_reward, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but rootView must be a FrameLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static FragmentSpinRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before every lookup, so a break always leaves the failing ID in it. For
    // example, if both rbOp2 and wheelText6 were absent, the break at rbOp2 fires first, and only
    // rbOp2's name is reported.
    missingId: {
      id = R.id.bannerRewardWheel;
      // Looked up as a plain View because only the nested binding built from it is kept.
      // findChildViewById returns null when no descendant carries the ID.
      View bannerRewardWheel = ViewBindings.findChildViewById(rootView, id);
      if (bannerRewardWheel == null) {
        break missingId;
      }
      // Runs right after the null check, so the banner subtree is bound before any later lookup.
      // An exception from this call ends bind before the remaining IDs are tried.
      WidgetDynamicThin1ItemBinding binding_bannerRewardWheel = WidgetDynamicThin1ItemBinding.bind(bannerRewardWheel);

      id = R.id.bannerSpinWheel;
      View bannerSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpinWheel == null) {
        break missingId;
      }
      WidgetDynamicThin1ItemBinding binding_bannerSpinWheel = WidgetDynamicThin1ItemBinding.bind(bannerSpinWheel);

      id = R.id.buttonSpinNow;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws a ClassCastException, not the missing-view error.
      AppCompatTextView buttonSpinNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpinNow == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatTextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivRewardDetails;
      ImageView ivRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardDetails == null) {
        break missingId;
      }

      id = R.id.rbOp1;
      RadioButton rbOp1 = ViewBindings.findChildViewById(rootView, id);
      if (rbOp1 == null) {
        break missingId;
      }

      id = R.id.rbOp2;
      RadioButton rbOp2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOp2 == null) {
        break missingId;
      }

      // The animation view's class comes from the Lottie library; it is found and stored like any
      // other view.
      id = R.id.rewardAnimationView;
      LottieAnimationView rewardAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnimationView == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.rlQuestionPage;
      RelativeLayout rlQuestionPage = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionPage == null) {
        break missingId;
      }

      id = R.id.rlRewardDetailPage;
      RelativeLayout rlRewardDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardDetailPage == null) {
        break missingId;
      }

      id = R.id.rlSpinWheel;
      RelativeLayout rlSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinWheel == null) {
        break missingId;
      }

      id = R.id.rlSpinWheelPage;
      RelativeLayout rlSpinWheelPage = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinWheelPage == null) {
        break missingId;
      }

      id = R.id.tvAlert1;
      TextView tvAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert1 == null) {
        break missingId;
      }

      id = R.id.tvAlert2;
      TextView tvAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert2 == null) {
        break missingId;
      }

      id = R.id.tvQuesHeader;
      TextView tvQuesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesHeader == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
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

      id = R.id.wheel;
      ImageView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Uses the underscore ID wheel_pin, unlike the camel-case IDs around it; the field is named
      // wheelPin.
      id = R.id.wheel_pin;
      ImageView wheelPin = ViewBindings.findChildViewById(rootView, id);
      if (wheelPin == null) {
        break missingId;
      }

      id = R.id.wheelText1;
      LatoBoldTextView wheelText1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelText1 == null) {
        break missingId;
      }

      id = R.id.wheelText2;
      LatoBoldTextView wheelText2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelText2 == null) {
        break missingId;
      }

      id = R.id.wheelText3;
      LatoBoldTextView wheelText3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelText3 == null) {
        break missingId;
      }

      id = R.id.wheelText4;
      LatoBoldTextView wheelText4 = ViewBindings.findChildViewById(rootView, id);
      if (wheelText4 == null) {
        break missingId;
      }

      id = R.id.wheelText5;
      LatoBoldTextView wheelText5 = ViewBindings.findChildViewById(rootView, id);
      if (wheelText5 == null) {
        break missingId;
      }

      id = R.id.wheelText6;
      LatoBoldTextView wheelText6 = ViewBindings.findChildViewById(rootView, id);
      if (wheelText6 == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. Argument order must match the constructor's
      // parameter order, since several neighbours share a type and a swap would still compile.
      return new FragmentSpinRewardBinding((FrameLayout) rootView, binding_bannerRewardWheel,
          binding_bannerSpinWheel, buttonSpinNow, buttonSubmit, ivCross, ivRewardDetails, rbOp1,
          rbOp2, rewardAnimationView, rgOptions, rlQuestionPage, rlRewardDetailPage, rlSpinWheel,
          rlSpinWheelPage, tvAlert1, tvAlert2, tvQuesHeader, tvQuestion, tvRewardDes, tvRewardTitle,
          wheel, wheelPin, wheelText1, wheelText2, wheelText3, wheelText4, wheelText5, wheelText6);
    }
    // Resolves the numeric ID to its resource name in package:type/entry form, for example ending
    // in id/wheel_pin.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this one exception type, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
