/*
 * Gives typed access to the views of the layout_subattributes layout: a ConstraintLayout root
 * holding a CheckBox and a TextView. The inflate overloads feed the inflated root to bind, which
 * resolves both children by id before the private constructor stores them.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutSubattributesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvSubAttributeName;

  private LayoutSubattributesBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvSubAttributeName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvSubAttributeName = tvSubAttributeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubattributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubattributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so bind gets this layout's own root; attachToParent
    // true adds it below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_subattributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubattributesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // checkBox is looked up first, so if both views are missing the error names checkBox, not
      // tvSubAttributeName.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvSubAttributeName;
      TextView tvSubAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAttributeName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; any type other than ConstraintLayout
      // throws ClassCastException.
      return new LayoutSubattributesBinding((ConstraintLayout) rootView, checkBox,
          tvSubAttributeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
