/*
 * Binds a layout with an animation view and a text view under a ConstraintLayout root. inflate
 * builds the layout and passes it to bind; bind finds the two children in order and either
 * constructs the binding or throws with the name of the first missing id. Because construction
 * happens only in bind after both checks, lavAddress and tvAddressSuccessful are non-null in every
 * instance.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class DialogAddressSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAddress;

  @NonNull
  public final MaterialTextView tvAddressSuccessful;

  private DialogAddressSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAddress, @NonNull MaterialTextView tvAddressSuccessful) {
    this.rootView = rootView;
    this.lavAddress = lavAddress;
    this.tvAddressSuccessful = tvAddressSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes the inflater return the layout root itself instead of parent. A true
   * attachToParent then adds that root to parent, so parent must be non-null in that case.
   */
  @NonNull
  public static DialogAddressSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSuccessfulBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource ids are lav_address and tv_address_successful, while the fields are
      // lavAddress and tvAddressSuccessful; the error message uses the resource form.
      id = R.id.lav_address;
      LottieAnimationView lavAddress = ViewBindings.findChildViewById(rootView, id);
      if (lavAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_successful;
      MaterialTextView tvAddressSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSuccessful == null) {
        break missingId;
      }

      // Both children were found if this line runs. The ConstraintLayout cast still fails with
      // ClassCastException if the root has another type.
      return new DialogAddressSuccessfulBinding((ConstraintLayout) rootView, lavAddress,
          tvAddressSuccessful);
    }
    // If only tv_address_successful is missing, id holds that id, and the message reads the fixed
    // prefix followed by something like package:id/tv_address_successful.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
