/*
 * Binds the payment_payondelivery layout, a ConstraintLayout root with eleven required child
 * views: a CheckBox, two image views, a LinearLayout, three RelativeLayout containers, a plain
 * View and three text views. inflate builds the view tree and hands it to bind. bind resolves
 * every child id in declaration order and either returns an instance with all fields set or
 * throws, so a returned binding never holds a null field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * the static inflate and bind methods.
 */
public final class PaymentPayondeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ck;

  @NonNull
  public final CustomImageView iv;

  @NonNull
  public final ImageView ivPODState;

  @NonNull
  public final LinearLayout llPOD;

  @NonNull
  public final RelativeLayout rlPOD;

  @NonNull
  public final RelativeLayout rlPODInput;

  @NonNull
  public final RelativeLayout rlPODState;

  @NonNull
  public final View spV2;

  @NonNull
  public final LatoBoldTextView tvNotValidPay;

  @NonNull
  public final LatoRegularTextView tvPODMsg;

  @NonNull
  public final LatoBoldTextView tvPayType;

  private PaymentPayondeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ck,
      @NonNull CustomImageView iv, @NonNull ImageView ivPODState, @NonNull LinearLayout llPOD,
      @NonNull RelativeLayout rlPOD, @NonNull RelativeLayout rlPODInput,
      @NonNull RelativeLayout rlPODState, @NonNull View spV2,
      @NonNull LatoBoldTextView tvNotValidPay, @NonNull LatoRegularTextView tvPODMsg,
      @NonNull LatoBoldTextView tvPayType) {
    this.rootView = rootView;
    this.ck = ck;
    this.iv = iv;
    this.ivPODState = ivPODState;
    this.llPOD = llPOD;
    this.rlPOD = rlPOD;
    this.rlPODInput = rlPODInput;
    this.rlPODState = rlPODState;
    this.spV2 = spV2;
    this.tvNotValidPay = tvNotValidPay;
    this.tvPODMsg = tvPODMsg;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPayondeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPayondeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params for the root.
    // Attaching happens separately below, so bind always runs on the same root whether or not it
    // was attached.
    View root = inflater.inflate(R.layout.payment_payondelivery, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPayondeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ck;
      // findChildViewById is generic, so the cast to CheckBox happens at this assignment. A view
      // with this id but another class throws ClassCastException instead of breaking out.
      CheckBox ck = ViewBindings.findChildViewById(rootView, id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.iv;
      CustomImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivPODState;
      ImageView ivPODState = ViewBindings.findChildViewById(rootView, id);
      if (ivPODState == null) {
        break missingId;
      }

      id = R.id.llPOD;
      LinearLayout llPOD = ViewBindings.findChildViewById(rootView, id);
      if (llPOD == null) {
        break missingId;
      }

      id = R.id.rlPOD;
      RelativeLayout rlPOD = ViewBindings.findChildViewById(rootView, id);
      if (rlPOD == null) {
        break missingId;
      }

      id = R.id.rlPODInput;
      RelativeLayout rlPODInput = ViewBindings.findChildViewById(rootView, id);
      if (rlPODInput == null) {
        break missingId;
      }

      id = R.id.rlPODState;
      RelativeLayout rlPODState = ViewBindings.findChildViewById(rootView, id);
      if (rlPODState == null) {
        break missingId;
      }

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvNotValidPay;
      LatoBoldTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotValidPay == null) {
        break missingId;
      }

      id = R.id.tvPODMsg;
      LatoRegularTextView tvPODMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPODMsg == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      LatoBoldTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another layout type throws
      // ClassCastException even when every child was found.
      return new PaymentPayondeliveryBinding((ConstraintLayout) rootView, ck, iv, ivPODState,
          llPOD, rlPOD, rlPODInput, rlPODState, spV2, tvNotValidPay, tvPODMsg, tvPayType);
    }
    // Example: a layout lacking only rlPODState and tvPODMsg reports rlPODState, because the
    // lookups run top to bottom and stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
