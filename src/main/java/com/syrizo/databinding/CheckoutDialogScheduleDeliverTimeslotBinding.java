/*
 * Binds the checkout_dialog_schedule_deliver_timeslot layout, a LinearLayout root holding a
 * ListView and two SansProMediumTextView fields. inflate produces the tree and bind resolves the
 * three children by id, throwing on the first absent one, so a returned binding never carries null
 * views.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class CheckoutDialogScheduleDeliverTimeslotBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvScheduleTimeSlot;

  @NonNull
  public final SansProMediumTextView tvDate;

  @NonNull
  public final SansProMediumTextView tvText;

  private CheckoutDialogScheduleDeliverTimeslotBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvScheduleTimeSlot, @NonNull SansProMediumTextView tvDate,
      @NonNull SansProMediumTextView tvText) {
    this.rootView = rootView;
    this.lvScheduleTimeSlot = lvScheduleTimeSlot;
    this.tvDate = tvDate;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDialogScheduleDeliverTimeslotBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, so the caller must add getRoot to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDialogScheduleDeliverTimeslotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.checkout_dialog_schedule_deliver_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDialogScheduleDeliverTimeslotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If lvScheduleTimeSlot and tvText are both absent, the block exits at the first check, so the
    // error names lvScheduleTimeSlot.
    missingId: {
      id = R.id.lvScheduleTimeSlot;
      ListView lvScheduleTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (lvScheduleTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      SansProMediumTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvText;
      SansProMediumTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout; it can only happen after all
      // three lookups succeed.
      return new CheckoutDialogScheduleDeliverTimeslotBinding((LinearLayout) rootView,
          lvScheduleTimeSlot, tvDate, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
