/*
 * Finds the three children of the remove_coupon layout by ID and holds them, along with the root
 * ConstraintLayout, for typed access. inflate builds the layout and hands the root to bind, which
 * either returns a full binding or throws if any child is missing.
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

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class RemoveCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LatoRegularTextView tvDontRemove;

  @NonNull
  public final LatoRegularTextView tvRemove;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private RemoveCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LatoRegularTextView tvDontRemove, @NonNull LatoRegularTextView tvRemove) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvDontRemove = tvDontRemove;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that uses no parent and does not attach.
   */
  @NonNull
  public static RemoveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout params, then adds the
    // root itself when attachToParent is true.
    View root = inflater.inflate(R.layout.remove_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveCouponBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that is missing.
    int id;
    // Each failed lookup breaks out with id still set; for example, a missing tvRemove leaves id
    // as R.id.tvRemove, and the exception message ends with that resource name.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvDontRemove;
      LatoRegularTextView tvDontRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvDontRemove == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      LatoRegularTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a root of another type fails at the cast.
      return new RemoveCouponBinding((ConstraintLayout) rootView, ivCancel, tvDontRemove,
          tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
