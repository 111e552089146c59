/*
 * Supplies RecipeDBDao. The SyrizoDatabase comes from the held provider and is passed to
 * DatabaseInst.INSTANCE.provideRecipeDao, and a null DAO is turned into an exception at the point
 * of provision.
 */
package com.syrizo.global.room.data;

import com.syrizo.global.room.data.recipe.RecipeDBDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseInst_ProvideRecipeDaoFactory implements Factory<RecipeDBDao> {
  private final Provider<SyrizoDatabase> recipeDatabaseProvider;

  public DatabaseInst_ProvideRecipeDaoFactory(Provider<SyrizoDatabase> recipeDatabaseProvider) {
    this.recipeDatabaseProvider = recipeDatabaseProvider;
  }

  @Override
  public RecipeDBDao get() {
    // The provider is asked afresh on each call and no result is kept, so identity across calls
    // rests on the provider's scope and the module.
    return provideRecipeDao(recipeDatabaseProvider.get());
  }

  public static DatabaseInst_ProvideRecipeDaoFactory create(
      Provider<SyrizoDatabase> recipeDatabaseProvider) {
    return new DatabaseInst_ProvideRecipeDaoFactory(recipeDatabaseProvider);
  }

  /**
   * Static form for callers holding a database. A null from the module raises
   * NullPointerException.
   */
  public static RecipeDBDao provideRecipeDao(SyrizoDatabase recipeDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseInst.INSTANCE.provideRecipeDao(recipeDatabase));
  }
}
