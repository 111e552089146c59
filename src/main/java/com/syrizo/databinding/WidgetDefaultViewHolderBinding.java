/*
 * Binds a layout whose only exposed view is its root ConstraintLayout. bind needs no child
 * lookups, so it cannot fail for a missing view.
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

public final class WidgetDefaultViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultViewLayout;

  private WidgetDefaultViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultViewLayout) {
    this.rootView = rootView;
    this.defaultViewLayout = defaultViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDefaultViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDefaultViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_default_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDefaultViewHolderBinding bind(@NonNull View rootView) {
    // An explicit check turns a null root into a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // defaultViewLayout is the root cast to ConstraintLayout, so both fields refer to one object.
    // Any other root type throws ClassCastException.
    ConstraintLayout defaultViewLayout = (ConstraintLayout) rootView;

    return new WidgetDefaultViewHolderBinding((ConstraintLayout) rootView, defaultViewLayout);
  }
}
