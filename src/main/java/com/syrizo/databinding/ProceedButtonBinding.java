/*
 * Wraps the proceed_button layout so callers reach its views through typed final fields rather
 * than repeated lookups. inflate builds the view tree and hands it to bind, and bind can also be
 * called on a view already inflated from that layout. bind resolves each child once and either
 * returns a fully populated object or throws, so no field is null afterward.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class ProceedButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProceedArrow;

  @NonNull
  public final RelativeLayout ll;

  /**
   * Filled by bind with the root view itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlProceed;

  @NonNull
  public final LatoMediumTextView tvCheckoutMsg;

  @NonNull
  public final LatoBoldTextView tvSchedule;

  private ProceedButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProceedArrow,
      @NonNull RelativeLayout ll, @NonNull RelativeLayout rlProceed,
      @NonNull LatoMediumTextView tvCheckoutMsg, @NonNull LatoBoldTextView tvSchedule) {
    this.rootView = rootView;
    this.ivProceedArrow = ivProceedArrow;
    this.ll = ll;
    this.rlProceed = rlProceed;
    this.tvCheckoutMsg = tvCheckoutMsg;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProceedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProceedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Attachment happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.proceed_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProceedButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivProceedArrow;
      ImageView ivProceedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProceedArrow == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only beneath rootView and
      // never matches the root's own ID. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlProceed = (RelativeLayout) rootView;

      id = R.id.tvCheckoutMsg;
      LatoMediumTextView tvCheckoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutMsg == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      LatoBoldTextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      return new ProceedButtonBinding((RelativeLayout) rootView, ivProceedArrow, ll, rlProceed,
          tvCheckoutMsg, tvSchedule);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
