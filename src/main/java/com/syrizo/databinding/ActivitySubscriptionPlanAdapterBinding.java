/*
 * Binds a subscription plan card layout. bind checks that six required child views exist under the
 * given root and wraps them, together with the root CardView, in a holder whose fields never
 * change. Both inflate overloads create the layout and hand the new root to bind, so every path
 * runs the same checks. If a required view is absent, bind stops at the first missing one and
 * throws a NullPointerException naming its resource.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomCheckBox;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class ActivitySubscriptionPlanAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomCheckBox cbPlanSelection;

  @NonNull
  public final ConstraintLayout clPlanLayout;

  @NonNull
  public final BoldCustomTextView tvPlanBasePrice;

  @NonNull
  public final LatoRegularTextView tvPlanOfferPrice;

  @NonNull
  public final LatoBoldTextView tvRecommended;

  @NonNull
  public final LatoMediumTextView tvplanType;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded.
   */
  private ActivitySubscriptionPlanAdapterBinding(@NonNull CardView rootView,
      @NonNull CustomCheckBox cbPlanSelection, @NonNull ConstraintLayout clPlanLayout,
      @NonNull BoldCustomTextView tvPlanBasePrice, @NonNull LatoRegularTextView tvPlanOfferPrice,
      @NonNull LatoBoldTextView tvRecommended, @NonNull LatoMediumTextView tvplanType) {
    this.rootView = rootView;
    this.cbPlanSelection = cbPlanSelection;
    this.clPlanLayout = clPlanLayout;
    this.tvPlanBasePrice = tvPlanBasePrice;
    this.tvPlanOfferPrice = tvPlanOfferPrice;
    this.tvRecommended = tvRecommended;
    this.tvplanType = tvplanType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received as the root.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPlanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPlanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent so its layout parameters resolve, but it is never
    // attached here. It is added only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_subscription_plan_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPlanAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. A break therefore leaves id
    // naming the view that findChildViewById could not find among the root's descendants.
    missingId: {
      id = R.id.cbPlanSelection;
      CustomCheckBox cbPlanSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbPlanSelection == null) {
        break missingId;
      }

      id = R.id.clPlanLayout;
      ConstraintLayout clPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPlanLayout == null) {
        break missingId;
      }

      id = R.id.tvPlanBasePrice;
      BoldCustomTextView tvPlanBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBasePrice == null) {
        break missingId;
      }

      id = R.id.tvPlanOfferPrice;
      LatoRegularTextView tvPlanOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      LatoBoldTextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvplanType;
      LatoMediumTextView tvplanType = ViewBindings.findChildViewById(rootView, id);
      if (tvplanType == null) {
        break missingId;
      }

      // The root must itself be a CardView; a root of any other type fails this cast with a
      // ClassCastException.
      return new ActivitySubscriptionPlanAdapterBinding((CardView) rootView, cbPlanSelection,
          clPlanLayout, tvPlanBasePrice, tvPlanOfferPrice, tvRecommended, tvplanType);
    }
    // getResourceName turns the missing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
