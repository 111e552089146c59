/*
 * Binds the order tracking layout, a ConstraintLayout root, to its single FrameLayout field.
 * inflate inflates R.layout.activity_order_tracking and passes the root to bind, which throws a
 * NullPointerException naming the id if that FrameLayout is not found.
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

public final class ActivityOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout orderTrackingFragmentLayout;

  private ActivityOrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout orderTrackingFragmentLayout) {
    this.rootView = rootView;
    this.orderTrackingFragmentLayout = orderTrackingFragmentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater keeps root as the layout's own root, which
    // bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after it can still name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.order_tracking_fragment_layout;
      FrameLayout orderTrackingFragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderTrackingFragmentLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of this layout, not a parent or
      // a child.
      return new ActivityOrderTrackingBinding((ConstraintLayout) rootView,
          orderTrackingFragmentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
