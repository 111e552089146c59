/*
 * Binds the checkout_bill_saving_breakdown_items layout: a LinearLayout root with a nested
 * LinearLayout and four TextViews. inflate creates the tree and hands it to bind. bind looks up
 * the five children in order and returns a binding only when every one exists; otherwise it
 * throws, naming the first missing ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutBillSavingBreakdownItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentBreakdown;

  @NonNull
  public final TextView tvPayBreakAttribute;

  @NonNull
  public final TextView tvPayBreakMessage;

  @NonNull
  public final TextView tvPayBreakStrickValue;

  @NonNull
  public final TextView tvPayBreakValue;

  private CheckoutBillSavingBreakdownItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentBreakdown, @NonNull TextView tvPayBreakAttribute,
      @NonNull TextView tvPayBreakMessage, @NonNull TextView tvPayBreakStrickValue,
      @NonNull TextView tvPayBreakValue) {
    // The constructor only stores references; bind has already guaranteed that none is null.
    this.rootView = rootView;
    this.llPaymentBreakdown = llPaymentBreakdown;
    this.tvPayBreakAttribute = tvPayBreakAttribute;
    this.tvPayBreakMessage = tvPayBreakMessage;
    this.tvPayBreakStrickValue = tvPayBreakStrickValue;
    this.tvPayBreakValue = tvPayBreakValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBillSavingBreakdownItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBillSavingBreakdownItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the layout params, and the explicit
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.checkout_bill_saving_breakdown_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBillSavingBreakdownItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block past the return; id was set just before that lookup,
    // so it names the missing view when the exception is built.
    missingId: {
      id = R.id.llPaymentBreakdown;
      LinearLayout llPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBreakdown == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttribute;
      TextView tvPayBreakAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttribute == null) {
        break missingId;
      }

      id = R.id.tvPayBreakMessage;
      TextView tvPayBreakMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakMessage == null) {
        break missingId;
      }

      // Lookups run in field order, so if both this view and tvPayBreakValue are missing, the
      // error names this one.
      id = R.id.tvPayBreakStrickValue;
      TextView tvPayBreakStrickValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakStrickValue == null) {
        break missingId;
      }

      id = R.id.tvPayBreakValue;
      TextView tvPayBreakValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new CheckoutBillSavingBreakdownItemsBinding((LinearLayout) rootView, llPaymentBreakdown,
          tvPayBreakAttribute, tvPayBreakMessage, tvPayBreakStrickValue, tvPayBreakValue);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // com.syrizo:id/tvPayBreakValue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
