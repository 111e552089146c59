/*
 * Supplies an ILoyaltyRepository from a no-argument SyrizoModule.Companion method. The factory
 * carries no fields, so a single shared object from InstanceHolder serves every create() call.
 */
package com.syrizo.di;

import com.syrizo.productsdiscovery.domain.repository.ILoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyrizoModule_Companion_ProvideILoyaltyRepositoryFactory implements Factory<ILoyaltyRepository> {
  @Override
  public ILoyaltyRepository get() {
    return provideILoyaltyRepository();
  }

  public static SyrizoModule_Companion_ProvideILoyaltyRepositoryFactory create() {
    // Lazy holder: the INSTANCE field is initialised on first access to InstanceHolder, and class
    // initialisation rules make that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static ILoyaltyRepository provideILoyaltyRepository() {
    // Each call reaches the Companion again; the shared factory does not hold a repository.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideILoyaltyRepository());
  }

  public static final class InstanceHolder {
    private static final SyrizoModule_Companion_ProvideILoyaltyRepositoryFactory INSTANCE = new SyrizoModule_Companion_ProvideILoyaltyRepositoryFactory();

    private InstanceHolder() {
    }
  }
}
