/*
 * Holds typed references to the views of the checkout_layout_coupon_list layout, so callers can
 * reach them without repeated ID lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind directly on a root
 * that is already inflated. bind looks up each required child by resource ID in a fixed order and
 * wraps the three included sub-layouts in their own binding objects. It fails on the first view it
 * cannot find. Every field is final and assigned once in the private constructor, and the root is
 * exposed through getRoot.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutLayoutCouponListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind sets it by casting the view passed in,
   * so the same object also appears as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bsTopLayout;

  @NonNull
  public final CoordinatorLayout cdLayout;

  @NonNull
  public final ImageView dismissLayout;

  @NonNull
  public final View dividerShadow;

  /**
   * Binding of an included layout rather than a plain view; its child views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CheckoutShipmentSlotsErrorLayoutBinding errorScreen;

  @NonNull
  public final EditText etCouponCode;

  /**
   * Like errorScreen, this nested binding is created right after its root is found, before any
   * later lookup runs.
   */
  @NonNull
  public final CheckoutInfinitiCouponTrayItemWithRadiusBinding infCouponTrayItemBelow;

  @NonNull
  public final CheckoutInfinitiCouponTrayItemBinding infCouponTrayItemTop;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final LinearLayout llEmptyCouponList;

  @NonNull
  public final LinearLayout llEnterCoupon;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rlApplyCoupon;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final TextView tvApplyCouponError;

  @NonNull
  public final TextView tvEmptyListSubTitle;

  @NonNull
  public final TextView tvEmptyListTitle;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private CheckoutLayoutCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bsTopLayout, @NonNull CoordinatorLayout cdLayout,
      @NonNull ImageView dismissLayout, @NonNull View dividerShadow,
      @NonNull CheckoutShipmentSlotsErrorLayoutBinding errorScreen, @NonNull EditText etCouponCode,
      @NonNull CheckoutInfinitiCouponTrayItemWithRadiusBinding infCouponTrayItemBelow,
      @NonNull CheckoutInfinitiCouponTrayItemBinding infCouponTrayItemTop,
      @NonNull ImageView ivEmptyList, @NonNull LinearLayout llEmptyCouponList,
      @NonNull LinearLayout llEnterCoupon, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout rlApplyCoupon, @NonNull RelativeLayout rlBottomContainer,
      @NonNull RecyclerView rvCouponList, @NonNull TextView tvApplyCoupon,
      @NonNull TextView tvApplyCouponError, @NonNull TextView tvEmptyListSubTitle,
      @NonNull TextView tvEmptyListTitle, @NonNull TextView tvErrorMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bsTopLayout = bsTopLayout;
    this.cdLayout = cdLayout;
    this.dismissLayout = dismissLayout;
    this.dividerShadow = dividerShadow;
    this.errorScreen = errorScreen;
    this.etCouponCode = etCouponCode;
    this.infCouponTrayItemBelow = infCouponTrayItemBelow;
    this.infCouponTrayItemTop = infCouponTrayItemTop;
    this.ivEmptyList = ivEmptyList;
    this.llEmptyCouponList = llEmptyCouponList;
    this.llEnterCoupon = llEnterCoupon;
    this.mainLayout = mainLayout;
    this.rlApplyCoupon = rlApplyCoupon;
    this.rlBottomContainer = rlBottomContainer;
    this.rvCouponList = rvCouponList;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvApplyCouponError = tvApplyCouponError;
    this.tvEmptyListSubTitle = tvEmptyListSubTitle;
    this.tvEmptyListTitle = tvEmptyListTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CheckoutLayoutCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLayoutCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards. The parent only
    // supplies layout params here, and root stays the layout's own root rather than the parent,
    // which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.checkout_layout_coupon_list, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLayoutCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null the break
    // leaves id naming the missing view. For example, if every view before etCouponCode is found
    // but etCouponCode is not, id equals R.id.etCouponCode and the exception names that resource.
    missingId: {
      id = R.id.bsTopLayout;
      RelativeLayout bsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bsTopLayout == null) {
        break missingId;
      }

      id = R.id.cdLayout;
      CoordinatorLayout cdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdLayout == null) {
        break missingId;
      }

      id = R.id.dismissLayout;
      ImageView dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.dividerShadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.errorScreen;
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      // The included layout's root is found first and then handed to its own binding's bind, which
      // checks that layout's children in turn.
      CheckoutShipmentSlotsErrorLayoutBinding binding_errorScreen = CheckoutShipmentSlotsErrorLayoutBinding.bind(errorScreen);

      id = R.id.etCouponCode;
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.infCouponTrayItemBelow;
      View infCouponTrayItemBelow = ViewBindings.findChildViewById(rootView, id);
      if (infCouponTrayItemBelow == null) {
        break missingId;
      }
      CheckoutInfinitiCouponTrayItemWithRadiusBinding binding_infCouponTrayItemBelow = CheckoutInfinitiCouponTrayItemWithRadiusBinding.bind(infCouponTrayItemBelow);

      id = R.id.infCouponTrayItemTop;
      View infCouponTrayItemTop = ViewBindings.findChildViewById(rootView, id);
      if (infCouponTrayItemTop == null) {
        break missingId;
      }
      CheckoutInfinitiCouponTrayItemBinding binding_infCouponTrayItemTop = CheckoutInfinitiCouponTrayItemBinding.bind(infCouponTrayItemTop);

      id = R.id.ivEmptyList;
      ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = R.id.llEmptyCouponList;
      LinearLayout llEmptyCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyCouponList == null) {
        break missingId;
      }

      id = R.id.llEnterCoupon;
      LinearLayout llEnterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llEnterCoupon == null) {
        break missingId;
      }

      // The root itself serves as mainLayout. This cast, like the one passed to the constructor,
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rlApplyCoupon;
      RelativeLayout rlApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyCoupon == null) {
        break missingId;
      }

      id = R.id.rlBottomContainer;
      RelativeLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rvCouponList;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.tvApplyCoupon;
      TextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tvApplyCouponError;
      TextView tvApplyCouponError = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCouponError == null) {
        break missingId;
      }

      id = R.id.tvEmptyListSubTitle;
      TextView tvEmptyListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyListTitle;
      TextView tvEmptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; any null skips past this return.
      return new CheckoutLayoutCouponListBinding((RelativeLayout) rootView, bsTopLayout, cdLayout,
          dismissLayout, dividerShadow, binding_errorScreen, etCouponCode,
          binding_infCouponTrayItemBelow, binding_infCouponTrayItemTop, ivEmptyList,
          llEmptyCouponList, llEnterCoupon, mainLayout, rlApplyCoupon, rlBottomContainer,
          rvCouponList, tvApplyCoupon, tvApplyCouponError, tvEmptyListSubTitle, tvEmptyListTitle,
          tvErrorMsg, tvTitle);
    }
    // Converts the failing numeric ID back to its resource name for the message. This line is only
    // reached through a break, so id always holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
