/*
 * View binding for the slot tab layout: a ConstraintLayout root with a single time TextView.
 * inflate inflates the layout detached, attaches it when asked, and calls bind. bind fails with a
 * NullPointerException naming tvSlotTime if the view is absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class SlotTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSlotTime;

  private SlotTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSlotTime) {
    this.rootView = rootView;
    this.tvSlotTime = tvSlotTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the tab's root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.slot_tab, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotTabBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvSlotTime;
      TextView tvSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTime == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a ConstraintLayout.
      return new SlotTabBinding((ConstraintLayout) rootView, tvSlotTime);
    }
    // Builds the message from the resource name of the one id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
