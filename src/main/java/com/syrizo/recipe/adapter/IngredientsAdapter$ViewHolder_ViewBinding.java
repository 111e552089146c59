/*
 * Binds the two ingredient TextViews of IngredientsAdapter.ViewHolder by id from a row view and
 * clears them again on unbind.
 */
package com.syrizo.recipe.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class IngredientsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IngredientsAdapter.ViewHolder target;

  @UiThread
  public IngredientsAdapter$ViewHolder_ViewBinding(IngredientsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the view is missing or has the
    // wrong type.
    target.tvIngredient = Utils.findRequiredViewAsType(source, R.id.tvIngredient, "field 'tvIngredient'", TextView.class);
    target.tvIngredientValue = Utils.findRequiredViewAsType(source, R.id.tvIngredientValue, "field 'tvIngredientValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngredientsAdapter.ViewHolder target = this.target;
    // Unbinding works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIngredient = null;
    target.tvIngredientValue = null;
  }
}
