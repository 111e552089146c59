/*
 * Wraps the service_recovery_block layout in one object with its two side icons and its label.
 * Both inflate overloads build the tree from R.layout.service_recovery_block and pass its root to
 * bind. bind checks the left icon, then the right, then the label, and constructs only once all
 * three exist. The first missing one is reported by name.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class ServiceRecoveryBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceIconLeft;

  @NonNull
  public final ImageView ivServiceIconRight;

  @NonNull
  public final MaterialTextView tvLabel;

  private ServiceRecoveryBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceIconLeft, @NonNull ImageView ivServiceIconRight,
      @NonNull MaterialTextView tvLabel) {
    this.rootView = rootView;
    this.ivServiceIconLeft = ivServiceIconLeft;
    this.ivServiceIconRight = ivServiceIconRight;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRecoveryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRecoveryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only gives layout params; attaching happens in addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.service_recovery_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRecoveryBlockBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // These ids use underscored resource names, which are what a failure message shows, not the
      // camel-case field names.
      id = R.id.iv_service_icon_left;
      ImageView ivServiceIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_service_icon_right;
      ImageView ivServiceIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIconRight == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // The generic lookup casts to MaterialTextView on assignment; a view of another class under
      // tv_label throws ClassCastException instead of the missing-view error.
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a non-ConstraintLayout root still
      // fails with ClassCastException once every id is found.
      return new ServiceRecoveryBlockBinding((ConstraintLayout) rootView, ivServiceIconLeft,
          ivServiceIconRight, tvLabel);
    }
    // For example, if only iv_service_icon_right is absent, the left lookup passes, id stays at
    // R.id.iv_service_icon_right, and the message ends with package:id/iv_service_icon_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
