/*
 * Holds typed references to the three text views of the checkout_payment_cancel_transaction
 * layout, which has a RelativeLayout root. inflate builds the view tree without attaching it,
 * attaches it to parent only on request, and hands it to bind. bind searches for
 * tvCancelTransaction, tvNo and tvYes in that order and fails on the first one that is absent, so
 * a binding object exists only when all three views do.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;

/**
 * Class to hold the Binding Class for the Checkout Payment cancel transaction layout
 */
public final class CheckoutPaymentCancelTransactionBinding implements ViewBinding {

@NonNull
private final RelativeLayout rootView;

/**
 * Text view found by the tvCancelTransaction ID; tvNo and tvYes below are found the same way under
 * their own IDs.
 */
public final SansProMediumTextView tvCancelTransaction;

public final SansProMediumTextView tvNo;

public final SansProMediumTextView tvYes;

  private CheckoutPaymentCancelTransactionBinding( @NonNull RelativeLayout rootView,
                                                  @NonNull SansProMediumTextView tvCancelTransaction, @NonNull SansProMediumTextView tvNo,
                                                  @NonNull SansProMediumTextView tvYes) {
    this.rootView = rootView;
    this.tvCancelTransaction = tvCancelTransaction;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentCancelTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentCancelTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_payment_cancel_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentCancelTransactionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID that was just searched for, and the code after the block
    // reports it.
    missingId: {
      id = R.id.tvCancelTransaction;
      SansProMediumTextView tvCancelTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTransaction == null) {
        break missingId;
      }

      id = R.id.tvNo;
      SansProMediumTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      SansProMediumTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CheckoutPaymentCancelTransactionBinding((RelativeLayout) rootView, tvCancelTransaction,
              tvNo, tvYes);
    }
    // Example: if tvNo is absent, id equals R.id.tvNo, and the exception message ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
