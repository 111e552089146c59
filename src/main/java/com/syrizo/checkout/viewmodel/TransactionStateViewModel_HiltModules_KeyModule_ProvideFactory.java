/*
 * Yields the non-null key that registers the transaction state view model in Hilt's view model key
 * set, through one lazily created, stateless factory shared by every caller of create.
 */
package com.syrizo.checkout.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value is checked on each call, so a null from the key module surfaces as a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(TransactionStateViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TransactionStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionStateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
