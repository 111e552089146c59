/*
 * Binds the web_view_activity_layout layout, whose only bound view is its ConstraintLayout root.
 * inflate creates the layout and passes the root to bind. bind exposes that root both through
 * getRoot and as the public parentLayout field.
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

public final class WebViewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentLayout;

  private WebViewActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies LayoutParams, and addView happens only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.web_view_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityLayoutBinding bind(@NonNull View rootView) {
    // No child is looked up, so this check is the only failure path for a null root, reported with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // parentLayout is the root itself; a root of another class throws ClassCastException here, and
    // rootView and parentLayout always hold the same object.
    ConstraintLayout parentLayout = (ConstraintLayout) rootView;

    return new WebViewActivityLayoutBinding((ConstraintLayout) rootView, parentLayout);
  }
}
