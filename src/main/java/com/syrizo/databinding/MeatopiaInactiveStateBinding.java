/*
 * Wraps the meatopia_inactive_state layout, exposing its RelativeLayout root and six required
 * child views as final fields. Both inflate overloads build the view hierarchy and end in bind.
 * Callers can also pass bind a view already inflated from this layout. bind looks up each child by
 * id once and throws a NullPointerException naming the first absent one, so a returned instance
 * never holds a null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class MeatopiaInactiveStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMeatopiaInProgress;

  @NonNull
  public final RelativeLayout couponPersuasion;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final View spView;

  @NonNull
  public final BoldCustomTextView totalSavin;

  @NonNull
  public final LatoRegularTextView tvInProgressMsg;

  private MeatopiaInactiveStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMeatopiaInProgress, @NonNull RelativeLayout couponPersuasion,
      @NonNull CustomImageView ivMeatyLogo, @NonNull View spView,
      @NonNull BoldCustomTextView totalSavin, @NonNull LatoRegularTextView tvInProgressMsg) {
    this.rootView = rootView;
    this.clMeatopiaInProgress = clMeatopiaInProgress;
    this.couponPersuasion = couponPersuasion;
    this.ivMeatyLogo = ivMeatyLogo;
    this.spView = spView;
    this.totalSavin = totalSavin;
    this.tvInProgressMsg = tvInProgressMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeatopiaInactiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeatopiaInactiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still used to build layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.meatopia_inactive_state, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeatopiaInactiveStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the view just
      // found missing. For example, if couponPersuasion is absent, id holds R.id.couponPersuasion
      // and the message names that resource.
      id = R.id.clMeatopiaInProgress;
      ConstraintLayout clMeatopiaInProgress = ViewBindings.findChildViewById(rootView, id);
      if (clMeatopiaInProgress == null) {
        break missingId;
      }

      id = R.id.couponPersuasion;
      RelativeLayout couponPersuasion = ViewBindings.findChildViewById(rootView, id);
      if (couponPersuasion == null) {
        break missingId;
      }

      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      id = R.id.spView;
      View spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }

      id = R.id.total_savin;
      BoldCustomTextView totalSavin = ViewBindings.findChildViewById(rootView, id);
      if (totalSavin == null) {
        break missingId;
      }

      id = R.id.tvInProgressMsg;
      LatoRegularTextView tvInProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new MeatopiaInactiveStateBinding((RelativeLayout) rootView, clMeatopiaInProgress,
          couponPersuasion, ivMeatyLogo, spView, totalSavin, tvInProgressMsg);
    }
    // Reached only through a break. The resource name, rather than the raw int, makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
