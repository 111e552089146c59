/*
 * Wraps the layout shown after a coupon is applied in a typed object with six required children
 * and the root. inflate builds the view tree and passes its root to bind. bind, also callable
 * alone, finds each child by id in a fixed order and either constructs the object with all of them
 * or throws, naming the first id that was missing. Callers then reach the views through the public
 * final fields and getRoot.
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

import com.google.android.flexbox.FlexboxLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class CouponTraySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRemove;

  /**
   * The lookup for this field is assigned to FlexboxLayout, so the layout's view with id rlSuccess
   * must be that type or bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout rlSuccess;

  @NonNull
  public final LatoMediumTextView tvAppliedText;

  @NonNull
  public final LatoBoldTextView tvCouponCodeSuccess;

  @NonNull
  public final LatoBoldTextView tvRemoveCouponTray;

  @NonNull
  public final LatoMediumTextView tvSavingMessage;

  private CouponTraySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRemove, @NonNull FlexboxLayout rlSuccess,
      @NonNull LatoMediumTextView tvAppliedText, @NonNull LatoBoldTextView tvCouponCodeSuccess,
      @NonNull LatoBoldTextView tvRemoveCouponTray, @NonNull LatoMediumTextView tvSavingMessage) {
    this.rootView = rootView;
    this.rlRemove = rlRemove;
    this.rlSuccess = rlSuccess;
    this.tvAppliedText = tvAppliedText;
    this.tvCouponCodeSuccess = tvCouponCodeSuccess;
    this.tvRemoveCouponTray = tvRemoveCouponTray;
    this.tvSavingMessage = tvSavingMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTraySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so it hands back the inflated root, which bind then
   * casts. When attachToParent is true, the root is added to parent afterwards, so parent must not
   * be null.
   */
  @NonNull
  public static CouponTraySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_tray_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order: rlRemove, rlSuccess, tvAppliedText,
   * tvCouponCodeSuccess, tvRemoveCouponTray, tvSavingMessage. If two are missing, only the earlier
   * one is reported.
   */
  @NonNull
  public static CouponTraySuccessBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlRemove;
      RelativeLayout rlRemove = ViewBindings.findChildViewById(rootView, id);
      if (rlRemove == null) {
        break missingId;
      }

      id = R.id.rlSuccess;
      FlexboxLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.tvAppliedText;
      LatoMediumTextView tvAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedText == null) {
        break missingId;
      }

      id = R.id.tvCouponCodeSuccess;
      LatoBoldTextView tvCouponCodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeSuccess == null) {
        break missingId;
      }

      id = R.id.tvRemoveCouponTray;
      LatoBoldTextView tvRemoveCouponTray = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCouponTray == null) {
        break missingId;
      }

      id = R.id.tvSavingMessage;
      LatoMediumTextView tvSavingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type, or this cast throws.
      return new CouponTraySuccessBinding((RelativeLayout) rootView, rlRemove, rlSuccess,
          tvAppliedText, tvCouponCodeSuccess, tvRemoveCouponTray, tvSavingMessage);
    }
    // getResourceName gives a full name such as package:id/tvSavingMessage; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
