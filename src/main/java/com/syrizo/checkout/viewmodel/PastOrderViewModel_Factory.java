/*
 * Creates a PastOrderViewModel from a provider of past order database interactors. create wraps
 * the provider once, and each get asks it for the interactors and passes them to newInstance. The
 * empty qualifier metadata shows the dependency is unqualified.
 */
package com.syrizo.checkout.viewmodel;

import com.syrizo.global.room.domain.PastOrderDBInteractors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastOrderViewModel_Factory implements Factory<PastOrderViewModel> {
  private final Provider<PastOrderDBInteractors> pastOrderDBInteractorsProvider;

  public PastOrderViewModel_Factory(
      Provider<PastOrderDBInteractors> pastOrderDBInteractorsProvider) {
    this.pastOrderDBInteractorsProvider = pastOrderDBInteractorsProvider;
  }

  @Override
  public PastOrderViewModel get() {
    return newInstance(pastOrderDBInteractorsProvider.get());
  }

  public static PastOrderViewModel_Factory create(
      Provider<PastOrderDBInteractors> pastOrderDBInteractorsProvider) {
    return new PastOrderViewModel_Factory(pastOrderDBInteractorsProvider);
  }

  /**
   * Direct construction path for callers that already hold the interactors and need no provider.
   */
  public static PastOrderViewModel newInstance(PastOrderDBInteractors pastOrderDBInteractors) {
    return new PastOrderViewModel(pastOrderDBInteractors);
  }
}
