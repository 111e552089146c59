/*
 * Binds the disabled-referral view to typed fields. The view is a RelativeLayout with an image, an
 * inner RelativeLayout and two LatoSemiBoldTextView views. inflate builds the tree from
 * R.layout.referral_disable_view and delegates to bind. bind resolves four children by ID and
 * throws NullPointerException on the first missing one. The root itself also appears as the public
 * rlDisabledReferralView field.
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
import com.syrizo.global.widgets.LatoSemiBoldTextView;

public final class ReferralDisableViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRef;

  /**
   * Same object as rootView: bind assigns it by casting the root, so it cannot be missing and
   * always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlDisabledReferralView;

  /**
   * Unlike rlDisabledReferralView, this one is found by an ID search among the root's children,
   * not taken from the root itself.
   */
  @NonNull
  public final RelativeLayout rlReferral;

  @NonNull
  public final LatoSemiBoldTextView tvRefSubTitleDisable;

  @NonNull
  public final LatoSemiBoldTextView tvRefTitleDisable;

  private ReferralDisableViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRef,
      @NonNull RelativeLayout rlDisabledReferralView, @NonNull RelativeLayout rlReferral,
      @NonNull LatoSemiBoldTextView tvRefSubTitleDisable,
      @NonNull LatoSemiBoldTextView tvRefTitleDisable) {
    this.rootView = rootView;
    this.ivRef = ivRef;
    this.rlDisabledReferralView = rlDisabledReferralView;
    this.rlReferral = rlReferral;
    this.tvRefSubTitleDisable = tvRefSubTitleDisable;
    this.tvRefTitleDisable = tvRefTitleDisable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralDisableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralDisableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.referral_disable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralDisableViewBinding bind(@NonNull View rootView) {
    int id;
    // Each required ID is stored in id before its search, so a break leaves the failing ID there.
    // ivRef is checked first and tvRefTitleDisable last.
    missingId: {
      id = R.id.ivRef;
      ImageView ivRef = ViewBindings.findChildViewById(rootView, id);
      if (ivRef == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only if ivRef was found, while a missing ivRef reports the missing-view
      // error first.
      RelativeLayout rlDisabledReferralView = (RelativeLayout) rootView;

      id = R.id.rlReferral;
      RelativeLayout rlReferral = ViewBindings.findChildViewById(rootView, id);
      if (rlReferral == null) {
        break missingId;
      }

      id = R.id.tvRefSubTitleDisable;
      LatoSemiBoldTextView tvRefSubTitleDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefSubTitleDisable == null) {
        break missingId;
      }

      id = R.id.tvRefTitleDisable;
      LatoSemiBoldTextView tvRefTitleDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefTitleDisable == null) {
        break missingId;
      }

      return new ReferralDisableViewBinding((RelativeLayout) rootView, ivRef,
          rlDisabledReferralView, rlReferral, tvRefSubTitleDisable, tvRefTitleDisable);
    }
    // Resolves the integer ID to its resource name so the exception identifies which required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
