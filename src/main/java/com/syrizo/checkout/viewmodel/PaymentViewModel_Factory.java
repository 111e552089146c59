/*
 * Creates a PaymentViewModel whose only dependency is a provider of payment database interactors.
 * The graph calls create once, then each get fetches interactors from the provider and builds the
 * view model through newInstance.
 */
package com.syrizo.checkout.viewmodel;

import com.syrizo.global.room.domain.PaymentDBInteractors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentDBInteractors> paymentDBInteractorsProvider;

  public PaymentViewModel_Factory(Provider<PaymentDBInteractors> paymentDBInteractorsProvider) {
    this.paymentDBInteractorsProvider = paymentDBInteractorsProvider;
  }

  @Override
  public PaymentViewModel get() {
    // A new view model comes back on every call, because this factory holds no cache.
    return newInstance(paymentDBInteractorsProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentDBInteractors> paymentDBInteractorsProvider) {
    return new PaymentViewModel_Factory(paymentDBInteractorsProvider);
  }

  public static PaymentViewModel newInstance(PaymentDBInteractors paymentDBInteractors) {
    return new PaymentViewModel(paymentDBInteractors);
  }
}
