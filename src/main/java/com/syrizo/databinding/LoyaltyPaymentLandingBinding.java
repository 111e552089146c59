/*
 * Connects the loyalty payment landing layout to nine typed views under a RelativeLayout root: a
 * banner slider, a LinearLayout, a benefits RecyclerView, a CustomButtonView and several Lato text
 * views. Either inflate overload builds the tree and passes it to bind. bind checks the nine ids
 * one after another and calls the private constructor only when all of them exist. The fields are
 * final and set once, so a binding never holds a null view; the first absent id instead aborts
 * with a NullPointerException naming it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.smarteist.autoimageslider.SliderView;

public final class LoyaltyPaymentLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SliderView loyaltyBannersSliders;

  /**
   * bind assigns the view with id rlContinueShopping to a LinearLayout, so the layout must declare
   * that id on a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlContinueShopping;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final LatoBoldTextView tvBackToHome;

  @NonNull
  public final LatoMediumTextView tvPlanBenefitHeader;

  @NonNull
  public final LatoRegularTextView tvPlanEnds;

  @NonNull
  public final LatoRegularTextView tvSubscriptionMessage;

  /**
   * Typed as CustomButtonView, so the view with id tvViewMyPlan must be that widget or a subclass.
   */
  @NonNull
  public final CustomButtonView tvViewMyPlan;

  @NonNull
  public final LatoRegularTextView tvWelcomeMessage;

  /**
   * Private: instances come only from bind, after every argument has been found in the tree.
   */
  private LoyaltyPaymentLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull SliderView loyaltyBannersSliders, @NonNull LinearLayout rlContinueShopping,
      @NonNull RecyclerView rvBenefits, @NonNull LatoBoldTextView tvBackToHome,
      @NonNull LatoMediumTextView tvPlanBenefitHeader, @NonNull LatoRegularTextView tvPlanEnds,
      @NonNull LatoRegularTextView tvSubscriptionMessage,
      @NonNull CustomButtonView tvViewMyPlan, @NonNull LatoRegularTextView tvWelcomeMessage) {
    this.rootView = rootView;
    this.loyaltyBannersSliders = loyaltyBannersSliders;
    this.rlContinueShopping = rlContinueShopping;
    this.rvBenefits = rvBenefits;
    this.tvBackToHome = tvBackToHome;
    this.tvPlanBenefitHeader = tvPlanBenefitHeader;
    this.tvPlanEnds = tvPlanEnds;
    this.tvSubscriptionMessage = tvSubscriptionMessage;
    this.tvViewMyPlan = tvViewMyPlan;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root comes back detached and its LayoutParams are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound; parent
    // only informs the root's LayoutParams.
    View root = inflater.inflate(R.layout.loyalty_payment_landing, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child still throws here even if the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentLandingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported below.
    int id;
    // Labeled block: every null lookup breaks out with id holding the failing id, and success
    // returns from inside so the throw below is skipped.
    missingId: {
      // Checked first, then the rest in field order. If tvPlanEnds and tvWelcomeMessage are both
      // missing, tvPlanEnds is reported because it is looked up earlier.
      id = R.id.loyaltyBannersSliders;
      SliderView loyaltyBannersSliders = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannersSliders == null) {
        break missingId;
      }

      id = R.id.rlContinueShopping;
      LinearLayout rlContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueShopping == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvBackToHome;
      LatoBoldTextView tvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToHome == null) {
        break missingId;
      }

      id = R.id.tvPlanBenefitHeader;
      LatoMediumTextView tvPlanBenefitHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBenefitHeader == null) {
        break missingId;
      }

      id = R.id.tvPlanEnds;
      LatoRegularTextView tvPlanEnds = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEnds == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionMessage;
      LatoRegularTextView tvSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionMessage == null) {
        break missingId;
      }

      id = R.id.tvViewMyPlan;
      CustomButtonView tvViewMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMyPlan == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      LatoRegularTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; a layout with another root element throws
      // ClassCastException at this point.
      return new LoyaltyPaymentLandingBinding((RelativeLayout) rootView, loyaltyBannersSliders,
          rlContinueShopping, rvBenefits, tvBackToHome, tvPlanBenefitHeader, tvPlanEnds,
          tvSubscriptionMessage, tvViewMyPlan, tvWelcomeMessage);
    }
    // Converts the failing integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and both inflate overloads true to their @NonNull return annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
