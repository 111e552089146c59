/*
 * Binds the filter_disabled_layout_multi_option layout, whose ConstraintLayout root holds a
 * chevron ImageView, a TextView and a RelativeLayout, each found by ID. inflate builds the tree
 * and hands it to bind, which checks the three IDs in a fixed order and returns a binding only
 * when all of them exist; otherwise it throws, naming the first one missing. The text view is
 * looked up under filter_attribute_text, the same ID the two other filter bindings use for their
 * text fields.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class FilterDisabledLayoutMultiOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView filterAttributeText;

  @NonNull
  public final RelativeLayout filterMultiLayout;

  private FilterDisabledLayoutMultiOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImage, @NonNull TextView filterAttributeText,
      @NonNull RelativeLayout filterMultiLayout) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.filterAttributeText = filterAttributeText;
    this.filterMultiLayout = filterMultiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDisabledLayoutMultiOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated without attaching, so bind receives the layout's own root; parent must be
   * non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FilterDisabledLayoutMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_disabled_layout_multi_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDisabledLayoutMultiOptionBinding bind(@NonNull View rootView) {
    // The lookup order is chevron_image, filter_attribute_text, filter_multi_layout. For example,
    // if both the image and the RelativeLayout are missing, id still holds R.id.chevron_image at
    // the break, so only that name is reported.
    int id;
    missingId: {
      id = R.id.chevron_image;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.filter_attribute_text;
      TextView filterAttributeText = ViewBindings.findChildViewById(rootView, id);
      if (filterAttributeText == null) {
        break missingId;
      }

      id = R.id.filter_multi_layout;
      RelativeLayout filterMultiLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterMultiLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type
      // surfaces as a ClassCastException rather than the missing-view exception.
      return new FilterDisabledLayoutMultiOptionBinding((ConstraintLayout) rootView, chevronImage,
          filterAttributeText, filterMultiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
