/*
 * Gives typed access to the product_recipes layout: a ConstraintLayout root holding a
 * RecyclerView, title and subtitle text views, and a plain View named viewPadding. bind looks each
 * one up by ID in order and throws with the first missing ID's name. inflate inflates the layout
 * and then binds it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ProductRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only locates the list; it attaches no adapter, so callers must supply one before
   * any rows can appear.
   */
  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPadding;

  private ProductRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecipe, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.rvRecipe = rvRecipe;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The manual addView runs only when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRecipesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order is rvRecipe, tvSubTitle, tvTitle, viewPadding. For example, a layout missing both
    // titles reports tvSubTitle, because it is checked first.
    missingId: {
      id = R.id.rvRecipe;
      RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ProductRecipesBinding((ConstraintLayout) rootView, rvRecipe, tvSubTitle, tvTitle,
          viewPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
