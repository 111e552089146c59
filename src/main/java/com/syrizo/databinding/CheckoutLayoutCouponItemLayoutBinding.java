/*
 * Gives callers typed access to one coupon entry of the checkout_layout_coupon_item_layout layout,
 * including a nested binding for its separator. inflate passes the freshly inflated root to bind.
 * bind resolves each required view under that root in a fixed order, builds the separator's own
 * binding from the view it finds, and throws naming the first id it cannot find. The root itself
 * also serves as layoutParentCouponList, so that field and getRoot return the same LinearLayout.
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

/**
 * Binding for layout checkout_layout_coupon_item_layout. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class CheckoutLayoutCouponItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the separator's own binding rather than a plain View, so its inner views are reached
   * through it; bind creates it from the view found under clCouponSeparator.
   */
  @NonNull
  public final CouponSeparatorWithGraySemicirclesBinding clCouponSeparator;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivDropDownTnc;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutParentCouponList;

  @NonNull
  public final LinearLayout layoutTncClick;

  @NonNull
  public final LinearLayout layoutTncView;

  @NonNull
  public final RecyclerView rvTncList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponSubText;

  @NonNull
  public final TextView tvCouponTitle;

  private CheckoutLayoutCouponItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CouponSeparatorWithGraySemicirclesBinding clCouponSeparator,
      @NonNull ImageView ivCouponIcon, @NonNull ImageView ivDropDownTnc,
      @NonNull LinearLayout layoutParentCouponList, @NonNull LinearLayout layoutTncClick,
      @NonNull LinearLayout layoutTncView, @NonNull RecyclerView rvTncList,
      @NonNull TextView tvApply, @NonNull TextView tvCouponCode, @NonNull TextView tvCouponSubText,
      @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.clCouponSeparator = clCouponSeparator;
    this.ivCouponIcon = ivCouponIcon;
    this.ivDropDownTnc = ivDropDownTnc;
    this.layoutParentCouponList = layoutParentCouponList;
    this.layoutTncClick = layoutTncClick;
    this.layoutTncView = layoutTncView;
    this.rvTncList = rvTncList;
    this.tvApply = tvApply;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponSubText = tvCouponSubText;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutLayoutCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLayoutCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root, not the parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.checkout_layout_coupon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLayoutCouponItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clCouponSeparator;
      // Kept as a plain View because its typed views come from the nested binding built on the
      // next step.
      View clCouponSeparator = ViewBindings.findChildViewById(rootView, id);
      if (clCouponSeparator == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. It therefore exists even when a
      // later required view is absent and this method throws, but nothing keeps a reference to it
      // in that case.
      CouponSeparatorWithGraySemicirclesBinding binding_clCouponSeparator = CouponSeparatorWithGraySemicirclesBinding.bind(clCouponSeparator);

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.ivDropDownTnc;
      ImageView ivDropDownTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownTnc == null) {
        break missingId;
      }

      id = R.id.layoutTncClick;
      LinearLayout layoutTncClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutTncClick == null) {
        break missingId;
      }

      id = R.id.layoutTncView;
      LinearLayout layoutTncView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTncView == null) {
        break missingId;
      }

      id = R.id.rvTncList;
      RecyclerView rvTncList = ViewBindings.findChildViewById(rootView, id);
      if (rvTncList == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponSubText;
      TextView tvCouponSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubText == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // Needs no lookup: the root is this view. The cast means a layout whose top element is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout layoutParentCouponList = (LinearLayout) rootView;

      return new CheckoutLayoutCouponItemLayoutBinding((LinearLayout) rootView,
          binding_clCouponSeparator, ivCouponIcon, ivDropDownTnc, layoutParentCouponList,
          layoutTncClick, layoutTncView, rvTncList, tvApply, tvCouponCode, tvCouponSubText,
          tvCouponTitle);
    }
    // Reached only through a break, so id names the first absent view; for example, tvApply when
    // both tvApply and tvCouponTitle are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
