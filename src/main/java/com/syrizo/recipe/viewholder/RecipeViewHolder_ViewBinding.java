/*
 * Fills RecipeViewHolder's public view fields from a source view and clears them again on unbind.
 * The constructor looks up each view by its resource id and type, and unbind sets the same fields
 * back to null so the holder stops referencing those views. Each instance can be unbound once.
 */
package com.syrizo.recipe.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class RecipeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which marks the binding as finished.
   */
  private RecipeViewHolder target;

  @UiThread
  public RecipeViewHolder_ViewBinding(RecipeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // source or the view is not of the given class, so a layout without any of these ids cannot
    // bind.
    target.llRecipeTrending = Utils.findRequiredViewAsType(source, R.id.llRecipeTrending, "field 'llRecipeTrending'", LinearLayout.class);
    target.ivRecipeImage = Utils.findRequiredViewAsType(source, R.id.ivRecipeImage, "field 'ivRecipeImage'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    target.tvFavorites = Utils.findRequiredViewAsType(source, R.id.tvFavorites, "field 'tvFavorites'", TextView.class);
    target.tvRecipeTitle = Utils.findRequiredViewAsType(source, R.id.tvRecipeTitle, "field 'tvRecipeTitle'", TextView.class);
    target.tvRecipeCategory = Utils.findRequiredViewAsType(source, R.id.tvRecipeCategory, "field 'tvRecipeCategory'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvServes = Utils.findRequiredViewAsType(source, R.id.tvServes, "field 'tvServes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means even an interrupted unbind counts as done.
    this.target = null;

    // Dropping the view references lets the views be released while the holder itself may still be
    // alive.
    target.llRecipeTrending = null;
    target.ivRecipeImage = null;
    target.ivFav = null;
    target.tvFavorites = null;
    target.tvRecipeTitle = null;
    target.tvRecipeCategory = null;
    target.tvTime = null;
    target.tvServes = null;
  }
}
