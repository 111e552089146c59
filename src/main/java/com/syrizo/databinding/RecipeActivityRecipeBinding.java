/*
 * Holds typed references to the views of the recipe_activity_recipe layout, so callers never
 * repeat id lookups themselves. A caller either inflates the layout through one of the inflate
 * methods, which always end in bind, or passes an already inflated tree straight to bind. bind
 * looks up every required child by id in a fixed order and builds the binding only when all
 * twenty-one are found. Otherwise it throws, naming the first absent id. The root view is stored
 * privately and is reachable only through getRoot.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.ExpandableHeightListView;
import com.syrizo.global.widgets.SansProLightTextView;
import com.syrizo.global.widgets.SansProMediumTextView;
import com.syrizo.global.widgets.SansProRegularTextView;

/**
 * Every public view field is final and non-null once an instance exists, because bind never
 * reaches the constructor while any lookup has returned null.
 */
public final class RecipeActivityRecipeBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to CoordinatorLayout in bind; private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExpandableHeightListView ehlvIngrdients;

  @NonNull
  public final ImageView ivIngredientImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTabIngredient;

  @NonNull
  public final ImageView ivTabMethod;

  @NonNull
  public final LinearLayout llRecipeDetails;

  @NonNull
  public final LinearLayout llRecipeMethod;

  @NonNull
  public final RelativeLayout rlTabIngredients;

  @NonNull
  public final RelativeLayout rlTabMethod;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final SansProMediumTextView tvBuyNow;

  @NonNull
  public final SansProMediumTextView tvRecipeCategory;

  @NonNull
  public final SansProRegularTextView tvRecipeDescription;

  @NonNull
  public final SansProLightTextView tvRecipeMethod;

  @NonNull
  public final SansProMediumTextView tvRecipeTitle;

  @NonNull
  public final SansProMediumTextView tvServes;

  @NonNull
  public final SansProMediumTextView tvTabIngredient;

  @NonNull
  public final SansProMediumTextView tvTabMethod;

  @NonNull
  public final SansProMediumTextView tvTime;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; it
   * only stores references and does no lookups of its own.
   */
  private RecipeActivityRecipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ExpandableHeightListView ehlvIngrdients,
      @NonNull ImageView ivIngredientImage, @NonNull ImageView ivMore,
      @NonNull ImageView ivTabIngredient, @NonNull ImageView ivTabMethod,
      @NonNull LinearLayout llRecipeDetails, @NonNull LinearLayout llRecipeMethod,
      @NonNull RelativeLayout rlTabIngredients, @NonNull RelativeLayout rlTabMethod,
      @NonNull ScrollView svScroll, @NonNull SansProMediumTextView tvBuyNow,
      @NonNull SansProMediumTextView tvRecipeCategory,
      @NonNull SansProRegularTextView tvRecipeDescription,
      @NonNull SansProLightTextView tvRecipeMethod, @NonNull SansProMediumTextView tvRecipeTitle,
      @NonNull SansProMediumTextView tvServes, @NonNull SansProMediumTextView tvTabIngredient,
      @NonNull SansProMediumTextView tvTabMethod, @NonNull SansProMediumTextView tvTime,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ehlvIngrdients = ehlvIngrdients;
    this.ivIngredientImage = ivIngredientImage;
    this.ivMore = ivMore;
    this.ivTabIngredient = ivTabIngredient;
    this.ivTabMethod = ivTabMethod;
    this.llRecipeDetails = llRecipeDetails;
    this.llRecipeMethod = llRecipeMethod;
    this.rlTabIngredients = rlTabIngredients;
    this.rlTabMethod = rlTabMethod;
    this.svScroll = svScroll;
    this.tvBuyNow = tvBuyNow;
    this.tvRecipeCategory = tvRecipeCategory;
    this.tvRecipeDescription = tvRecipeDescription;
    this.tvRecipeMethod = tvRecipeMethod;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvServes = tvServes;
    this.tvTabIngredient = tvTabIngredient;
    this.tvTabMethod = tvTabMethod;
    this.tvTime = tvTime;
    this.vpImages = vpImages;
  }

  /**
   * The covariant return type hands back the bound root already narrowed to CoordinatorLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static RecipeActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it without a
   * check.
   */
  @NonNull
  public static RecipeActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout parameters from it
    // while returning the layout's own root, not the parent; attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.recipe_activity_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree holding the required ids, not only one made by inflate; the root itself must
   * be a CoordinatorLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static RecipeActivityRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id on the view just found
      // missing; for example, if svScroll is absent, the ten lookups before it succeed, id holds
      // R.id.svScroll, and the exception names that resource.
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches; a view found with the wrong class fails instead with ClassCastException
      // at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ehlvIngrdients;
      ExpandableHeightListView ehlvIngrdients = ViewBindings.findChildViewById(rootView, id);
      if (ehlvIngrdients == null) {
        break missingId;
      }

      id = R.id.ivIngredientImage;
      ImageView ivIngredientImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIngredientImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivTabIngredient;
      ImageView ivTabIngredient = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIngredient == null) {
        break missingId;
      }

      id = R.id.ivTabMethod;
      ImageView ivTabMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMethod == null) {
        break missingId;
      }

      id = R.id.llRecipeDetails;
      LinearLayout llRecipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeDetails == null) {
        break missingId;
      }

      id = R.id.llRecipeMethod;
      LinearLayout llRecipeMethod = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeMethod == null) {
        break missingId;
      }

      id = R.id.rlTabIngredients;
      RelativeLayout rlTabIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rlTabIngredients == null) {
        break missingId;
      }

      id = R.id.rlTabMethod;
      RelativeLayout rlTabMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMethod == null) {
        break missingId;
      }

      id = R.id.svScroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      SansProMediumTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvRecipeCategory;
      SansProMediumTextView tvRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeCategory == null) {
        break missingId;
      }

      id = R.id.tvRecipeDescription;
      SansProRegularTextView tvRecipeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDescription == null) {
        break missingId;
      }

      id = R.id.tvRecipeMethod;
      SansProLightTextView tvRecipeMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeMethod == null) {
        break missingId;
      }

      id = R.id.tvRecipeTitle;
      SansProMediumTextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvServes;
      SansProMediumTextView tvServes = ViewBindings.findChildViewById(rootView, id);
      if (tvServes == null) {
        break missingId;
      }

      id = R.id.tvTabIngredient;
      SansProMediumTextView tvTabIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIngredient == null) {
        break missingId;
      }

      id = R.id.tvTabMethod;
      SansProMediumTextView tvTabMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMethod == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SansProMediumTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vpImages;
      // Last lookup, so a missing vpImages is reported only when every other required view is
      // present.
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, so every field of the new
      // binding is set.
      return new RecipeActivityRecipeBinding((CoordinatorLayout) rootView, appBarLayout,
          ehlvIngrdients, ivIngredientImage, ivMore, ivTabIngredient, ivTabMethod,
          llRecipeDetails, llRecipeMethod, rlTabIngredients, rlTabMethod, svScroll, tvBuyNow,
          tvRecipeCategory, tvRecipeDescription, tvRecipeMethod, tvRecipeTitle, tvServes,
          tvTabIngredient, tvTabMethod, tvTime, vpImages);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to rootView's resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked exception, so a layout lacking a required view fails at bind time
    // rather than later, at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
