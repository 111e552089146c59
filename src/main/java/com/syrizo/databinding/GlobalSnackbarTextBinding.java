/*
 * Binds the global_snackbar_text layout: a text-only snackbar body with a LinearLayout root, the
 * rlSnack container and the tvSnackMsg label. inflate produces the view tree and delegates to
 * bind. bind resolves rlSnack, then tvSnackMsg, and throws a NullPointerException carrying the
 * resource name of the first one absent. The returned binding keeps the very view objects bind was
 * given and found.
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

public final class GlobalSnackbarTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSnack;

  @NonNull
  public final SansProMediumTextView tvSnackMsg;

  private GlobalSnackbarTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSnack,
      @NonNull SansProMediumTextView tvSnackMsg) {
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
  public static GlobalSnackbarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSnackbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the addView call that follows, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.global_snackbar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSnackbarTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // rlSnack is checked first, so if both views are absent the message names rlSnack.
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

      // This is reached only when both lookups returned views. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new GlobalSnackbarTextBinding((LinearLayout) rootView, rlSnack, tvSnackMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
