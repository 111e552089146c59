/*
 * Binds the payment_cred layout, whose root is a RelativeLayout, to nine typed child-view fields.
 * inflate creates the view tree and passes its root to bind. bind looks up each ID in a fixed
 * order and builds the binding only when all nine are found; otherwise it throws, naming the ID
 * that was not found. Once built, the binding's fields are final, non-null and refer to views
 * inside the tree returned by getRoot.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class PaymentCredBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, so callers get the root without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ckCred;

  @NonNull
  public final ImageView ivCred;

  @NonNull
  public final ImageView ivCredOffer;

  @NonNull
  public final RelativeLayout rlCred;

  @NonNull
  public final RelativeLayout rlCredOffer;

  @NonNull
  public final RelativeLayout rlCredState;

  @NonNull
  public final RelativeLayout rlOfIvCred;

  @NonNull
  public final LatoRegularTextView tvCredOffer;

  @NonNull
  public final LatoMediumTextView tvPayType;

  /**
   * Only bind calls this constructor, and only after each lookup has returned a non-null view.
   */
  private PaymentCredBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ckCred,
      @NonNull ImageView ivCred, @NonNull ImageView ivCredOffer, @NonNull RelativeLayout rlCred,
      @NonNull RelativeLayout rlCredOffer, @NonNull RelativeLayout rlCredState,
      @NonNull RelativeLayout rlOfIvCred, @NonNull LatoRegularTextView tvCredOffer,
      @NonNull LatoMediumTextView tvPayType) {
    this.rootView = rootView;
    this.ckCred = ckCred;
    this.ivCred = ivCred;
    this.ivCredOffer = ivCredOffer;
    this.rlCred = rlCred;
    this.rlCredOffer = rlCredOffer;
    this.rlCredState = rlCredState;
    this.rlOfIvCred = rlOfIvCred;
    this.tvCredOffer = tvCredOffer;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCredBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that has no container yet; the caller must add getRoot to a
    // parent later if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: parent only supplies layout parameters
    // here, and the return value remains the layout's own root for bind.
    View root = inflater.inflate(R.layout.payment_cred, parent, false);
    // addView on a null parent throws, so attachToParent true is only valid together with a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCredBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // The label lets any failed check jump past the return to the error path with id still naming
    // the view that was not found. Because checks stop at the first gap, only one missing ID is
    // ever reported, even when several are absent.
    missingId: {
      id = R.id.ckCred;
      // The type comes from the variable, so a view with this ID but of another class fails with
      // ClassCastException here rather than returning null.
      ImageView ckCred = ViewBindings.findChildViewById(rootView, id);
      if (ckCred == null) {
        break missingId;
      }

      id = R.id.ivCred;
      ImageView ivCred = ViewBindings.findChildViewById(rootView, id);
      if (ivCred == null) {
        break missingId;
      }

      id = R.id.ivCredOffer;
      ImageView ivCredOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivCredOffer == null) {
        break missingId;
      }

      id = R.id.rlCred;
      RelativeLayout rlCred = ViewBindings.findChildViewById(rootView, id);
      if (rlCred == null) {
        break missingId;
      }

      id = R.id.rlCredOffer;
      RelativeLayout rlCredOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlCredOffer == null) {
        break missingId;
      }

      id = R.id.rlCredState;
      RelativeLayout rlCredState = ViewBindings.findChildViewById(rootView, id);
      if (rlCredState == null) {
        break missingId;
      }

      id = R.id.rlOfIvCred;
      RelativeLayout rlOfIvCred = ViewBindings.findChildViewById(rootView, id);
      if (rlOfIvCred == null) {
        break missingId;
      }

      id = R.id.tvCredOffer;
      LatoRegularTextView tvCredOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvCredOffer == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      LatoMediumTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // only after every child lookup has passed.
      return new PaymentCredBinding((RelativeLayout) rootView, ckCred, ivCred, ivCredOffer, rlCred,
          rlCredOffer, rlCredState, rlOfIvCred, tvCredOffer, tvPayType);
    }
    // getResourceName gives the full "package:type/entry" name, e.g. "com.syrizo:id/tvPayType",
    // so the message reads "Missing required view with ID: com.syrizo:id/tvPayType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
