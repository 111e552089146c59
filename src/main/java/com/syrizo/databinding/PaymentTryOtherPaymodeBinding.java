/*
 * Binds the other-payment-mode layout (R.layout.payment_try_other_paymode) to typed references for
 * its state icon, two RelativeLayouts and two text labels. Both inflate overloads end in bind.
 * bind resolves the children by id, reuses the root for one field, and then either builds the
 * binding or throws an exception naming the first absent id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class PaymentTryOtherPaymodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconState;

  /**
   * Refers to the same object as the private root, so getRoot and this field are two handles to
   * one view.
   */
  @NonNull
  public final RelativeLayout rlShowAllPaymode;

  @NonNull
  public final RelativeLayout rlTryAnother;

  @NonNull
  public final LatoMediumTextView tvDisableMsg;

  @NonNull
  public final LatoBoldTextView tvPayType;

  private PaymentTryOtherPaymodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconState, @NonNull RelativeLayout rlShowAllPaymode,
      @NonNull RelativeLayout rlTryAnother, @NonNull LatoMediumTextView tvDisableMsg,
      @NonNull LatoBoldTextView tvPayType) {
    this.rootView = rootView;
    this.ivIconState = ivIconState;
    this.rlShowAllPaymode = rlShowAllPaymode;
    this.rlTryAnother = rlTryAnother;
    this.tvDisableMsg = tvDisableMsg;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTryOtherPaymodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTryOtherPaymodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens on the next lines, and
    // requesting it without a parent fails at addView.
    View root = inflater.inflate(R.layout.payment_try_other_paymode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTryOtherPaymodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivIconState;
      ImageView ivIconState = ViewBindings.findChildViewById(rootView, id);
      if (ivIconState == null) {
        break missingId;
      }

      // rlShowAllPaymode is the layout's root view itself.
      RelativeLayout rlShowAllPaymode = (RelativeLayout) rootView;

      // Lookups resume after the root assignment. Because the root was already cast to
      // RelativeLayout above, a root of another type fails with ClassCastException before this id
      // is searched.
      id = R.id.rlTryAnother;
      RelativeLayout rlTryAnother = ViewBindings.findChildViewById(rootView, id);
      if (rlTryAnother == null) {
        break missingId;
      }

      id = R.id.tvDisableMsg;
      LatoMediumTextView tvDisableMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableMsg == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      LatoBoldTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as rlShowAllPaymode.
      return new PaymentTryOtherPaymodeBinding((RelativeLayout) rootView, ivIconState,
          rlShowAllPaymode, rlTryAnother, tvDisableMsg, tvPayType);
    }
    // Reached only by a break, so id names the first of ivIconState, rlTryAnother, tvDisableMsg or
    // tvPayType that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
