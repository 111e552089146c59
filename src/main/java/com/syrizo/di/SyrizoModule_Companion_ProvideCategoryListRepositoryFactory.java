/*
 * Provides a CategoryListRepository, with no dependencies, by calling
 * SyrizoModule.Companion.provideCategoryListRepository. Because the factory holds no state, create
 * hands out one shared instance from InstanceHolder.
 */
package com.syrizo.di;

import com.syrizo.catalog.util.categoryListUtils.CategoryListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyrizoModule_Companion_ProvideCategoryListRepositoryFactory implements Factory<CategoryListRepository> {
  @Override
  public CategoryListRepository get() {
    return provideCategoryListRepository();
  }

  public static SyrizoModule_Companion_ProvideCategoryListRepositoryFactory create() {
    // Returns the same factory object on every call. That object is built when InstanceHolder is
    // first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static CategoryListRepository provideCategoryListRepository() {
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideCategoryListRepository());
  }

  /**
   * The JVM initialises this holder class, and thus INSTANCE, only on first access, and class
   * initialisation runs at most once and is thread-safe.
   */
  public static final class InstanceHolder {
    private static final SyrizoModule_Companion_ProvideCategoryListRepositoryFactory INSTANCE = new SyrizoModule_Companion_ProvideCategoryListRepositoryFactory();

    private InstanceHolder() {}
  }
}
