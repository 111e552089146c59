/*
 * Wraps one inflated add-to-cart layout and keeps direct references to its twelve named child
 * views, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree from R.layout.layout_add_to_cart_fbt and pass it to bind. bind resolves every child by ID
 * in a fixed order and either returns a fully populated instance or throws. Instances never change
 * after construction, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutAddToCartFbtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotified;

  @NonNull
  public final ImageView ivNotifyBell;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout rlAddReduceQty;

  @NonNull
  public final RelativeLayout rlNotifiedMeEnabled;

  @NonNull
  public final RelativeLayout rlNotifyMe;

  @NonNull
  public final ImageView tvAddtoCart;

  @NonNull
  public final ImageView tvIncreaseQuantity;

  @NonNull
  public final AppCompatTextView tvNotifyMe;

  @NonNull
  public final AppCompatTextView tvNotifyed;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final ImageView tvReduceQuantity;

  /**
   * Private so that instances come only from bind, which supplies only non-null views found in the
   * same tree.
   */
  private LayoutAddToCartFbtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotified,
      @NonNull ImageView ivNotifyBell, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout rlAddReduceQty, @NonNull RelativeLayout rlNotifiedMeEnabled,
      @NonNull RelativeLayout rlNotifyMe, @NonNull ImageView tvAddtoCart,
      @NonNull ImageView tvIncreaseQuantity, @NonNull AppCompatTextView tvNotifyMe,
      @NonNull AppCompatTextView tvNotifyed, @NonNull TextView tvQuantity,
      @NonNull ImageView tvReduceQuantity) {
    this.rootView = rootView;
    this.ivNotified = ivNotified;
    this.ivNotifyBell = ivNotifyBell;
    this.pbLoading = pbLoading;
    this.rlAddReduceQty = rlAddReduceQty;
    this.rlNotifiedMeEnabled = rlNotifiedMeEnabled;
    this.rlNotifyMe = rlNotifyMe;
    this.tvAddtoCart = tvAddtoCart;
    this.tvIncreaseQuantity = tvIncreaseQuantity;
    this.tvNotifyMe = tvNotifyMe;
    this.tvNotifyed = tvNotifyed;
    this.tvQuantity = tvQuantity;
    this.tvReduceQuantity = tvReduceQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static LayoutAddToCartFbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddToCartFbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here; parent is given only so the inflater can build layout
    // params for the root. Attaching happens separately below, so the view returned by inflate is
    // the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_add_to_cart_fbt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order. id is assigned before each
   * lookup, so when a lookup returns null and control leaves the labeled block, id still names the
   * view that was missing.
   */
  @NonNull
  public static LayoutAddToCartFbtBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path. Only a
    // complete set of children reaches the return.
    missingId: {
      id = R.id.ivNotified;
      ImageView ivNotified = ViewBindings.findChildViewById(rootView, id);
      if (ivNotified == null) {
        break missingId;
      }

      id = R.id.ivNotifyBell;
      ImageView ivNotifyBell = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyBell == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlAddReduceQty;
      LinearLayout rlAddReduceQty = ViewBindings.findChildViewById(rootView, id);
      if (rlAddReduceQty == null) {
        break missingId;
      }

      id = R.id.rlNotifiedMeEnabled;
      RelativeLayout rlNotifiedMeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifiedMeEnabled == null) {
        break missingId;
      }

      id = R.id.rlNotifyMe;
      RelativeLayout rlNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifyMe == null) {
        break missingId;
      }

      id = R.id.tvAddtoCart;
      ImageView tvAddtoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtoCart == null) {
        break missingId;
      }

      id = R.id.tvIncreaseQuantity;
      ImageView tvIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.tvNotifyMe;
      AppCompatTextView tvNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMe == null) {
        break missingId;
      }

      id = R.id.tvNotifyed;
      AppCompatTextView tvNotifyed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyed == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReduceQuantity;
      ImageView tvReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceQuantity == null) {
        break missingId;
      }

      // The cast assumes the root of the inflated layout is a LinearLayout.
      return new LayoutAddToCartFbtBinding((LinearLayout) rootView, ivNotified, ivNotifyBell,
          pbLoading, rlAddReduceQty, rlNotifiedMeEnabled, rlNotifyMe, tvAddtoCart,
          tvIncreaseQuantity, tvNotifyMe, tvNotifyed, tvQuantity, tvReduceQuantity);
    }
    // Converts the numeric ID to its resource name for the message. For example, if ivNotifyBell
    // is absent, id holds R.id.ivNotifyBell and the name has the form com.syrizo:id/ivNotifyBell.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view stops binding, and later IDs are never checked, so only one name is
    // reported even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
