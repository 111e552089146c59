/*
 * Binds the cart bottom nudge container, a LinearLayoutCompat whose three required children are
 * each bound by another binding class. bind finds the children with IDs control, test1 and test2
 * in that order. It hands them to LayoutCartBottomNudgeDefaultBinding,
 * LayoutCartBottomNudgePodBinding and LayoutCartBottomNudgeMultiShipmentBinding respectively, so
 * the fields expose nested bindings rather than raw views. inflate creates the layout and passes
 * it through the same bind.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutCartBottomNudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the child with ID control. Its views are reached as control.<field>, not
   * through this class.
   */
  @NonNull
  public final LayoutCartBottomNudgeDefaultBinding control;

  @NonNull
  public final LayoutCartBottomNudgePodBinding test1;

  @NonNull
  public final LayoutCartBottomNudgeMultiShipmentBinding test2;

  private LayoutCartBottomNudgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutCartBottomNudgeDefaultBinding control,
      @NonNull LayoutCartBottomNudgePodBinding test1,
      @NonNull LayoutCartBottomNudgeMultiShipmentBinding test2) {
    this.rootView = rootView;
    this.control = control;
    this.test1 = test1;
    this.test2 = test2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBottomNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBottomNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is kept by inflating unattached, and it is added to parent only when
    // attachToParent is true. Passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.layout_cart_bottom_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBottomNudgeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves id at the ID of the child view that was not found. Errors raised inside a
    // nested bind do not pass through here.
    missingId: {
      id = R.id.control;
      View control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }
      // A child that is found can still fail inside the nested bind. That bind throws for its own
      // missing views before test1 and test2 are looked up, and the error then names the nested
      // view's ID, not control.
      LayoutCartBottomNudgeDefaultBinding binding_control = LayoutCartBottomNudgeDefaultBinding.bind(control);

      id = R.id.test1;
      View test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }
      LayoutCartBottomNudgePodBinding binding_test1 = LayoutCartBottomNudgePodBinding.bind(test1);

      id = R.id.test2;
      View test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }
      LayoutCartBottomNudgeMultiShipmentBinding binding_test2 = LayoutCartBottomNudgeMultiShipmentBinding.bind(test2);

      // The root is cast without a lookup, so a root other than LinearLayoutCompat throws
      // ClassCastException here, after all three nested binds have already run.
      return new LayoutCartBottomNudgeBinding((LinearLayoutCompat) rootView, binding_control, binding_test1,
          binding_test2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
