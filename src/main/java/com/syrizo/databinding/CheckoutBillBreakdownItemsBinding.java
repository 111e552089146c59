/*
 * Binds the checkout_bill_breakdown_items layout, whose LinearLayout root holds images, label and
 * value text pairs, a nested RecyclerView and a divider. A caller either uses inflate, which
 * builds the tree and calls bind, or calls bind on an existing tree. bind looks up 14 children in
 * field order and constructs the binding only when all of them are present; otherwise it throws,
 * naming the first missing ID. The class only keeps references and never sets text, visibility,
 * adapters or listeners on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutBillBreakdownItemsBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns; every child field points into its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillInfo;

  @NonNull
  public final ImageView ivBillSummeryInfiniti;

  @NonNull
  public final ImageView ivDashDash;

  @NonNull
  public final ImageView ivDropDownBreakups;

  @NonNull
  public final LinearLayout llBreakDownLayout;

  @NonNull
  public final LinearLayout llFinalAmountToBePaid;

  @NonNull
  public final LinearLayout llPaymentBreakdown;

  /**
   * A RecyclerView nested in this layout; it shows no items until something assigns it an adapter
   * and a layout manager, which this class never does.
   */
  @NonNull
  public final RecyclerView rvPaymentBreakDown;

  @NonNull
  public final TextView tvFinalAmountToBePaidAttribute;

  @NonNull
  public final TextView tvFinalAmountToBePaidValue;

  @NonNull
  public final TextView tvPayBreakAttribute;

  @NonNull
  public final TextView tvPayBreakAttributeSubText;

  @NonNull
  public final TextView tvPayBreakValue;

  /**
   * Typed as a plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way to build a binding is through bind, after all 14 lookups have
   * succeeded.
   */
  private CheckoutBillBreakdownItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBillInfo, @NonNull ImageView ivBillSummeryInfiniti,
      @NonNull ImageView ivDashDash, @NonNull ImageView ivDropDownBreakups,
      @NonNull LinearLayout llBreakDownLayout, @NonNull LinearLayout llFinalAmountToBePaid,
      @NonNull LinearLayout llPaymentBreakdown, @NonNull RecyclerView rvPaymentBreakDown,
      @NonNull TextView tvFinalAmountToBePaidAttribute,
      @NonNull TextView tvFinalAmountToBePaidValue, @NonNull TextView tvPayBreakAttribute,
      @NonNull TextView tvPayBreakAttributeSubText, @NonNull TextView tvPayBreakValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivBillInfo = ivBillInfo;
    this.ivBillSummeryInfiniti = ivBillSummeryInfiniti;
    this.ivDashDash = ivDashDash;
    this.ivDropDownBreakups = ivDropDownBreakups;
    this.llBreakDownLayout = llBreakDownLayout;
    this.llFinalAmountToBePaid = llFinalAmountToBePaid;
    this.llPaymentBreakdown = llPaymentBreakdown;
    this.rvPaymentBreakDown = rvPaymentBreakDown;
    this.tvFinalAmountToBePaidAttribute = tvFinalAmountToBePaidAttribute;
    this.tvFinalAmountToBePaidValue = tvFinalAmountToBePaidValue;
    this.tvPayBreakAttribute = tvPayBreakAttribute;
    this.tvPayBreakAttributeSubText = tvPayBreakAttributeSubText;
    this.tvPayBreakValue = tvPayBreakValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBillBreakdownItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBillBreakdownItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params, and the addView
    // below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_bill_breakdown_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBillBreakdownItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, then breaks on null. For example, if only tvPayBreakValue is
    // missing, the first 12 lookups succeed, the 13th sets id to R.id.tvPayBreakValue and breaks,
    // and the message names that view.
    missingId: {
      id = R.id.ivBillInfo;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // has it.
      ImageView ivBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBillInfo == null) {
        break missingId;
      }

      id = R.id.ivBillSummeryInfiniti;
      ImageView ivBillSummeryInfiniti = ViewBindings.findChildViewById(rootView, id);
      if (ivBillSummeryInfiniti == null) {
        break missingId;
      }

      id = R.id.ivDashDash;
      ImageView ivDashDash = ViewBindings.findChildViewById(rootView, id);
      if (ivDashDash == null) {
        break missingId;
      }

      id = R.id.ivDropDownBreakups;
      ImageView ivDropDownBreakups = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownBreakups == null) {
        break missingId;
      }

      id = R.id.llBreakDownLayout;
      LinearLayout llBreakDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBreakDownLayout == null) {
        break missingId;
      }

      id = R.id.llFinalAmountToBePaid;
      LinearLayout llFinalAmountToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (llFinalAmountToBePaid == null) {
        break missingId;
      }

      id = R.id.llPaymentBreakdown;
      LinearLayout llPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBreakdown == null) {
        break missingId;
      }

      id = R.id.rvPaymentBreakDown;
      RecyclerView rvPaymentBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentBreakDown == null) {
        break missingId;
      }

      id = R.id.tvFinalAmountToBePaidAttribute;
      TextView tvFinalAmountToBePaidAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmountToBePaidAttribute == null) {
        break missingId;
      }

      id = R.id.tvFinalAmountToBePaidValue;
      TextView tvFinalAmountToBePaidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmountToBePaidValue == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttribute;
      TextView tvPayBreakAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttribute == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttributeSubText;
      TextView tvPayBreakAttributeSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttributeSubText == null) {
        break missingId;
      }

      id = R.id.tvPayBreakValue;
      TextView tvPayBreakValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 14 lookups are non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CheckoutBillBreakdownItemsBinding((LinearLayout) rootView, ivBillInfo,
          ivBillSummeryInfiniti, ivDashDash, ivDropDownBreakups, llBreakDownLayout,
          llFinalAmountToBePaid, llPaymentBreakdown, rvPaymentBreakDown,
          tvFinalAmountToBePaidAttribute, tvFinalAmountToBePaidValue, tvPayBreakAttribute,
          tvPayBreakAttributeSubText, tvPayBreakValue, viewDivider);
    }
    // getResourceName gives a readable name such as com.syrizo:id/viewDivider in place of the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
