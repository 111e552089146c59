/*
 * Binds the payment_cashondelivery layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up eleven child views by ID and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. A binding exists only
 * when every lookup has found its view, so callers can use each public field without null checks.
 * If a lookup fails, bind throws instead of returning, and the message names the first missing ID
 * in lookup order.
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

public final class PaymentCashondeliveryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which meets the ViewBinding contract and returns the root
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ck;

  @NonNull
  public final CustomImageView iv;

  @NonNull
  public final ImageView ivCODState;

  @NonNull
  public final LinearLayout llCOD;

  @NonNull
  public final RelativeLayout rlCOD;

  @NonNull
  public final RelativeLayout rlCODInput;

  @NonNull
  public final RelativeLayout rlCODState;

  @NonNull
  public final View spV2;

  @NonNull
  public final LatoRegularTextView tvCODMsg;

  @NonNull
  public final LatoBoldTextView tvNotValidPay;

  @NonNull
  public final LatoBoldTextView tvPayType;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private PaymentCashondeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ck,
      @NonNull CustomImageView iv, @NonNull ImageView ivCODState, @NonNull LinearLayout llCOD,
      @NonNull RelativeLayout rlCOD, @NonNull RelativeLayout rlCODInput,
      @NonNull RelativeLayout rlCODState, @NonNull View spV2, @NonNull LatoRegularTextView tvCODMsg,
      @NonNull LatoBoldTextView tvNotValidPay, @NonNull LatoBoldTextView tvPayType) {
    this.rootView = rootView;
    this.ck = ck;
    this.iv = iv;
    this.ivCODState = ivCODState;
    this.llCOD = llCOD;
    this.rlCOD = rlCOD;
    this.rlCODInput = rlCODInput;
    this.rlCODState = rlCODState;
    this.spV2 = spV2;
    this.tvCODMsg = tvCODMsg;
    this.tvNotValidPay = tvNotValidPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCashondeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCashondeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // that suit parent without adding the view. With attachToRoot true the inflater would return
    // parent itself, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.payment_cashondelivery, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCashondeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so the throw below
    // runs only with id holding the first missing ID. Lookups follow field order, so if both rlCOD
    // and tvPayType were absent the message would name rlCOD.
    missingId: {
      id = R.id.ck;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      CheckBox ck = ViewBindings.findChildViewById(rootView, id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.iv;
      CustomImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivCODState;
      ImageView ivCODState = ViewBindings.findChildViewById(rootView, id);
      if (ivCODState == null) {
        break missingId;
      }

      id = R.id.llCOD;
      LinearLayout llCOD = ViewBindings.findChildViewById(rootView, id);
      if (llCOD == null) {
        break missingId;
      }

      id = R.id.rlCOD;
      RelativeLayout rlCOD = ViewBindings.findChildViewById(rootView, id);
      if (rlCOD == null) {
        break missingId;
      }

      id = R.id.rlCODInput;
      RelativeLayout rlCODInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCODInput == null) {
        break missingId;
      }

      id = R.id.rlCODState;
      RelativeLayout rlCODState = ViewBindings.findChildViewById(rootView, id);
      if (rlCODState == null) {
        break missingId;
      }

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvCODMsg;
      LatoRegularTextView tvCODMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCODMsg == null) {
        break missingId;
      }

      id = R.id.tvNotValidPay;
      LatoBoldTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotValidPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      LatoBoldTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; a root of any type other than ConstraintLayout
      // fails here with ClassCastException.
      return new PaymentCashondeliveryBinding((ConstraintLayout) rootView, ck, iv, ivCODState,
          llCOD, rlCOD, rlCODInput, rlCODState, spV2, tvCODMsg, tvNotValidPay, tvPayType);
    }
    // Reached only on the failure path; turns the numeric ID held in id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
