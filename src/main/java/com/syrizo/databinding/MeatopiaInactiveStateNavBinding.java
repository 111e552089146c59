/*
 * Wraps the meatopia_inactive_state_nav layout, with a ConstraintLayout root and three children
 * that are looked up by id. inflate builds the hierarchy and hands it to bind. bind checks each
 * required child and throws a NullPointerException naming the first one that is absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class MeatopiaInactiveStateNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivMeatyLogo;

  @NonNull
  public final ConstraintLayout llSubscribedUser;

  @NonNull
  public final View spView;

  @NonNull
  public final LatoRegularTextView tvInProgressMsgNav;

  private MeatopiaInactiveStateNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivMeatyLogo, @NonNull ConstraintLayout llSubscribedUser,
      @NonNull View spView, @NonNull LatoRegularTextView tvInProgressMsgNav) {
    this.rootView = rootView;
    this.ivMeatyLogo = ivMeatyLogo;
    this.llSubscribedUser = llSubscribedUser;
    this.spView = spView;
    this.tvInProgressMsgNav = tvInProgressMsgNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeatopiaInactiveStateNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeatopiaInactiveStateNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meatopia_inactive_state_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeatopiaInactiveStateNavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in field order, so if both spView and tvInProgressMsgNav are absent,
      // only spView is reported.
      id = R.id.ivMeatyLogo;
      CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatyLogo == null) {
        break missingId;
      }

      // llSubscribedUser is the root itself, not a child lookup, so it needs no null check and is
      // the same object that getRoot returns. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout llSubscribedUser = (ConstraintLayout) rootView;

      id = R.id.spView;
      View spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }

      id = R.id.tvInProgressMsgNav;
      LatoRegularTextView tvInProgressMsgNav = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressMsgNav == null) {
        break missingId;
      }

      return new MeatopiaInactiveStateNavBinding((ConstraintLayout) rootView, ivMeatyLogo,
          llSubscribedUser, spView, tvInProgressMsgNav);
    }
    // id still holds the last value assigned before the break, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
