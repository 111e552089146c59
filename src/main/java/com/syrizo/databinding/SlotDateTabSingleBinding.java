/*
 * View binding for the slot date tab layout: a ConstraintLayout root holding one TextView. inflate
 * inflates the layout detached, optionally adds it to the parent, then calls bind, which finds the
 * TextView by id or throws naming the missing id.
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

public final class SlotDateTabSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSlotDate;

  private SlotDateTabSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSlotDate) {
    this.rootView = rootView;
    this.tvSlotDate = tvSlotDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotDateTabSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotDateTabSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the tab's own root, not the parent.
    // The parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.slot_date_tab_single, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotDateTabSingleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvSlotDate;
      TextView tvSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotDate == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout.
      return new SlotDateTabSingleBinding((ConstraintLayout) rootView, tvSlotDate);
    }
    // The name has the form package:id/entry, for example "com.syrizo:id/tvSlotDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
