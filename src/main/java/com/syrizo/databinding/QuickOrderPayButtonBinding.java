/*
 * Gives typed access to the views of the quick_order_pay_button layout, whose root is a
 * LinearLayout. inflate creates the tree and calls bind, which looks up 7 required children by id,
 * takes the root itself as llOrderNow, and passes everything to the private constructor. Instances
 * hold only the final references set there.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class QuickOrderPayButtonBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivInfoIcon;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final LinearLayout llOrderNow;

  @NonNull
  public final RelativeLayout rlProceed;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final View spPay;

  @NonNull
  public final LatoRegularTextView tvCheckoutMsg;

  @NonNull
  public final LatoBoldTextView tvProceed;

  @NonNull
  public final LatoBoldTextView tvTotalPrice;

  /**
   * Only bind calls this; it stores the references without checks.
   */
  private QuickOrderPayButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivInfoIcon, @NonNull LinearLayout llOrderNow,
      @NonNull RelativeLayout rlProceed, @NonNull RelativeLayout rlTotal, @NonNull View spPay,
      @NonNull LatoRegularTextView tvCheckoutMsg, @NonNull LatoBoldTextView tvProceed,
      @NonNull LatoBoldTextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivInfoIcon = ivInfoIcon;
    this.llOrderNow = llOrderNow;
    this.rlProceed = rlProceed;
    this.rlTotal = rlTotal;
    this.spPay = spPay;
    this.tvCheckoutMsg = tvCheckoutMsg;
    this.tvProceed = tvProceed;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static QuickOrderPayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static QuickOrderPayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, so bind sees the LinearLayout it
    // expects.
    View root = inflater.inflate(R.layout.quick_order_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws at the first missing child, in lookup order, instead of returning a binding with null
   * fields.
   */
  @NonNull
  public static QuickOrderPayButtonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and reaches the throw; success returns from inside
    // it.
    missingId: {
      id = R.id.ivInfoIcon;
      CustomImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, R.id.ivInfoIcon);
      if (ivInfoIcon == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing and id keeps its previous value.
      LinearLayout llOrderNow = (LinearLayout) rootView;

      id = R.id.rlProceed;
      RelativeLayout rlProceed = ViewBindings.findChildViewById(rootView, R.id.rlProceed);
      if (rlProceed == null) {
        break missingId;
      }

      id = R.id.rlTotal;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, R.id.rlTotal);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.spPay;
      View spPay = ViewBindings.findChildViewById(rootView, R.id.spPay);
      if (spPay == null) {
        break missingId;
      }

      id = R.id.tvCheckoutMsg;
      LatoRegularTextView tvCheckoutMsg = ViewBindings.findChildViewById(rootView, R.id.tvCheckoutMsg);
      if (tvCheckoutMsg == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      LatoBoldTextView tvProceed = ViewBindings.findChildViewById(rootView, R.id.tvProceed);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      LatoBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new QuickOrderPayButtonBinding((LinearLayout) rootView, ivInfoIcon, llOrderNow,
          rlProceed, rlTotal, spPay, tvCheckoutMsg, tvProceed, tvTotalPrice);
    }
    // id holds the last attempted lookup, for example R.id.tvProceed, whose resource name of the
    // form package:id/tvProceed ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
