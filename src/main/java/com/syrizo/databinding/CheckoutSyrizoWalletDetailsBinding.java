/*
 * Binds the wallet details layout, rooted in a LinearLayout, to seven typed view fields. The
 * inflate methods create the tree and pass its root to bind, which looks up each child by id in a
 * fixed order and builds the holder only if all are present. The first missing id stops the search
 * and raises a NullPointerException carrying that id's resource name.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.FontAwesomeTextView;
import com.syrizo.global.widgets.SansProLightTextView;
import com.syrizo.global.widgets.SansProMediumTextView;

/**
 * Instances exist only through bind, so all seven view fields are non-null once a holder is
 * returned.
 */
public final class CheckoutSyrizoWalletDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontAwesomeTextView ivClose;

  @NonNull
  public final SansProMediumTextView tvSyrizoCash;

  @NonNull
  public final SansProMediumTextView tvSyrizoWallet;

  @NonNull
  public final SansProLightTextView tvPromotional;

  @NonNull
  public final SansProLightTextView tvRedeem;

  @NonNull
  public final SansProMediumTextView tvTotalAmount;

  @NonNull
  public final SansProLightTextView tvTransactional;

  /**
   * Called only by bind once every lookup has returned a view; several arguments share a type, so
   * their order must match the parameters or fields would hold the wrong views.
   */
  private CheckoutSyrizoWalletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FontAwesomeTextView ivClose, @NonNull SansProMediumTextView tvSyrizoCash,
      @NonNull SansProMediumTextView tvSyrizoWallet, @NonNull SansProLightTextView tvPromotional,
      @NonNull SansProLightTextView tvRedeem, @NonNull SansProMediumTextView tvTotalAmount,
      @NonNull SansProLightTextView tvTransactional) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSyrizoCash = tvSyrizoCash;
    this.tvSyrizoWallet = tvSyrizoWallet;
    this.tvPromotional = tvPromotional;
    this.tvRedeem = tvRedeem;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactional = tvTransactional;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View, as the ViewBinding contract
   * allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSyrizoWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSyrizoWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; attaching happens separately and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.checkout_syrizo_wallet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSyrizoWalletDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id at the failed lookup; with tvRedeem absent, ivClose through
    // tvPromotional are found, id becomes R.id.tvRedeem, and the two later views are never
    // searched.
    missingId: {
      id = R.id.ivClose;
      FontAwesomeTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSyrizoCash;
      SansProMediumTextView tvSyrizoCash = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrizoCash == null) {
        break missingId;
      }

      id = R.id.tvSyrizoWallet;
      SansProMediumTextView tvSyrizoWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrizoWallet == null) {
        break missingId;
      }

      id = R.id.tvPromotional;
      SansProLightTextView tvPromotional = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotional == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      SansProLightTextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      SansProMediumTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactional;
      SansProLightTextView tvTransactional = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactional == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type; the cast runs only after all seven lookups succeed.
      return new CheckoutSyrizoWalletDetailsBinding((LinearLayout) rootView, ivClose, tvSyrizoCash,
          tvSyrizoWallet, tvPromotional, tvRedeem, tvTotalAmount, tvTransactional);
    }
    // Reached only through a break; the id is resolved to its resource name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
