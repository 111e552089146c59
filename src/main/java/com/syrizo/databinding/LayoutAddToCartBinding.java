/*
 * Holds direct references to the views of the layout_add_to_cart layout, a LinearLayout root with
 * quantity controls, notify-me panels and a progress bar, using view binding with no data. inflate
 * inflates unattached, optionally adds the root to the parent, and passes it to bind. bind looks
 * up all twelve child views in a fixed order and either builds the binding with every view
 * present, or throws naming the first id it could not find.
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

/**
 * Instances can only come from bind or inflate, so every field holds a non-null view found under
 * the root.
 */
public final class LayoutAddToCartBinding implements ViewBinding {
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
  public final LinearLayout tvAddtoCart;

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
   * Private, so every path goes through bind's null checks before any field is set.
   */
  private LayoutAddToCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotified,
      @NonNull ImageView ivNotifyBell, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout rlAddReduceQty, @NonNull RelativeLayout rlNotifiedMeEnabled,
      @NonNull RelativeLayout rlNotifyMe, @NonNull LinearLayout tvAddtoCart,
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

  @NonNull
  public static LayoutAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes are resolved without a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below keeps the inflated root, not the parent, as the
    // view given to bind.
    View root = inflater.inflate(R.layout.layout_add_to_cart, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddToCartBinding bind(@NonNull View rootView) {
    // the first missing view breaks out with its id for the error message
    int id;
    missingId: {
      // Lookups run in field order; id always holds the most recent lookup, so a failure reports
      // exactly the view that was missing.
      id = R.id.ivNotified;
      ImageView ivNotified = ViewBindings.findChildViewById(rootView, id);
      if (ivNotified == null) {
        break missingId;
      }

      // Example: if ivNotified exists but ivNotifyBell does not, the break leaves id set to
      // R.id.ivNotifyBell, and that name goes into the error.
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
      LinearLayout tvAddtoCart = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last required view; passing this check means all twelve were found.
      id = R.id.tvReduceQuantity;
      ImageView tvReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceQuantity == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException even
      // when all children exist.
      return new LayoutAddToCartBinding((LinearLayout) rootView, ivNotified, ivNotifyBell,
          pbLoading, rlAddReduceQty, rlNotifiedMeEnabled, rlNotifyMe, tvAddtoCart,
          tvIncreaseQuantity, tvNotifyMe, tvNotifyed, tvQuantity, tvReduceQuantity);
    }
    // Resolves the id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, not returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
