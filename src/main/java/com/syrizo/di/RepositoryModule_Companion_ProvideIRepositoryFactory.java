/*
 * Supplies IAddressRepository from RepositoryModule.Companion.provideIRepository. That method
 * takes no inputs, so the factory has no fields and one shared instance serves every caller.
 */
package com.syrizo.di;

import com.syrizo.address.data.repository.IAddressRepository;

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
public final class RepositoryModule_Companion_ProvideIRepositoryFactory implements Factory<IAddressRepository> {
  @Override
  public IAddressRepository get() {
    // The module method still runs on every call, so any reuse of the returned repository has to
    // come from the component's scoping.
    return provideIRepository();
  }

  public static RepositoryModule_Companion_ProvideIRepositoryFactory create() {
    // Returns the shared instance instead of allocating a new one. The JVM initializes
    // InstanceHolder, and so creates the instance, only on first use, and does so exactly once
    // even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static IAddressRepository provideIRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideIRepository());
  }

  public static final class InstanceHolder {
    private static final RepositoryModule_Companion_ProvideIRepositoryFactory INSTANCE = new RepositoryModule_Companion_ProvideIRepositoryFactory();

    private InstanceHolder() {}
  }
}
