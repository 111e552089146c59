/*
 * Binds the shipment payment-status layout (R.layout.payment_status_on_shipment_status) to typed
 * references for its images, linear containers, text labels and a nested pay-now block. inflate
 * produces the root and passes it to bind. bind looks up each child by id in a fixed order, wraps
 * the pay-now block view in its own PayNowBlockBinding and passes everything to the private
 * constructor. The first missing id stops the process with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class PaymentStatusOnShipmentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMultiShipPayCallOut;

  @NonNull
  public final ImageView ivRetryCountdown;

  @NonNull
  public final LinearLayout llMultiShipmentPaymentCallOut;

  @NonNull
  public final LinearLayout llRetryPayment;

  /**
   * Unlike the other fields, this holds a binding for an included block rather than a view. Its
   * views are reached through that binding's fields, and its root through its getRoot.
   */
  @NonNull
  public final PayNowBlockBinding payNowBlock;

  @NonNull
  public final TextView tvMultiShipmentPayCallOut;

  @NonNull
  public final TextView tvRetryButton;

  @NonNull
  public final TextView tvRetryCountdown;

  @NonNull
  public final TextView tvRetryPaymentLabel;

  /**
   * Only stores references; bind is the sole caller and has already made sure none is null.
   */
  private PaymentStatusOnShipmentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMultiShipPayCallOut, @NonNull ImageView ivRetryCountdown,
      @NonNull LinearLayout llMultiShipmentPaymentCallOut, @NonNull LinearLayout llRetryPayment,
      @NonNull PayNowBlockBinding payNowBlock, @NonNull TextView tvMultiShipmentPayCallOut,
      @NonNull TextView tvRetryButton, @NonNull TextView tvRetryCountdown,
      @NonNull TextView tvRetryPaymentLabel) {
    this.rootView = rootView;
    this.ivMultiShipPayCallOut = ivMultiShipPayCallOut;
    this.ivRetryCountdown = ivRetryCountdown;
    this.llMultiShipmentPaymentCallOut = llMultiShipmentPaymentCallOut;
    this.llRetryPayment = llRetryPayment;
    this.payNowBlock = payNowBlock;
    this.tvMultiShipmentPayCallOut = tvMultiShipmentPayCallOut;
    this.tvRetryButton = tvRetryButton;
    this.tvRetryCountdown = tvRetryCountdown;
    this.tvRetryPaymentLabel = tvRetryPaymentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusOnShipmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentStatusOnShipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent. The explicit addView below attaches the view when requested, and a true flag with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.payment_status_on_shipment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStatusOnShipmentStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivMultiShipPayCallOut;
      ImageView ivMultiShipPayCallOut = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiShipPayCallOut == null) {
        break missingId;
      }

      id = R.id.ivRetryCountdown;
      ImageView ivRetryCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCountdown == null) {
        break missingId;
      }

      id = R.id.llMultiShipmentPaymentCallOut;
      LinearLayout llMultiShipmentPaymentCallOut = ViewBindings.findChildViewById(rootView, id);
      if (llMultiShipmentPaymentCallOut == null) {
        break missingId;
      }

      id = R.id.llRetryPayment;
      LinearLayout llRetryPayment = ViewBindings.findChildViewById(rootView, id);
      if (llRetryPayment == null) {
        break missingId;
      }

      // The included block is first looked up as a plain View, so the null check confirms it is
      // present before its own binding is built.
      id = R.id.payNowBlock;
      View payNowBlock = ViewBindings.findChildViewById(rootView, id);
      if (payNowBlock == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence, before the later ids below are
      // checked. Its result, not the raw view, is what the constructor receives.
      PayNowBlockBinding binding_payNowBlock = PayNowBlockBinding.bind(payNowBlock);

      id = R.id.tvMultiShipmentPayCallOut;
      TextView tvMultiShipmentPayCallOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiShipmentPayCallOut == null) {
        break missingId;
      }

      id = R.id.tvRetryButton;
      TextView tvRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryButton == null) {
        break missingId;
      }

      id = R.id.tvRetryCountdown;
      TextView tvRetryCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryCountdown == null) {
        break missingId;
      }

      id = R.id.tvRetryPaymentLabel;
      TextView tvRetryPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryPaymentLabel == null) {
        break missingId;
      }

      // Requires the top-level view to be a LinearLayout; any other type raises ClassCastException
      // here, after all lookups have succeeded.
      return new PaymentStatusOnShipmentStatusBinding((LinearLayout) rootView, ivMultiShipPayCallOut,
          ivRetryCountdown, llMultiShipmentPaymentCallOut, llRetryPayment, binding_payNowBlock,
          tvMultiShipmentPayCallOut, tvRetryButton, tvRetryCountdown, tvRetryPaymentLabel);
    }
    // Reachable only through a break, so id holds the first lookup that failed, and the message
    // names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
