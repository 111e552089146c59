/*
 * Wraps the inactive-notice dialog layout, whose root is a RelativeLayout, and exposes its logo,
 * proceed control, title, subtitle and update-details text as typed fields. The inflate overloads
 * create the view tree and hand it to bind, which can also be called on an existing root. bind
 * looks up the five children in order and returns a binding only when none is missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class DialogMeatopiaInactiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivLogoSyrizo;

  @NonNull
  public final RelativeLayout rlProceedMeatopia;

  @NonNull
  public final LatoRegularTextView tvSubtitleMsg;

  @NonNull
  public final LatoBoldTextView tvTitleMsg;

  @NonNull
  public final LatoBoldTextView tvUpdateDetails;

  /**
   * Private, so each instance comes through bind, which has already checked that none of these
   * views is null.
   */
  private DialogMeatopiaInactiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivLogoSyrizo, @NonNull RelativeLayout rlProceedMeatopia,
      @NonNull LatoRegularTextView tvSubtitleMsg, @NonNull LatoBoldTextView tvTitleMsg,
      @NonNull LatoBoldTextView tvUpdateDetails) {
    this.rootView = rootView;
    this.ivLogoSyrizo = ivLogoSyrizo;
    this.rlProceedMeatopia = rlProceedMeatopia;
    this.tvSubtitleMsg = tvSubtitleMsg;
    this.tvTitleMsg = tvTitleMsg;
    this.tvUpdateDetails = tvUpdateDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeatopiaInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeatopiaInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflated layout root as the returned view, while parent still
    // supplies layout params. When attachToParent is true, the root is added explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_meatopia_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeatopiaInactiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and it decides which id is reported when several views are
      // missing.
      id = R.id.ivLogoSyrizo;
      CustomImageView ivLogoSyrizo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSyrizo == null) {
        break missingId;
      }

      id = R.id.rlProceedMeatopia;
      RelativeLayout rlProceedMeatopia = ViewBindings.findChildViewById(rootView, id);
      if (rlProceedMeatopia == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMsg;
      LatoRegularTextView tvSubtitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMsg == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      LatoBoldTextView tvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      id = R.id.tvUpdateDetails;
      LatoBoldTextView tvUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDetails == null) {
        break missingId;
      }

      // Unlike the children, the root is cast without a check, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogMeatopiaInactiveBinding((RelativeLayout) rootView, ivLogoSyrizo,
          rlProceedMeatopia, tvSubtitleMsg, tvTitleMsg, tvUpdateDetails);
    }
    // Reached only by a break, with id set to the first child that was not found. The resource
    // name is resolved from the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
