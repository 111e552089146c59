/*
 * Dagger-generated factory that builds ProductDetailViewModel from two providers: cart DB
 * interactors and the PDP cart DB interactor. Each get() draws a fresh value from both providers
 * and passes them to newInstance, so every call constructs a new view model. Whether the
 * interactors themselves are shared depends on how their providers are scoped. create only wraps
 * the constructor.
 */
package com.syrizo.pdp.viewmodel;

import com.syrizo.global.room.domain.CartDBInteractors;
import com.syrizo.global.room.domain.PDPCartDBInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<CartDBInteractors> cartDBInteractorsProvider;

  private final Provider<PDPCartDBInteractor> pdpCartDBInteractorProvider;

  public ProductDetailViewModel_Factory(Provider<CartDBInteractors> cartDBInteractorsProvider,
      Provider<PDPCartDBInteractor> pdpCartDBInteractorProvider) {
    this.cartDBInteractorsProvider = cartDBInteractorsProvider;
    this.pdpCartDBInteractorProvider = pdpCartDBInteractorProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Argument order matches the view-model constructor: cart interactors first, then the PDP cart
    // interactor.
    return newInstance(cartDBInteractorsProvider.get(), pdpCartDBInteractorProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<CartDBInteractors> cartDBInteractorsProvider,
      Provider<PDPCartDBInteractor> pdpCartDBInteractorProvider) {
    return new ProductDetailViewModel_Factory(cartDBInteractorsProvider, pdpCartDBInteractorProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both interactors can build the view
   * model directly.
   */
  public static ProductDetailViewModel newInstance(CartDBInteractors cartDBInteractors,
      PDPCartDBInteractor pdpCartDBInteractor) {
    return new ProductDetailViewModel(cartDBInteractors, pdpCartDBInteractor);
  }
}
