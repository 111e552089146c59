/*
 * Binds the checkout_schedule_delivery_timeslot_row layout, a RelativeLayout root with one
 * required text view. With only one child, bind checks it directly and throws at once instead of
 * using a labeled block.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;

/**
 * Class to hold the Binding Class for the Checkout schedule delivery timeslot layout
 */
public final class CheckoutScheduleDeliveryTimeslotRowBinding implements ViewBinding {

@NonNull
private final RelativeLayout rootView;

/**
 * The row's only bound child, found under the root by the tvText ID.
 */
public final SansProMediumTextView tvText;

  private CheckoutScheduleDeliveryTimeslotRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SansProMediumTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutScheduleDeliveryTimeslotRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutScheduleDeliveryTimeslotRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_schedule_delivery_timeslot_row, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutScheduleDeliveryTimeslotRowBinding bind(@NonNull View rootView) {
    // Example: if the layout has no tvText, the lookup returns null, the message carries the
    // resource name of R.id.tvText, and no binding is created.
    int id = R.id.tvText;
    SansProMediumTextView tvText = ViewBindings.findChildViewById(rootView, id);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a RelativeLayout, or this cast throws.
    return new CheckoutScheduleDeliveryTimeslotRowBinding((RelativeLayout) rootView, tvText);
  }
}
