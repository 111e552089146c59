/*
 * Supplies the String key that Hilt's view-model map uses for UserAddressViewModel. The key comes
 * from UserAddressViewModel_HiltModules.KeyModule.provide() and carries the
 * HiltViewModelMap.KeySet qualifier.
 */
package com.syrizo.userprofile.useraddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null, so a null
    // key fails here instead of entering the map.
    return Preconditions.checkNotNullFromProvides(UserAddressViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final UserAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
