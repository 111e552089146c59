/*
 * Yields a LocationRepository from a parameterless SyrizoModule.Companion method. With no
 * dependencies to hold, the factory is shared: create() returns the one object held by
 * InstanceHolder.
 */
package com.syrizo.di;

import com.syrizo.location.activity.LocationRepository;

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
public final class SyrizoModule_Companion_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  @Override
  public LocationRepository get() {
    return provideLocationRepository();
  }

  public static SyrizoModule_Companion_ProvideLocationRepositoryFactory create() {
    // The holder class is first initialised on this access, and the JVM runs that initialisation
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static LocationRepository provideLocationRepository() {
    // The Companion is called on every get(); sharing the factory does not share the repository.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideLocationRepository());
  }

  public static final class InstanceHolder {
    private static final SyrizoModule_Companion_ProvideLocationRepositoryFactory INSTANCE = new SyrizoModule_Companion_ProvideLocationRepositoryFactory();

    private InstanceHolder() {
    }
  }
}
