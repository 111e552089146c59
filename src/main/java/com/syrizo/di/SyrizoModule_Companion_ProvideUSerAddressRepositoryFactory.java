/*
 * Supplies an IUserAddressRepository from a no-argument SyrizoModule.Companion method and keeps no
 * state. Because there is nothing to configure, create() hands back the single factory kept in
 * InstanceHolder.
 */
package com.syrizo.di;

import com.syrizo.userprofile.useraddress.IUserAddressRepository;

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
public final class SyrizoModule_Companion_ProvideUSerAddressRepositoryFactory implements Factory<IUserAddressRepository> {
  @Override
  public IUserAddressRepository get() {
    return provideUSerAddressRepository();
  }

  public static SyrizoModule_Companion_ProvideUSerAddressRepositoryFactory create() {
    // InstanceHolder's static field is set up when the holder class first initialises, once, with
    // thread safety coming from JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static IUserAddressRepository provideUSerAddressRepository() {
    // Only the factory is shared; every get() calls the Companion again, and a null result throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideUSerAddressRepository());
  }

  public static final class InstanceHolder {
    private static final SyrizoModule_Companion_ProvideUSerAddressRepositoryFactory INSTANCE = new SyrizoModule_Companion_ProvideUSerAddressRepositoryFactory();

    private InstanceHolder() {
    }
  }
}
