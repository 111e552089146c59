/*
 * Exposes the one TextView of the filter_items_layout layout, found under the ID
 * filter_attribute_text, as filterAttributeText. Its shape matches FilterAttributeLayoutBinding,
 * but it inflates a different layout resource. inflate creates the view tree and passes it to
 * bind, which throws if the text view is absent.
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

public final class FilterItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterAttributeText;

  private FilterItemsLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FilterItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added manually, so bind always sees this layout's
   * root; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FilterItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemsLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before the only lookup, so the code after the block can put that ID's
    // resource name into the exception.
    int id;
    missingId: {
      id = R.id.filter_attribute_text;
      TextView filterAttributeText = ViewBindings.findChildViewById(rootView, id);
      if (filterAttributeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after the text view has been
      // found.
      return new FilterItemsLayoutBinding((ConstraintLayout) rootView, filterAttributeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
