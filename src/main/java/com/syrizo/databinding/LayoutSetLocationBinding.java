/*
 * Gives typed access to the views of the layout_set_location layout: a LinearLayout root, two more
 * LinearLayouts and two CustomButtonViews. bind treats llOtpPopup as the root itself and resolves
 * the remaining four views by id, building the binding only when all are found.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;

public final class LayoutSetLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout llOtpPopup;

  @NonNull
  public final LinearLayout rlSetLocationView;

  @NonNull
  public final LinearLayout rlSetLocationView1;

  @NonNull
  public final CustomButtonView tvSetLocation;

  @NonNull
  public final CustomButtonView tvSetLocationV1;

  private LayoutSetLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtpPopup, @NonNull LinearLayout rlSetLocationView,
      @NonNull LinearLayout rlSetLocationView1, @NonNull CustomButtonView tvSetLocation,
      @NonNull CustomButtonView tvSetLocationV1) {
    this.rootView = rootView;
    this.llOtpPopup = llOtpPopup;
    this.rlSetLocationView = rlSetLocationView;
    this.rlSetLocationView1 = rlSetLocationView1;
    this.tvSetLocation = tvSetLocation;
    this.tvSetLocationV1 = tvSetLocationV1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as this layout's root; attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_set_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root doubles as llOtpPopup without a lookup. Its cast runs before any child is
      // checked, so a root that is not a LinearLayout fails with ClassCastException first.
      LinearLayout llOtpPopup = (LinearLayout) rootView;

      id = R.id.rlSetLocationView;
      LinearLayout rlSetLocationView = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLocationView == null) {
        break missingId;
      }

      id = R.id.rlSetLocationView1;
      LinearLayout rlSetLocationView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLocationView1 == null) {
        break missingId;
      }

      id = R.id.tvSetLocation;
      // The result is assigned to a CustomButtonView, so a view with this id of another type
      // throws ClassCastException rather than being reported missing.
      CustomButtonView tvSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLocation == null) {
        break missingId;
      }

      id = R.id.tvSetLocationV1;
      CustomButtonView tvSetLocationV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLocationV1 == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; e.g. if only tvSetLocationV1 is absent, the break
      // skips this and the error names tvSetLocationV1.
      return new LayoutSetLocationBinding((LinearLayout) rootView, llOtpPopup, rlSetLocationView,
          rlSetLocationView1, tvSetLocation, tvSetLocationV1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
