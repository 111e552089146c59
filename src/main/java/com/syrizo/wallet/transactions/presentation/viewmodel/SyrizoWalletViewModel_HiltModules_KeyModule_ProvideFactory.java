/*
 * Returns the view model's map key string through a shared stateless factory. create() always
 * returns the same INSTANCE, and get() hands off to provide().
 */
package com.syrizo.wallet.transactions.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key string that places SyrizoWalletViewModel in the HiltViewModelMap key set. It
 * takes no dependencies.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyrizoWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyrizoWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance is created the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // reaches the map.
    return Preconditions.checkNotNullFromProvides(SyrizoWalletViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialisation of this holder makes the lazy INSTANCE setup thread-safe without locking.
  public static final class InstanceHolder {
    private static final SyrizoWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyrizoWalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
