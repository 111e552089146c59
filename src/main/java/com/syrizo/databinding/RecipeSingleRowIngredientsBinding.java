/*
 * Binds the ingredient row layout, a RelativeLayout with two text views, to typed fields through
 * an inflate-then-bind path. bind requires both tvIngredient and tvIngredientValue. If either is
 * absent it throws NullPointerException naming the missing ID instead of returning a partly filled
 * binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class RecipeSingleRowIngredientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SansProRegularTextView tvIngredient;

  @NonNull
  public final SansProRegularTextView tvIngredientValue;

  private RecipeSingleRowIngredientsBinding(@NonNull RelativeLayout rootView,
      @NonNull SansProRegularTextView tvIngredient,
      @NonNull SansProRegularTextView tvIngredientValue) {
    this.rootView = rootView;
    this.tvIngredient = tvIngredient;
    this.tvIngredientValue = tvIngredientValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeSingleRowIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeSingleRowIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recipe_single_row_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeSingleRowIngredientsBinding bind(@NonNull View rootView) {
    int id;
    // tvIngredient is checked before tvIngredientValue, so when both are missing the error names
    // tvIngredient.
    missingId: {
      id = R.id.tvIngredient;
      SansProRegularTextView tvIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredient == null) {
        break missingId;
      }

      id = R.id.tvIngredientValue;
      SansProRegularTextView tvIngredientValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientValue == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a RelativeLayout throws ClassCastException
      // only after both children were found.
      return new RecipeSingleRowIngredientsBinding((RelativeLayout) rootView, tvIngredient,
          tvIngredientValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
