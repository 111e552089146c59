/*
 * Holds typed references to the views of the checkout_activity_clear_cart layout: a RelativeLayout
 * top view plus an image view, three text views and a button view. Both inflate overloads end in
 * bind, and bind can also wrap a tree that is already inflated. bind resolves each child once, and
 * throws if any child is absent.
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
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.LatoBoldTextView;

/**
 * A view binding class for the layout file {@code R.layout.checkout_activity_clear_cart.xml}.
 */
public final class CheckoutActivityClearCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final LatoBoldTextView tvCancel;

  @NonNull
  public final LatoBoldTextView tvMessage;

  @NonNull
  public final CustomButtonView tvOk;

  @NonNull
  public final LatoBoldTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * null-checked.
   */
  private CheckoutActivityClearCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoInternet, @NonNull LatoBoldTextView tvCancel,
      @NonNull LatoBoldTextView tvMessage, @NonNull CustomButtonView tvOk,
      @NonNull LatoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivNoInternet = ivNoInternet;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutActivityClearCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the top view, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutActivityClearCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only lends layout params. Attaching
    // happens explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_activity_clear_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutActivityClearCartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      LatoBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      LatoBoldTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomButtonView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the top view is a RelativeLayout. Any other view type throws
      // ClassCastException here, after all five lookups succeed.
      return new CheckoutActivityClearCartBinding((RelativeLayout) rootView, ivNoInternet, tvCancel,
          tvMessage, tvOk, tvTitle);
    }
    // Turns the integer id into its full resource name (package:type/entry), so the exception
    // names the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
