/*
 * Wraps the set_location_cart_popup layout in one object with its RelativeLayout root and the bold
 * schedule text view. Both inflate overloads build the tree and pass its root to bind, which
 * checks the one child id before constructing.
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
import com.syrizo.global.widgets.LatoBoldTextView;

public final class SetLocationCartPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSetLocation;

  @NonNull
  public final LatoBoldTextView tvSchedule;

  private SetLocationCartPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSetLocation, @NonNull LatoBoldTextView tvSchedule) {
    this.rootView = rootView;
    this.rlSetLocation = rlSetLocation;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLocationCartPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLocationCartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only gives layout params; addView below does any attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_location_cart_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLocationCartPopupBinding bind(@NonNull View rootView) {
    // Cast before the id check, so a root that is not a RelativeLayout throws ClassCastException
    // even when tvSchedule exists.
    RelativeLayout rlSetLocation = (RelativeLayout) rootView;

    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tvSchedule;
      LatoBoldTextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      return new SetLocationCartPopupBinding((RelativeLayout) rootView, rlSetLocation, tvSchedule);
    }
    // tvSchedule is the only id checked, so any failure here names it, in the form
    // package:id/tvSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
