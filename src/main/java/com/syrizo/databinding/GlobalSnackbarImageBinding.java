/*
 * Binds the global_snackbar_image layout: a LinearLayout root holding an info icon, the rlSnack
 * container and the tvSnackMsg text. bind fetches ivInfo, rlSnack and tvSnackMsg in that order
 * from the root's descendants. It stops at the first one absent and names it in a
 * NullPointerException. On success, all three views and the root are kept in final fields.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class GlobalSnackbarImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RelativeLayout rlSnack;

  @NonNull
  public final SansProMediumTextView tvSnackMsg;

  private GlobalSnackbarImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo,
      @NonNull RelativeLayout rlSnack, @NonNull SansProMediumTextView tvSnackMsg) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.rlSnack = rlSnack;
    this.tvSnackMsg = tvSnackMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSnackbarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSnackbarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, addView below requires a non-null parent, so callers that attach
    // must pass the container.
    View root = inflater.inflate(R.layout.global_snackbar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSnackbarImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If ivInfo is found but rlSnack is not, id is R.id.rlSnack at the break and tvSnackMsg is
    // never looked up.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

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

      // All three lookups succeeded here. The root must be a LinearLayout for this cast, or
      // ClassCastException is thrown.
      return new GlobalSnackbarImageBinding((LinearLayout) rootView, ivInfo, rlSnack, tvSnackMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
