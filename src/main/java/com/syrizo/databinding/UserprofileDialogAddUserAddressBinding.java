/*
 * Inflates the userprofile_dialog_add_user_address layout, or wraps a tree already inflated from
 * it, and exposes the CoordinatorLayout root plus ten child views, seven of them
 * SansProRegularEditText fields. Both inflate overloads lead to bind, which searches for the
 * children by id in a fixed order and builds an instance only when all of them are found. The root
 * is stored twice, once as rootView and once as the public coordinatorLayout field, so both refer
 * to the same view. A missing child makes bind throw a NullPointerException that names its
 * resource.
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
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.SansProRegularEditText;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class UserprofileDialogAddUserAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CoordinatorLayout, so the layout's outermost view
   * must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not a separate child: bind passes the root here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SansProRegularEditText etAddressLine1;

  @NonNull
  public final SansProRegularEditText etAddressLine2;

  @NonNull
  public final SansProRegularEditText etCity;

  @NonNull
  public final SansProRegularEditText etContact;

  @NonNull
  public final SansProRegularEditText etEmail;

  @NonNull
  public final SansProRegularEditText etLandmark;

  @NonNull
  public final SansProRegularEditText etName;

  @NonNull
  public final CustomImageView ivGps;

  @NonNull
  public final SansProRegularTextView tvSubmit;

  /**
   * Receives the root twice, as rootView and coordinatorLayout, and stores every reference as
   * given; bind has already ruled out nulls.
   */
  private UserprofileDialogAddUserAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SansProRegularEditText etAddressLine1,
      @NonNull SansProRegularEditText etAddressLine2, @NonNull SansProRegularEditText etCity,
      @NonNull SansProRegularEditText etContact, @NonNull SansProRegularEditText etEmail,
      @NonNull SansProRegularEditText etLandmark, @NonNull SansProRegularEditText etName,
      @NonNull CustomImageView ivGps, @NonNull SansProRegularTextView tvSubmit) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etCity = etCity;
    this.etContact = etContact;
    this.etEmail = etEmail;
    this.etLandmark = etLandmark;
    this.etName = etName;
    this.ivGps = ivGps;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileDialogAddUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileDialogAddUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for; the parent is passed only so
    // LayoutParams can be built for the root.
    View root = inflater.inflate(R.layout.userprofile_dialog_add_user_address, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a CoordinatorLayout root of this layout; it is cast at two points below.
   */
  @NonNull
  public static UserprofileDialogAddUserAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any step leaves id set to the view that was not found and skips the return;
    // only a complete run reaches the constructor.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById skips the root itself, so the root is cast
      // directly, and id keeps appBarLayout's value because this step cannot break.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.etAddressLine1;
      SansProRegularEditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      SansProRegularEditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etCity;
      SansProRegularEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etContact;
      SansProRegularEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etEmail;
      SansProRegularEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      SansProRegularEditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.etName;
      SansProRegularEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivGps;
      CustomImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      SansProRegularTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs once all ten lookups succeed; rootView is cast a second time for the private
      // constructor.
      return new UserprofileDialogAddUserAddressBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, etAddressLine1, etAddressLine2, etCity, etContact, etEmail, etLandmark,
          etName, ivGps, tvSubmit);
    }
    // Builds the message from the resource name of the failing id, for example ending in id/etCity
    // when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
