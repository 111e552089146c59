/*
 * Turns the checkout_bill_summary layout into typed view references: inflate builds the view tree
 * and passes its root to bind, which looks up three required children by id and stores them with
 * the root in final fields. The root must be a FrameLayout. A missing child stops binding with an
 * exception, so a binding object never holds a null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutBillSummaryBinding implements ViewBinding {
  /**
   * Same instance that bind received, cast to FrameLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlOrderCharges;

  @NonNull
  public final RecyclerView rvCheckoutBillSummary;

  @NonNull
  public final TextView tvBillDetail;

  private CheckoutBillSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlOrderCharges, @NonNull RecyclerView rvCheckoutBillSummary,
      @NonNull TextView tvBillDetail) {
    this.rootView = rootView;
    this.rlOrderCharges = rlOrderCharges;
    this.rvCheckoutBillSummary = rvCheckoutBillSummary;
    this.tvBillDetail = tvBillDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, which bind needs,
    // while parent still supplies layout params; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.checkout_bill_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBillSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlOrderCharges;
      RelativeLayout rlOrderCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCharges == null) {
        break missingId;
      }

      id = R.id.rvCheckoutBillSummary;
      RecyclerView rvCheckoutBillSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutBillSummary == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      TextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetail == null) {
        break missingId;
      }

      return new CheckoutBillSummaryBinding((FrameLayout) rootView, rlOrderCharges,
          rvCheckoutBillSummary, tvBillDetail);
    }
    // getResourceName returns a package:id/name string, so a missing tvBillDetail gives the
    // message "Missing required view with ID: <package>:id/tvBillDetail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
