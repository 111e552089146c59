/*
 * Binds the add-to-cart layout whose root LinearLayout is also exposed as atcParentView, together
 * with fourteen children found by ID, among them a card, a touch view, a progress bar and quantity
 * controls. inflate builds the tree from R.layout.layout_atc_rmpdp and delegates to bind. bind
 * takes the root as the parent view and then checks each child ID in sequence. It returns a
 * populated binding when all are present and otherwise throws naming the first missing ID. The
 * binding holds no other state, and every field is final and non-null.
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

public final class LayoutAtcRmpdpBinding implements ViewBinding {
  /**
   * Same object as atcParentView, since bind fills both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID. It is the root cast to LinearLayout, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout atcParentView;

  @NonNull
  public final CardView cdAddToCart;

  /**
   * Declared as a plain View, so bind accepts a view of any type under this ID.
   */
  @NonNull
  public final View dummyTouchView;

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
   * Private so that only bind creates instances, after confirming that every view passed in
   * exists.
   */
  private LayoutAtcRmpdpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout atcParentView,
      @NonNull CardView cdAddToCart, @NonNull View dummyTouchView, @NonNull ImageView ivNotified,
      @NonNull ImageView ivNotifyBell, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout rlAddReduceQty, @NonNull RelativeLayout rlNotifiedMeEnabled,
      @NonNull RelativeLayout rlNotifyMe, @NonNull TextView tvAddtoCart,
      @NonNull ImageView tvIncreaseQuantity, @NonNull AppCompatTextView tvNotifyMe,
      @NonNull AppCompatTextView tvNotifyed, @NonNull TextView tvQuantity,
      @NonNull ImageView tvReduceQuantity) {
    this.rootView = rootView;
    this.atcParentView = atcParentView;
    this.cdAddToCart = cdAddToCart;
    this.dummyTouchView = dummyTouchView;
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
   * Produces a detached tree whose root has no parent-derived layout params.
   */
  @NonNull
  public static LayoutAtcRmpdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAtcRmpdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent is passed only for the root's layout params.
    // Adding the view manually below keeps the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.layout_atc_rmpdp, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps each required ID to a field, checking them in declaration order. id is set before each
   * lookup so that after an early exit it identifies the child that was not found.
   */
  @NonNull
  public static LayoutAtcRmpdpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing-child check.
      LinearLayout atcParentView = (LinearLayout) rootView;
      // The card is checked first, so its absence is reported ahead of any other missing child.
      id = R.id.cdAddToCart;
      CardView cdAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cdAddToCart == null) {
        break missingId;
      }

      id = R.id.dummyTouchView;
      View dummyTouchView = ViewBindings.findChildViewById(rootView, id);
      if (dummyTouchView == null) {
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

      // The root is cast a second time for the rootView field. This succeeds because the cast
      // above already passed.
      return new LayoutAtcRmpdpBinding((LinearLayout) rootView, atcParentView, cdAddToCart,
          dummyTouchView, ivNotified, ivNotifyBell, pbLoading, rlAddReduceQty, rlNotifiedMeEnabled,
          rlNotifyMe, tvAddtoCart, tvIncreaseQuantity, tvNotifyMe, tvNotifyed, tvQuantity,
          tvReduceQuantity);
    }
    // Resolves the missing ID to its resource name. If dummyTouchView were absent, the card check
    // would pass, id would then hold R.id.dummyTouchView, and that entry's name would appear in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent child only. The remaining IDs are not examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
