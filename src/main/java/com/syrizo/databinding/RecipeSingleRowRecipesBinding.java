/*
 * Binds the recipe card row, whose root is a CardView, to typed references for its image views,
 * text views and a LinearLayout. inflate builds the tree from R.layout.recipe_single_row_recipes
 * and passes it to bind. bind resolves eight children by ID in a fixed order and throws on the
 * first one missing. The root is held twice: as the private rootView returned by getRoot and as
 * the public cardView field, so both refer to one object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.FontAwesomeTextView;
import com.syrizo.global.widgets.MediumCustomTextView;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class RecipeSingleRowRecipesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView. bind takes it by casting the root rather than by an ID search, so
   * it can never be reported missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final ImageView ivRecipeImage;

  @NonNull
  public final LinearLayout llRecipeTrending;

  @NonNull
  public final FontAwesomeTextView tvFavorites;

  @NonNull
  public final MediumCustomTextView tvRecipeCategory;

  @NonNull
  public final SansProMediumTextView tvRecipeTitle;

  @NonNull
  public final MediumCustomTextView tvServes;

  @NonNull
  public final MediumCustomTextView tvTime;

  private RecipeSingleRowRecipesBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivFav, @NonNull ImageView ivRecipeImage,
      @NonNull LinearLayout llRecipeTrending, @NonNull FontAwesomeTextView tvFavorites,
      @NonNull MediumCustomTextView tvRecipeCategory, @NonNull SansProMediumTextView tvRecipeTitle,
      @NonNull MediumCustomTextView tvServes, @NonNull MediumCustomTextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFav = ivFav;
    this.ivRecipeImage = ivRecipeImage;
    this.llRecipeTrending = llRecipeTrending;
    this.tvFavorites = tvFavorites;
    this.tvRecipeCategory = tvRecipeCategory;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvServes = tvServes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the XML root CardView are ignored because no
   * parent is available to generate layout parameters from them.
   */
  @NonNull
  public static RecipeSingleRowRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeSingleRowRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The addView below is what honours attachToParent, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recipe_single_row_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeSingleRowRecipesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException even if every child exists. No break can occur before id is first
      // assigned below, which is why id is always set when the error path reads it.
      CardView cardView = (CardView) rootView;

      // Lookups run in the fixed order ivFav through tvTime. If, say, tvFavorites and tvTime are
      // both missing, the break happens at tvFavorites. The error then names tvFavorites, and
      // tvRecipeCategory, tvRecipeTitle, tvServes and tvTime are never searched.
      id = R.id.ivFav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivRecipeImage;
      ImageView ivRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImage == null) {
        break missingId;
      }

      id = R.id.llRecipeTrending;
      LinearLayout llRecipeTrending = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeTrending == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      FontAwesomeTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvRecipeCategory;
      MediumCustomTextView tvRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeCategory == null) {
        break missingId;
      }

      id = R.id.tvRecipeTitle;
      SansProMediumTextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvServes;
      MediumCustomTextView tvServes = ViewBindings.findChildViewById(rootView, id);
      if (tvServes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MediumCustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as cardView.
      return new RecipeSingleRowRecipesBinding((CardView) rootView, cardView, ivFav, ivRecipeImage,
          llRecipeTrending, tvFavorites, tvRecipeCategory, tvRecipeTitle, tvServes, tvTime);
    }
    // Only reached via a break. It converts the last assigned id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
