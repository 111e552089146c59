/*
 * Binds the activity_loyalty_base layout, a ConstraintLayout root that holds a FrameLayout with
 * the id loyaltyFragment. bind checks that this child exists before constructing the binding.
 * inflate follows the same path of inflating, optionally attaching, and then binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ActivityLoyaltyBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout loyaltyFragment;

  private ActivityLoyaltyBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout loyaltyFragment) {
    this.rootView = rootView;
    this.container = container;
    this.loyaltyFragment = loyaltyFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the container field, so it needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loyaltyFragment;
      // Searches the descendants of rootView. On null the labelled block is left with id still
      // holding R.id.loyaltyFragment.
      FrameLayout loyaltyFragment = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFragment == null) {
        break missingId;
      }

      return new ActivityLoyaltyBaseBinding((ConstraintLayout) rootView, container, loyaltyFragment
          );
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
