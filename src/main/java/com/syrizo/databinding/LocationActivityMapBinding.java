/*
 * Holds typed references to the views of the location_activity_map layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called alone on a view inflated elsewhere; it looks up each required child by id in a
 * fixed order and only then calls the private constructor. A binding exists only when the root is
 * a RelativeLayout and all twelve children are found, so every public field is non-null for the
 * life of the object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class LocationActivityMapBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same view object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivGoogleLogo;

  @NonNull
  public final CustomImageView ivGps;

  @NonNull
  public final RipplePulseLayout mRipplePulseLayout;

  @NonNull
  public final RelativeLayout rlMoveMapLabel;

  @NonNull
  public final RelativeLayout rlMsgFlash;

  @NonNull
  public final RelativeLayout rlMsgStatic;

  @NonNull
  public final TextView tvConfim;

  @NonNull
  public final LatoBoldTextView tvConfirmLocation;

  @NonNull
  public final LatoRegularTextView tvMsgFlash;

  @NonNull
  public final LatoRegularTextView tvMsgStatic;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private LocationActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivGoogleLogo, @NonNull CustomImageView ivGps,
      @NonNull RipplePulseLayout mRipplePulseLayout, @NonNull RelativeLayout rlMoveMapLabel,
      @NonNull RelativeLayout rlMsgFlash, @NonNull RelativeLayout rlMsgStatic,
      @NonNull TextView tvConfim, @NonNull LatoBoldTextView tvConfirmLocation,
      @NonNull LatoRegularTextView tvMsgFlash, @NonNull LatoRegularTextView tvMsgStatic) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivGoogleLogo = ivGoogleLogo;
    this.ivGps = ivGps;
    this.mRipplePulseLayout = mRipplePulseLayout;
    this.rlMoveMapLabel = rlMoveMapLabel;
    this.rlMsgFlash = rlMsgFlash;
    this.rlMsgStatic = rlMsgStatic;
    this.tvConfim = tvConfim;
    this.tvConfirmLocation = tvConfirmLocation;
    this.tvMsgFlash = tvMsgFlash;
    this.tvMsgStatic = tvMsgStatic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params, while bind still gets the
    // inflated root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.location_activity_map, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivityMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves id set to the missing view's id and jumps past the return to the
    // throw below; the block itself can only end by returning.
    missingId: {
      id = R.id.appBarLayout;
      // A view found with this id but of another class fails here with ClassCastException, not
      // with a null result.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivGoogleLogo;
      ImageView ivGoogleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogo == null) {
        break missingId;
      }

      id = R.id.ivGps;
      CustomImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.mRipplePulseLayout;
      RipplePulseLayout mRipplePulseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRipplePulseLayout == null) {
        break missingId;
      }

      id = R.id.rlMoveMapLabel;
      RelativeLayout rlMoveMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlMoveMapLabel == null) {
        break missingId;
      }

      id = R.id.rlMsgFlash;
      RelativeLayout rlMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgFlash == null) {
        break missingId;
      }

      id = R.id.rlMsgStatic;
      RelativeLayout rlMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStatic == null) {
        break missingId;
      }

      id = R.id.tvConfim;
      TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfim == null) {
        break missingId;
      }

      id = R.id.tvConfirmLocation;
      LatoBoldTextView tvConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLocation == null) {
        break missingId;
      }

      id = R.id.tvMsgFlash;
      LatoRegularTextView tvMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFlash == null) {
        break missingId;
      }

      id = R.id.tvMsgStatic;
      LatoRegularTextView tvMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatic == null) {
        break missingId;
      }

      // This cast makes any root that is not a RelativeLayout fail, even when every child was
      // found.
      return new LocationActivityMapBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, ivGoogleLogo, ivGps, mRipplePulseLayout, rlMoveMapLabel, rlMsgFlash,
          rlMsgStatic, tvConfim, tvConfirmLocation, tvMsgFlash, tvMsgStatic);
    }
    // Example: if appBarLayout and coordinatorLayout are found but ivGoogleLogo is not, id still
    // holds R.id.ivGoogleLogo, so the message names that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
