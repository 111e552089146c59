/*
 * Fills four fields of a ProductDetailsFragment (cartUtils, sharedPrefs, infinitiAnalyticsTool and
 * experimentUseCase) from Providers captured at construction. injectMembers pulls one value from
 * each provider and passes it to the matching static setter, which assigns the field directly, so
 * those fields must be reachable from this package. The static setters can also be called one at a
 * time to set a single field without building the injector.
 */
package com.syrizo.productDetails.fragment;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.global.SharedPrefs;
import com.syrizo.infiniti.InfinitiAnalyticsTool;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  // One provider per injected field. All four are final and are only read, in injectMembers, after
  // the constructor stores them.
  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public ProductDetailsFragment_MembersInjector(Provider<CartUtils> cartUtilsProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.infinitiAnalyticsToolProvider = infinitiAnalyticsToolProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  // Static twin of the constructor that takes the same four providers in the same order.
  public static MembersInjector<ProductDetailsFragment> create(
      Provider<CartUtils> cartUtilsProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new ProductDetailsFragment_MembersInjector(cartUtilsProvider, sharedPrefsProvider, infinitiAnalyticsToolProvider, experimentUseCaseProvider);}

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // Fields are set in a fixed order: cartUtils, sharedPrefs, infinitiAnalyticsTool,
    // experimentUseCase. If one provider's get throws, the fields before it are already assigned
    // and the ones after it keep their previous values.
    injectCartUtils(instance, cartUtilsProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectInfinitiAnalyticsTool(instance, infinitiAnalyticsToolProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productDetails.fragment.ProductDetailsFragment.cartUtils")
  public static void injectCartUtils(ProductDetailsFragment instance, CartUtils cartUtils) {
    // Plain field assignment with no null check, so passing null leaves the field null.
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.productDetails.fragment.ProductDetailsFragment.sharedPrefs")
  public static void injectSharedPrefs(ProductDetailsFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  @InjectedFieldSignature("com.syrizo.productDetails.fragment.ProductDetailsFragment.infinitiAnalyticsTool")
  public static void injectInfinitiAnalyticsTool(ProductDetailsFragment instance,
      InfinitiAnalyticsTool infinitiAnalyticsTool) {
    instance.infinitiAnalyticsTool = infinitiAnalyticsTool;
  }

  @InjectedFieldSignature("com.syrizo.productDetails.fragment.ProductDetailsFragment.experimentUseCase")
  public static void injectExperimentUseCase(ProductDetailsFragment instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
