/*
 * Binds the views of the userprofile_activity_change_password layout to typed fields: the app bar,
 * two password inputs and an update label. inflate inflates the layout without attaching it, adds
 * the root to the parent only when asked, and passes the root to bind. bind resolves four child
 * views by ID and reuses the root itself as the coordinatorLayout field before building the
 * binding. A missing child ends in a NullPointerException that names its ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.SansProLightEditText;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class UserprofileActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same object as rootView, because bind fills it with a cast of the root rather
   * than a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SansProLightEditText etNewPassword;

  @NonNull
  public final SansProLightEditText etRepeatNewPassword;

  @NonNull
  public final SansProMediumTextView tvUpdate;

  private UserprofileActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SansProLightEditText etNewPassword,
      @NonNull SansProLightEditText etRepeatNewPassword,
      @NonNull SansProMediumTextView tvUpdate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.etNewPassword = etNewPassword;
    this.etRepeatNewPassword = etRepeatNewPassword;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.userprofile_activity_change_password, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserprofileActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the single error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This field has no lookup or null check, because the root itself serves as this view; a
      // non-CoordinatorLayout root fails this cast with a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The remaining lookups run in order, so if both password fields are missing, the error
      // names etNewPassword.
      id = R.id.etNewPassword;
      SansProLightEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatNewPassword;
      SansProLightEditText etRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      SansProMediumTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is passed both as rootView and as coordinatorLayout, so getRoot() and
      // coordinatorLayout return the same view.
      return new UserprofileActivityChangePasswordBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, etNewPassword, etRepeatNewPassword, tvUpdate);
    }
    // id still holds the ID whose lookup failed when the break occurred, and getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
