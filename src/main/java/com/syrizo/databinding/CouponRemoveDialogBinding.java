/*
 * Gives typed access to the four text views of the coupon_remove_dialog layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * tvDetailsMsg, tvDontRemove, tvRemove and tvTitle in that order and builds the binding only when
 * all exist. An absent view stops binding with a NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class CouponRemoveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LatoMediumTextView tvDetailsMsg;

  @NonNull
  public final LatoBoldTextView tvDontRemove;

  @NonNull
  public final LatoBoldTextView tvRemove;

  @NonNull
  public final LatoBoldTextView tvTitle;

  /**
   * Private, so only bind creates instances, each holding views already checked against null.
   */
  private CouponRemoveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LatoMediumTextView tvDetailsMsg, @NonNull LatoBoldTextView tvDontRemove,
      @NonNull LatoBoldTextView tvRemove, @NonNull LatoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvDetailsMsg = tvDetailsMsg;
    this.tvDontRemove = tvDontRemove;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the inflater, while adding to it is done here,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRemoveDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvDetailsMsg;
      // The generic lookup casts to LatoMediumTextView at this assignment, so a view with this ID
      // but of another type throws ClassCastException instead of reaching the null check.
      LatoMediumTextView tvDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsMsg == null) {
        break missingId;
      }

      id = R.id.tvDontRemove;
      LatoBoldTextView tvDontRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvDontRemove == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      LatoBoldTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Last lookup: if the three before it succeeded and this one fails, id holds R.id.tvTitle at
      // the break.
      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found.
      return new CouponRemoveDialogBinding((LinearLayout) rootView, tvDetailsMsg, tvDontRemove,
          tvRemove, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
