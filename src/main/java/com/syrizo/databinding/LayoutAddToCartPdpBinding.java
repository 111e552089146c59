/*
 * Holds typed references to the thirteen named children of the add-to-cart layout that sits inside
 * a CardView, plus the LinearLayout root. Callers get an instance from inflate, which builds the
 * tree from R.layout.layout_add_to_cart_pdp, or from bind on a tree they already have. bind checks
 * every child ID in turn and builds the object only when all of them are present. On the first
 * absent ID it throws with that ID's resource name. All fields are final, so a binding always
 * describes the single tree it was created from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutAddToCartPdpBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the view passed to bind, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a tree that lacks it fails before any other child is checked.
   */
  @NonNull
  public final CardView cdAddToCart;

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
  public final TextView tvAddtoCart;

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
   * Reachable only through bind, which guarantees each argument was found under the same root and
   * is non-null.
   */
  private LayoutAddToCartPdpBinding(@NonNull LinearLayout rootView, @NonNull CardView cdAddToCart,
      @NonNull ImageView ivNotified, @NonNull ImageView ivNotifyBell, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout rlAddReduceQty, @NonNull RelativeLayout rlNotifiedMeEnabled,
      @NonNull RelativeLayout rlNotifyMe, @NonNull TextView tvAddtoCart,
      @NonNull ImageView tvIncreaseQuantity, @NonNull AppCompatTextView tvNotifyMe,
      @NonNull AppCompatTextView tvNotifyed, @NonNull TextView tvQuantity,
      @NonNull ImageView tvReduceQuantity) {
    this.rootView = rootView;
    this.cdAddToCart = cdAddToCart;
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
   * Leaves the new tree unattached and without parent layout params. Use the three-argument
   * overload to size the root against a container.
   */
  @NonNull
  public static LayoutAddToCartPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddToCartPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent only informs the
    // root's layout params, and the root is added by hand below, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_add_to_cart_pdp, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree whose root is a LinearLayout and that contains all thirteen IDs can be bound.
   * Each ID is stored in id just before its lookup, so the error path below knows which one
   * failed.
   */
  @NonNull
  public static LayoutAddToCartPdpBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block early. The return inside it runs only after all
    // thirteen checks pass.
    missingId: {
      id = R.id.cdAddToCart;
      CardView cdAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cdAddToCart == null) {
        break missingId;
      }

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
      TextView tvAddtoCart = ViewBindings.findChildViewById(rootView, id);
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

      // Casting rootView here means a tree with the right children but a different root type still
      // fails, with a ClassCastException rather than the missing-view error.
      return new LayoutAddToCartPdpBinding((LinearLayout) rootView, cdAddToCart, ivNotified,
          ivNotifyBell, pbLoading, rlAddReduceQty, rlNotifiedMeEnabled, rlNotifyMe, tvAddtoCart,
          tvIncreaseQuantity, tvNotifyMe, tvNotifyed, tvQuantity, tvReduceQuantity);
    }
    // Turns the failing ID into a readable name. For example, if only tvQuantity is absent, the
    // earlier eleven checks pass, id holds R.id.tvQuantity, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view in lookup order. Views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
