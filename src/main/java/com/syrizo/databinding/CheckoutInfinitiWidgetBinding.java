/*
 * Gives callers typed access to the views of the checkout_infiniti_widget layout, so they need no
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required view under that root in a fixed order. It either returns a binding with
 * every field filled or throws, naming the first id it could not find. The constructor is private,
 * so every instance comes from bind and holds views that are already resolved. getRoot returns the
 * LinearLayout the caller adds to the screen.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

/**
 * Binding for layout checkout_infiniti_widget. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class CheckoutInfinitiWidgetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view below is required. Each configuration variant of the layout must declare all of
   * these ids, because bind throws at the first one a variant lacks.
   */
  @NonNull
  public final LottieAnimationView animSavingView;

  @NonNull
  public final TextView buttonInfAdd;

  @NonNull
  public final ConstraintLayout clPlanSelectionView;

  @NonNull
  public final ConstraintLayout clSavingsView;

  @NonNull
  public final CardView cvInfWidget;

  @NonNull
  public final ImageView ivBgPattern;

  @NonNull
  public final ImageView ivBgPatternRenew;

  @NonNull
  public final ImageView ivDashDash;

  @NonNull
  public final ImageView ivInfLogo;

  @NonNull
  public final ImageView ivInfLogoRenew;

  @NonNull
  public final ImageView ivKnowMore;

  @NonNull
  public final LinearLayout llInfBenefitText;

  @NonNull
  public final LinearLayout llInfLogoPlanSelection;

  @NonNull
  public final LinearLayout llInfSavingText;

  @NonNull
  public final TextView tvInfBasePrice;

  @NonNull
  public final TextView tvInfBenefits;

  @NonNull
  public final TextView tvInfDiscountedPrice;

  @NonNull
  public final TextView tvInfPlanDuration;

  @NonNull
  public final TextView tvInfPlanSelection;

  @NonNull
  public final TextView tvInfPromoMessage;

  @NonNull
  public final TextView tvInfSavingAmount;

  @NonNull
  public final TextView tvInfSavingMessage;

  @NonNull
  public final TextView tvInfStatus;

  @NonNull
  public final TextView tvSavingHeader;

  @NonNull
  public final TextView tvSavingSubHeader;

  @NonNull
  public final TextView tvStateTag;

  /**
   * Instances come only from bind, which passes views it has already checked for null, so this
   * constructor only stores them.
   */
  private CheckoutInfinitiWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animSavingView, @NonNull TextView buttonInfAdd,
      @NonNull ConstraintLayout clPlanSelectionView, @NonNull ConstraintLayout clSavingsView,
      @NonNull CardView cvInfWidget, @NonNull ImageView ivBgPattern,
      @NonNull ImageView ivBgPatternRenew, @NonNull ImageView ivDashDash,
      @NonNull ImageView ivInfLogo, @NonNull ImageView ivInfLogoRenew,
      @NonNull ImageView ivKnowMore, @NonNull LinearLayout llInfBenefitText,
      @NonNull LinearLayout llInfLogoPlanSelection, @NonNull LinearLayout llInfSavingText,
      @NonNull TextView tvInfBasePrice, @NonNull TextView tvInfBenefits,
      @NonNull TextView tvInfDiscountedPrice, @NonNull TextView tvInfPlanDuration,
      @NonNull TextView tvInfPlanSelection, @NonNull TextView tvInfPromoMessage,
      @NonNull TextView tvInfSavingAmount, @NonNull TextView tvInfSavingMessage,
      @NonNull TextView tvInfStatus, @NonNull TextView tvSavingHeader,
      @NonNull TextView tvSavingSubHeader, @NonNull TextView tvStateTag) {
    this.rootView = rootView;
    this.animSavingView = animSavingView;
    this.buttonInfAdd = buttonInfAdd;
    this.clPlanSelectionView = clPlanSelectionView;
    this.clSavingsView = clSavingsView;
    this.cvInfWidget = cvInfWidget;
    this.ivBgPattern = ivBgPattern;
    this.ivBgPatternRenew = ivBgPatternRenew;
    this.ivDashDash = ivDashDash;
    this.ivInfLogo = ivInfLogo;
    this.ivInfLogoRenew = ivInfLogoRenew;
    this.ivKnowMore = ivKnowMore;
    this.llInfBenefitText = llInfBenefitText;
    this.llInfLogoPlanSelection = llInfLogoPlanSelection;
    this.llInfSavingText = llInfSavingText;
    this.tvInfBasePrice = tvInfBasePrice;
    this.tvInfBenefits = tvInfBenefits;
    this.tvInfDiscountedPrice = tvInfDiscountedPrice;
    this.tvInfPlanDuration = tvInfPlanDuration;
    this.tvInfPlanSelection = tvInfPlanSelection;
    this.tvInfPromoMessage = tvInfPromoMessage;
    this.tvInfSavingAmount = tvInfSavingAmount;
    this.tvInfSavingMessage = tvInfSavingMessage;
    this.tvInfStatus = tvInfStatus;
    this.tvSavingHeader = tvSavingHeader;
    this.tvSavingSubHeader = tvSavingSubHeader;
    this.tvStateTag = tvStateTag;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not turned into layout params,
   * so the caller must supply them when adding the root to a container.
   */
  @NonNull
  public static CheckoutInfinitiWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutInfinitiWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root, which bind
    // needs, rather than the parent. The parent still supplies layout params, and the view is
    // added by hand below when the caller asks for it.
    View root = inflater.inflate(R.layout.checkout_infiniti_widget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById, so every id must sit in
   * rootView's subtree; rootView itself must also pass the LinearLayout cast at the end.
   */
  @NonNull
  public static CheckoutInfinitiWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Code after this labeled block runs only on failure, because the one success path returns
    // from inside it.
    missingId: {
      // The lookups run in this fixed order, and the order decides which id is reported: if
      // tvInfStatus and tvStateTag were both absent, the message would name tvInfStatus because it
      // is checked first.
      id = R.id.animSavingView;
      // The found view is cast to the type of the variable it is assigned to, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      LottieAnimationView animSavingView = ViewBindings.findChildViewById(rootView, id);
      if (animSavingView == null) {
        break missingId;
      }

      id = R.id.buttonInfAdd;
      TextView buttonInfAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfAdd == null) {
        break missingId;
      }

      id = R.id.clPlanSelectionView;
      ConstraintLayout clPlanSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (clPlanSelectionView == null) {
        break missingId;
      }

      id = R.id.clSavingsView;
      ConstraintLayout clSavingsView = ViewBindings.findChildViewById(rootView, id);
      if (clSavingsView == null) {
        break missingId;
      }

      id = R.id.cvInfWidget;
      CardView cvInfWidget = ViewBindings.findChildViewById(rootView, id);
      if (cvInfWidget == null) {
        break missingId;
      }

      id = R.id.ivBgPattern;
      ImageView ivBgPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPattern == null) {
        break missingId;
      }

      id = R.id.ivBgPatternRenew;
      ImageView ivBgPatternRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPatternRenew == null) {
        break missingId;
      }

      id = R.id.ivDashDash;
      ImageView ivDashDash = ViewBindings.findChildViewById(rootView, id);
      if (ivDashDash == null) {
        break missingId;
      }

      id = R.id.ivInfLogo;
      ImageView ivInfLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfLogo == null) {
        break missingId;
      }

      id = R.id.ivInfLogoRenew;
      ImageView ivInfLogoRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivInfLogoRenew == null) {
        break missingId;
      }

      id = R.id.ivKnowMore;
      ImageView ivKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowMore == null) {
        break missingId;
      }

      id = R.id.llInfBenefitText;
      LinearLayout llInfBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (llInfBenefitText == null) {
        break missingId;
      }

      id = R.id.llInfLogoPlanSelection;
      LinearLayout llInfLogoPlanSelection = ViewBindings.findChildViewById(rootView, id);
      if (llInfLogoPlanSelection == null) {
        break missingId;
      }

      id = R.id.llInfSavingText;
      LinearLayout llInfSavingText = ViewBindings.findChildViewById(rootView, id);
      if (llInfSavingText == null) {
        break missingId;
      }

      id = R.id.tvInfBasePrice;
      TextView tvInfBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfBasePrice == null) {
        break missingId;
      }

      id = R.id.tvInfBenefits;
      TextView tvInfBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvInfBenefits == null) {
        break missingId;
      }

      id = R.id.tvInfDiscountedPrice;
      TextView tvInfDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvInfPlanDuration;
      TextView tvInfPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInfPlanDuration == null) {
        break missingId;
      }

      id = R.id.tvInfPlanSelection;
      TextView tvInfPlanSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvInfPlanSelection == null) {
        break missingId;
      }

      id = R.id.tvInfPromoMessage;
      TextView tvInfPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfPromoMessage == null) {
        break missingId;
      }

      id = R.id.tvInfSavingAmount;
      TextView tvInfSavingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfSavingAmount == null) {
        break missingId;
      }

      id = R.id.tvInfSavingMessage;
      TextView tvInfSavingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfSavingMessage == null) {
        break missingId;
      }

      id = R.id.tvInfStatus;
      TextView tvInfStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInfStatus == null) {
        break missingId;
      }

      id = R.id.tvSavingHeader;
      TextView tvSavingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingHeader == null) {
        break missingId;
      }

      id = R.id.tvSavingSubHeader;
      TextView tvSavingSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingSubHeader == null) {
        break missingId;
      }

      id = R.id.tvStateTag;
      TextView tvStateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTag == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so swapping
      // two TextViews here would still compile and would bind the wrong views silently.
      return new CheckoutInfinitiWidgetBinding((LinearLayout) rootView, animSavingView,
          buttonInfAdd, clPlanSelectionView, clSavingsView, cvInfWidget, ivBgPattern,
          ivBgPatternRenew, ivDashDash, ivInfLogo, ivInfLogoRenew, ivKnowMore, llInfBenefitText,
          llInfLogoPlanSelection, llInfSavingText, tvInfBasePrice, tvInfBenefits,
          tvInfDiscountedPrice, tvInfPlanDuration, tvInfPlanSelection, tvInfPromoMessage,
          tvInfSavingAmount, tvInfSavingMessage, tvInfStatus, tvSavingHeader, tvSavingSubHeader,
          tvStateTag);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example one ending
    // in id/tvStateTag, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException, so a caller that wants to recover
    // must catch that type around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
