/*
 * Binds the checkout_infiniti_coupon_tray_item layout: a LinearLayout root with a CardView, two
 * ImageViews, a nested LinearLayout and five TextViews. Each inflate overload returns bind(root).
 * bind checks the nine child ids in a fixed order and passes them to the private constructor, so
 * any binding created through these methods holds all nine views. The first absent id is reported
 * in a NullPointerException, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Binding for layout checkout_infiniti_coupon_tray_item. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class CheckoutInfinitiCouponTrayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvInfAtcBtn;

  @NonNull
  public final ImageView ivInfLogo;

  @NonNull
  public final ImageView ivRemoveInfiniti;

  @NonNull
  public final LinearLayout llInfRemove;

  /**
   * tvInfAtcBtn and tvInfATCText differ only in letter case, but they are separate ids and
   * separate views, so edits must keep the two apart.
   */
  @NonNull
  public final TextView tvInfAtcBtn;

  @NonNull
  public final TextView tvInfATCText;

  @NonNull
  public final TextView tvInfDisplayText;

  @NonNull
  public final TextView tvInfNudgeMessage;

  @NonNull
  public final TextView tvInfPromoMessage;

  private CheckoutInfinitiCouponTrayItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvInfAtcBtn, @NonNull ImageView ivInfLogo,
      @NonNull ImageView ivRemoveInfiniti, @NonNull LinearLayout llInfRemove,
      @NonNull TextView tvInfAtcBtn, @NonNull TextView tvInfATCText,
      @NonNull TextView tvInfDisplayText, @NonNull TextView tvInfNudgeMessage,
      @NonNull TextView tvInfPromoMessage) {
    this.rootView = rootView;
    this.cvInfAtcBtn = cvInfAtcBtn;
    this.ivInfLogo = ivInfLogo;
    this.ivRemoveInfiniti = ivRemoveInfiniti;
    this.llInfRemove = llInfRemove;
    this.tvInfAtcBtn = tvInfAtcBtn;
    this.tvInfATCText = tvInfATCText;
    this.tvInfDisplayText = tvInfDisplayText;
    this.tvInfNudgeMessage = tvInfNudgeMessage;
    this.tvInfPromoMessage = tvInfPromoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are dropped, because there is no parent
   * to build layout params from.
   */
  @NonNull
  public static CheckoutInfinitiCouponTrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutInfinitiCouponTrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root; letting the inflater attach
    // would return the parent instead and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.checkout_infiniti_coupon_tray_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutInfinitiCouponTrayItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported; a layout missing both cvInfAtcBtn and
      // tvInfPromoMessage reports cvInfAtcBtn.
      id = R.id.cvInfAtcBtn;
      CardView cvInfAtcBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvInfAtcBtn == null) {
        break missingId;
      }

      id = R.id.ivInfLogo;
      ImageView ivInfLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfLogo == null) {
        break missingId;
      }

      id = R.id.ivRemoveInfiniti;
      ImageView ivRemoveInfiniti = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveInfiniti == null) {
        break missingId;
      }

      id = R.id.llInfRemove;
      LinearLayout llInfRemove = ViewBindings.findChildViewById(rootView, id);
      if (llInfRemove == null) {
        break missingId;
      }

      id = R.id.tvInfAtcBtn;
      TextView tvInfAtcBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInfAtcBtn == null) {
        break missingId;
      }

      id = R.id.tvInfATCText;
      TextView tvInfATCText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfATCText == null) {
        break missingId;
      }

      id = R.id.tvInfDisplayText;
      TextView tvInfDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfDisplayText == null) {
        break missingId;
      }

      id = R.id.tvInfNudgeMessage;
      TextView tvInfNudgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfNudgeMessage == null) {
        break missingId;
      }

      id = R.id.tvInfPromoMessage;
      TextView tvInfPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfPromoMessage == null) {
        break missingId;
      }

      // Even after every lookup passes, the cast can still throw ClassCastException if the view
      // handed to bind is not a LinearLayout.
      return new CheckoutInfinitiCouponTrayItemBinding((LinearLayout) rootView, cvInfAtcBtn,
          ivInfLogo, ivRemoveInfiniti, llInfRemove, tvInfAtcBtn, tvInfATCText, tvInfDisplayText,
          tvInfNudgeMessage, tvInfPromoMessage);
    }
    // id holds the failing lookup; e.g. when the first seven views are found and tvInfNudgeMessage
    // is not, the message ends in id/tvInfNudgeMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
