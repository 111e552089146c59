/*
 * Supplies UserAddressRepository instances, which need no dependencies, so create() hands every
 * caller one shared factory object.
 */
package com.syrizo.userprofile.useraddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAddressRepository_Factory implements Factory<UserAddressRepository> {
  @Override
  public UserAddressRepository get() {
    // Only the factory is shared; each call still constructs a new repository.
    return newInstance();
  }

  public static UserAddressRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAddressRepository newInstance() {
    return new UserAddressRepository();
  }

  // The holder class defers creating INSTANCE until create() first touches it, and JVM class
  // initialization runs that creation exactly once.
  public static final class InstanceHolder {
    private static final UserAddressRepository_Factory INSTANCE = new UserAddressRepository_Factory();

    private InstanceHolder() {}
  }
}
