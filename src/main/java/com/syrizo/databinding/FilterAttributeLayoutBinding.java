/*
 * Holds the single TextView of the filter_attribute_layout layout, found under the ID
 * filter_attribute_text and exposed as filterAttributeText. Creation runs through inflate to bind,
 * which throws a NullPointerException naming the ID if the text view is missing.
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

public final class FilterAttributeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterAttributeText;

  private FilterAttributeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterAttributeText) {
    this.rootView = rootView;
    this.filterAttributeText = filterAttributeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and added manually, so bind gets this layout's root rather
   * than parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FilterAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_attribute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAttributeLayoutBinding bind(@NonNull View rootView) {
    // There is a single lookup, so any break leaves id equal to R.id.filter_attribute_text.
    int id;
    missingId: {
      id = R.id.filter_attribute_text;
      TextView filterAttributeText = ViewBindings.findChildViewById(rootView, id);
      if (filterAttributeText == null) {
        break missingId;
      }

      // The cast runs after the text view has been found, so a root of another type passes the
      // lookup and then fails with a ClassCastException.
      return new FilterAttributeLayoutBinding((ConstraintLayout) rootView, filterAttributeText);
    }
    // This line is reached only by breaking out of the block; the message carries the full
    // resource name, ending in id/filter_attribute_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
