/*
 * Declares the entry point through which Hilt's activity component supplies RecipeTabsActivity
 * with its dependencies.
 */
package com.syrizo.recipe.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt generated injector
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RecipeTabsActivity.class
)
@GeneratedEntryPoint
public interface RecipeTabsActivity_GeneratedInjector {
  /**
   * Fills the injectable members of the given activity instance.
   */
  void injectRecipeTabsActivity(RecipeTabsActivity recipeTabsActivity);
}
