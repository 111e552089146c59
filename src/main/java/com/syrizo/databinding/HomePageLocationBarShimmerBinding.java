/*
 * Binds the home_page_location_bar_shimmer layout, whose root ConstraintLayout holds a single
 * required TextView, into a typed holder. inflate builds the view tree and passes it to bind,
 * which checks for that one child and throws if it is absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class HomePageLocationBarShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shimmer1;

  private HomePageLocationBarShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shimmer1) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageLocationBarShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageLocationBarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_page_location_bar_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageLocationBarShimmerBinding bind(@NonNull View rootView) {
    // Only one child is required, so the id is used directly in the error instead of being tracked
    // in a variable.
    TextView shimmer1 = ViewBindings.findChildViewById(rootView, R.id.shimmer1);
    if (shimmer1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shimmer1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout; any other root throws
    // ClassCastException here.
    return new HomePageLocationBarShimmerBinding((ConstraintLayout) rootView, shimmer1);
  }
}
