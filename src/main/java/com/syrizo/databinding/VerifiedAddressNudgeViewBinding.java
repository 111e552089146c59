/*
 * Wraps the verified_address_nudge_view layout, rooted at a ConstraintLayout, in an object whose
 * final fields point at its buttons, text views, frame and animation view. inflate builds the tree
 * from the layout and delegates to bind, which resolves six children by ID and constructs the
 * binding only if none is missing. The root appears both as the private rootView returned by
 * getRoot and as the public clVerifiedAddressNudge field. Fields never change after construction.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.syrizo.R;

public final class VerifiedAddressNudgeViewBinding implements ViewBinding {
  /**
   * Identical to clVerifiedAddressNudge; bind supplies the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRemindMeLater;

  @NonNull
  public final MaterialButton btnVerifyNow;

  @NonNull
  public final ConstraintLayout clVerifiedAddressNudge;

  @NonNull
  public final FrameLayout flVerifyAddress;

  @NonNull
  public final LottieAnimationView ivVerifiedAddress;

  @NonNull
  public final TextView tvVerifiedAddress;

  @NonNull
  public final TextView tvVerifiedAddressDesc;

  private VerifiedAddressNudgeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRemindMeLater, @NonNull MaterialButton btnVerifyNow,
      @NonNull ConstraintLayout clVerifiedAddressNudge, @NonNull FrameLayout flVerifyAddress,
      @NonNull LottieAnimationView ivVerifiedAddress, @NonNull TextView tvVerifiedAddress,
      @NonNull TextView tvVerifiedAddressDesc) {
    this.rootView = rootView;
    this.btnRemindMeLater = btnRemindMeLater;
    this.btnVerifyNow = btnVerifyNow;
    this.clVerifiedAddressNudge = clVerifiedAddressNudge;
    this.flVerifyAddress = flVerifyAddress;
    this.ivVerifiedAddress = ivVerifiedAddress;
    this.tvVerifiedAddress = tvVerifiedAddress;
    this.tvVerifiedAddressDesc = tvVerifiedAddressDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifiedAddressNudgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifiedAddressNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root of this layout, not the parent, is handed to bind;
    // attaching is a separate addView. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.verified_address_nudge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifiedAddressNudgeViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns its ID to id before searching, so breaking out leaves id naming the
    // child that returned null, and the first absent view in this order is the one reported.
    missingId: {
      id = R.id.btn_remind_me_later;
      MaterialButton btnRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMeLater == null) {
        break missingId;
      }

      id = R.id.btn_verify_now;
      MaterialButton btnVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNow == null) {
        break missingId;
      }

      // The root is cast only after the two button lookups, so a missing button is reported as a
      // missing view even when the root is also not a ConstraintLayout; once both buttons are
      // found, a wrong root type throws ClassCastException here.
      ConstraintLayout clVerifiedAddressNudge = (ConstraintLayout) rootView;

      id = R.id.fl_verify_address;
      FrameLayout flVerifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyAddress == null) {
        break missingId;
      }

      id = R.id.iv_verified_address;
      // Uses the same child search as the other views; the field type only decides the cast of the
      // result.
      LottieAnimationView ivVerifiedAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedAddress == null) {
        break missingId;
      }

      id = R.id.tv_verified_address;
      TextView tvVerifiedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedAddress == null) {
        break missingId;
      }

      id = R.id.tv_verified_address_desc;
      TextView tvVerifiedAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedAddressDesc == null) {
        break missingId;
      }

      return new VerifiedAddressNudgeViewBinding((ConstraintLayout) rootView, btnRemindMeLater,
          btnVerifyNow, clVerifiedAddressNudge, flVerifyAddress, ivVerifiedAddress,
          tvVerifiedAddress, tvVerifiedAddressDesc);
    }
    // Resolves the failing ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
