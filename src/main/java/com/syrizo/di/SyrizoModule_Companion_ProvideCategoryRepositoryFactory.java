/*
 * Supplies a CategoryRepository from SyrizoModule.Companion.provideCategoryRepository. It needs no
 * inputs, so create shares one stateless factory instance.
 */
package com.syrizo.di;

import com.syrizo.catalog.activity.home.CategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyrizoModule_Companion_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  @Override
  public CategoryRepository get() {
    // Each call invokes the module method again, so sharing the factory does not share the
    // repository.
    return provideCategoryRepository();
  }

  public static SyrizoModule_Companion_ProvideCategoryRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryRepository provideCategoryRepository() {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideCategoryRepository());
  }

  public static final class InstanceHolder {
    /**
     * Created once during InstanceHolder's class initialisation, which the JVM performs lazily and
     * at most once.
     */
    private static final SyrizoModule_Companion_ProvideCategoryRepositoryFactory INSTANCE = new SyrizoModule_Companion_ProvideCategoryRepositoryFactory();

    private InstanceHolder() {}
  }
}
