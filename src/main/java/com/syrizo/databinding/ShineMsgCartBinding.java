/*
 * Holds typed references to the views of the shine_msg_cart layout, whose root is a
 * RelativeLayout. The inflate overloads delegate to bind, which requires three child ids and
 * throws naming the first one missing. The rlAutoRef field is not a child: it is the root itself,
 * so it and getRoot return the same object.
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
import com.syrizo.global.widgets.LatoRegularTextView;

public final class ShineMsgCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAutoRef;

  @NonNull
  public final RelativeLayout rlReferalBanner;

  @NonNull
  public final ImageView shine;

  @NonNull
  public final ImageView shine1;

  @NonNull
  public final LatoRegularTextView tvReferralMsg;

  private ShineMsgCartBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAutoRef,
      @NonNull RelativeLayout rlReferalBanner, @NonNull ImageView shine, @NonNull ImageView shine1,
      @NonNull LatoRegularTextView tvReferralMsg) {
    this.rootView = rootView;
    this.rlAutoRef = rlAutoRef;
    this.rlReferalBanner = rlReferalBanner;
    this.shine = shine;
    this.shine1 = shine1;
    this.tvReferralMsg = tvReferralMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that is stored in rlAutoRef.
    return rootView;
  }

  @NonNull
  public static ShineMsgCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShineMsgCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so that parent only supplies layout params; an attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shine_msg_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShineMsgCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as rlAutoRef, so no lookup is made; a root that is not a RelativeLayout
      // throws ClassCastException here, before any child is checked.
      RelativeLayout rlAutoRef = (RelativeLayout) rootView;

      id = R.id.rlReferalBanner;
      // Lookup order decides which id the error reports: if rlReferalBanner and shine1 are both
      // absent, the message names rlReferalBanner.
      RelativeLayout rlReferalBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlReferalBanner == null) {
        break missingId;
      }

      id = R.id.shine;
      ImageView shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.shine1;
      ImageView shine1 = ViewBindings.findChildViewById(rootView, id);
      if (shine1 == null) {
        break missingId;
      }

      id = R.id.tvReferralMsg;
      LatoRegularTextView tvReferralMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMsg == null) {
        break missingId;
      }

      return new ShineMsgCartBinding((RelativeLayout) rootView, rlAutoRef, rlReferalBanner, shine,
          shine1, tvReferralMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
