/*
 * Binds the recipe_item layout to typed fields. The layout is a LinearLayout root holding a card,
 * an image and three text views. inflate creates the tree and delegates to bind, which resolves
 * the five children by ID in a fixed order. bind throws on the first child that is missing, so a
 * returned binding always has every field non-null. Callers can also call bind on a view they
 * inflated themselves.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class RecipeItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is never looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvProductCard;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvRecipeProductName;

  @NonNull
  public final AppCompatTextView tvViewRecipe;

  private RecipeItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvProductCard,
      @NonNull ImageView ivProductImage, @NonNull AppCompatTextView tvProductDescription,
      @NonNull AppCompatTextView tvRecipeProductName, @NonNull AppCompatTextView tvViewRecipe) {
    this.rootView = rootView;
    this.cvProductCard = cvProductCard;
    this.ivProductImage = ivProductImage;
    this.tvProductDescription = tvProductDescription;
    this.tvRecipeProductName = tvRecipeProductName;
    this.tvViewRecipe = tvViewRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root have no container to be
   * resolved against. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens below. A null parent
    // combined with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.recipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it holds the ID that was not found.
    // For example, if only tvProductDescription is absent, cvProductCard and ivProductImage are
    // found, the break happens there, and tvRecipeProductName and tvViewRecipe are never searched.
    missingId: {
      id = R.id.cvProductCard;
      CardView cvProductCard = ViewBindings.findChildViewById(rootView, id);
      if (cvProductCard == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      AppCompatTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvRecipeProductName;
      AppCompatTextView tvRecipeProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeProductName == null) {
        break missingId;
      }

      id = R.id.tvViewRecipe;
      AppCompatTextView tvViewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRecipe == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new RecipeItemBinding((LinearLayout) rootView, cvProductCard, ivProductImage,
          tvProductDescription, tvRecipeProductName, tvViewRecipe);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
