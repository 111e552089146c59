/*
 * Wraps the one_dp_height_layout resource, whose root is the only view bound, so no child ids are
 * looked up and bind cannot fail on a missing view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.R;

public final class OneDpHeightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OneDpHeightLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDpHeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDpHeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_dp_height_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDpHeightLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only failure here besides the ClassCastException
    // that the cast below throws when the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OneDpHeightLayoutBinding((ConstraintLayout) rootView);
  }
}
