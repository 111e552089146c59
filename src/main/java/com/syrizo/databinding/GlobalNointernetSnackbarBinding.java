/*
 * Inflates the no-internet snackbar layout and exposes its message text view. The RelativeLayout
 * root is exposed both as getRoot and as rlCallSupport, two names for one object. bind is the
 * single place that checks the layout and constructs the instance.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class GlobalNointernetSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCallSupport;

  @NonNull
  public final TextView tvSnackbarMsg;

  /**
   * rootView and rlCallSupport always arrive as the same object from bind.
   */
  private GlobalNointernetSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCallSupport, @NonNull TextView tvSnackbarMsg) {
    this.rootView = rootView;
    this.rlCallSupport = rlCallSupport;
    this.tvSnackbarMsg = tvSnackbarMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNointernetSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNointernetSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout root, which bind casts directly.
    View root = inflater.inflate(R.layout.global_nointernet_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNointernetSnackbarBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the call support view.
    RelativeLayout rlCallSupport = (RelativeLayout) rootView;

    int id;
    // tvSnackbarMsg is the only child looked up, so it is the only id that can appear in the error
    // message.
    missingId: {
      id = R.id.tvSnackbarMsg;
      TextView tvSnackbarMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarMsg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already failed at the earlier cast, before this
      // point.
      return new GlobalNointernetSnackbarBinding((RelativeLayout) rootView, rlCallSupport,
          tvSnackbarMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
