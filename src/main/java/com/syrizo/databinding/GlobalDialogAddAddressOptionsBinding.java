/*
 * Gives typed access to a layout holding three text views, tvManual, tvMap and tvText, under a
 * RelativeLayout root. inflate builds R.layout.global_dialog_add_address_options and passes the
 * root to bind. bind returns a binding only when all three views exist, and otherwise throws with
 * the name of the first absent one.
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

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class GlobalDialogAddAddressOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SansProMediumTextView tvManual;

  @NonNull
  public final SansProMediumTextView tvMap;

  @NonNull
  public final SansProMediumTextView tvText;

  private GlobalDialogAddAddressOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull SansProMediumTextView tvManual, @NonNull SansProMediumTextView tvMap,
      @NonNull SansProMediumTextView tvText) {
    this.rootView = rootView;
    this.tvManual = tvManual;
    this.tvMap = tvMap;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDialogAddAddressOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, so the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogAddAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs; attachment, if asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.global_dialog_add_address_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogAddAddressOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order decides the message only: if both tvMap and tvText are absent, the lookups stop at
    // tvMap, so the exception names tvMap and tvText is never searched.
    missingId: {
      id = R.id.tvManual;
      SansProMediumTextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tvMap;
      SansProMediumTextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvText;
      SansProMediumTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens after all three lookups succeed; a non-RelativeLayout root fails
      // here with ClassCastException.
      return new GlobalDialogAddAddressOptionsBinding((RelativeLayout) rootView, tvManual, tvMap,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
