/*
 * Binds the location_snackbar_text layout to typed view references: a LinearLayout root holding a
 * RelativeLayout and a custom text view. Every inflate overload ends in bind, which can also be
 * called on a view inflated elsewhere. bind finds each required child by ID and throws if one is
 * absent, so a returned binding never holds a null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class LocationSnackbarTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSnack;

  @NonNull
  public final SansProMediumTextView tvSnackMsg;

  private LocationSnackbarTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSnack, @NonNull SansProMediumTextView tvSnackMsg) {
    this.rootView = rootView;
    this.rlSnack = rlSnack;
    this.tvSnackMsg = tvSnackMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSnackbarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSnackbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns the layout's own root, which is what bind
    // expects. Passing parent still lets the parent supply layout params.
    View root = inflater.inflate(R.layout.location_snackbar_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSnackbarTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for every failed lookup; only a full success returns
    // from inside it.
    missingId: {
      id = R.id.rlSnack;
      RelativeLayout rlSnack = ViewBindings.findChildViewById(rootView, id);
      if (rlSnack == null) {
        break missingId;
      }

      id = R.id.tvSnackMsg;
      SansProMediumTextView tvSnackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackMsg == null) {
        break missingId;
      }

      return new LocationSnackbarTextBinding((LinearLayout) rootView, rlSnack, tvSnackMsg);
    }
    // Reached only on a failed lookup; a missing tvSnackMsg, for example, leaves id at
    // R.id.tvSnackMsg and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
