/*
 * Inflates or wraps a layout made of a single FrameLayout that serves as a fragment container. It
 * has no child lookups, so bind only checks for null and casts the root.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.R;

public final class CategoryAllCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as the private root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private CategoryAllCategoriesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAllCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAllCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_all_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAllCategoriesLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null root would be stored in both
    // fields. The check stops it with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other way bind can fail is a ClassCastException when the root is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new CategoryAllCategoriesLayoutBinding((FrameLayout) rootView, fragmentContainer);
  }
}
