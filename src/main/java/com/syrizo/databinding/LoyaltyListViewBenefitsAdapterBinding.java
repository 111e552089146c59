/*
 * Wraps one row built from R.layout.loyalty_list_view_benefits_adapter: an ImageView, a
 * LinearLayout and two text views under a ConstraintLayout root. inflate creates the row and hands
 * it to bind, which looks up the four ids in field order. It stores them only when all four are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class LoyaltyListViewBenefitsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LatoBoldTextView tvHeading;

  @NonNull
  public final LatoRegularTextView tvSubHeading;

  private LoyaltyListViewBenefitsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBenefits, @NonNull LinearLayout linearLayout3,
      @NonNull LatoBoldTextView tvHeading, @NonNull LatoRegularTextView tvSubHeading) {
    this.rootView = rootView;
    this.ivBenefits = ivBenefits;
    this.linearLayout3 = linearLayout3;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyListViewBenefitsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyListViewBenefitsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; parent only shapes its
    // LayoutParams, and attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.loyalty_list_view_benefits_adapter, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyListViewBenefitsAdapterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported below.
    int id;
    // On a break, id still holds the id being looked up, so the throw after the block names that
    // view. A row lacking both tvHeading and tvSubHeading reports tvHeading, which is checked
    // first.
    missingId: {
      id = R.id.ivBenefits;
      ImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      LatoBoldTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      LatoRegularTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Requires the row's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LoyaltyListViewBenefitsAdapterBinding((ConstraintLayout) rootView, ivBenefits,
          linearLayout3, tvHeading, tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
