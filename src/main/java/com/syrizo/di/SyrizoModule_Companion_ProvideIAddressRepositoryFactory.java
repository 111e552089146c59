/*
 * Hands out an IAddressRepository built by SyrizoModule.Companion with no inputs. The factory has
 * no dependencies and so holds no state, which lets create() return one shared instance instead of
 * allocating a new one.
 */
package com.syrizo.di;

import com.syrizo.location.address.IAddressRepository;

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
public final class SyrizoModule_Companion_ProvideIAddressRepositoryFactory implements Factory<IAddressRepository> {
  @Override
  public IAddressRepository get() {
    return provideIAddressRepository();
  }

  public static SyrizoModule_Companion_ProvideIAddressRepositoryFactory create() {
    // INSTANCE is built the first time InstanceHolder is touched, which is here. JVM class
    // initialisation makes that creation happen once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static IAddressRepository provideIAddressRepository() {
    // The Companion is still called on each use; only the factory object is shared, not the
    // repository.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideIAddressRepository());
  }

  public static final class InstanceHolder {
    private static final SyrizoModule_Companion_ProvideIAddressRepositoryFactory INSTANCE = new SyrizoModule_Companion_ProvideIAddressRepositoryFactory();

    private InstanceHolder() {
    }
  }
}
