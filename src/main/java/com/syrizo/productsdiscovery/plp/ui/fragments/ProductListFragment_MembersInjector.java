/*
 * Injects six fields of a ProductListFragment: a CartUtils, an EventBusViewModel, a SharedPrefs, a
 * DiscoveryListingAnalytics, an InfinitiAnalyticsTool and an ExperimentUseCase. Each comes from
 * its own Dagger Provider, which is stored when the injector is built and resolved only inside
 * injectMembers. injectMembers passes each value to a static setter that writes the fragment's
 * field directly, and those setters can also be called on their own.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.global.SharedPrefs;
import com.syrizo.infiniti.InfinitiAnalyticsTool;
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics;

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
public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  // Providers are kept instead of their values, so every injectMembers call asks each provider
  // again.
  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<EventBusViewModel> eventBusViewModelProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DiscoveryListingAnalytics> discoveryListingAnalyticsProvider;

  private final Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  // A provider passed as null is stored without complaint and only fails with a
  // NullPointerException when injectMembers calls get on it.
  public ProductListFragment_MembersInjector(Provider<CartUtils> cartUtilsProvider,
      Provider<EventBusViewModel> eventBusViewModelProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DiscoveryListingAnalytics> discoveryListingAnalyticsProvider,
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
    this.eventBusViewModelProvider = eventBusViewModelProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.discoveryListingAnalyticsProvider = discoveryListingAnalyticsProvider;
    this.infinitiAnalyticsToolProvider = infinitiAnalyticsToolProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  public static MembersInjector<ProductListFragment> create(Provider<CartUtils> cartUtilsProvider,
      Provider<EventBusViewModel> eventBusViewModelProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DiscoveryListingAnalytics> discoveryListingAnalyticsProvider,
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    // Static factory that only forwards to the constructor, passing the six providers in the same
    // order.
    return new ProductListFragment_MembersInjector(cartUtilsProvider, eventBusViewModelProvider, sharedPrefsProvider, discoveryListingAnalyticsProvider, infinitiAnalyticsToolProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // Fields are assigned in a fixed order, cart first and experiment last; an exception from one
    // provider leaves every later field unset.
    injectCartUtils(instance, cartUtilsProvider.get());
    injectEventBusViewModel(instance, eventBusViewModelProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectDiscoveryListingAnalytics(instance, discoveryListingAnalyticsProvider.get());
    injectInfinitiAnalyticsTool(instance, infinitiAnalyticsToolProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.cartUtils")
  public static void injectCartUtils(ProductListFragment instance, CartUtils cartUtils) {
    // Each static setter performs a single field write with no null check, replacing any earlier
    // value.
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.eventBusViewModel")
  public static void injectEventBusViewModel(ProductListFragment instance,
      EventBusViewModel eventBusViewModel) {
    // The view model comes from a provider like the other fields, so its lifetime follows whatever
    // scope that provider is bound with.
    instance.eventBusViewModel = eventBusViewModel;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.sharedPrefs")
  public static void injectSharedPrefs(ProductListFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.discoveryListingAnalytics")
  public static void injectDiscoveryListingAnalytics(ProductListFragment instance,
      DiscoveryListingAnalytics discoveryListingAnalytics) {
    instance.discoveryListingAnalytics = discoveryListingAnalytics;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.infinitiAnalyticsTool")
  public static void injectInfinitiAnalyticsTool(ProductListFragment instance,
      InfinitiAnalyticsTool infinitiAnalyticsTool) {
    instance.infinitiAnalyticsTool = infinitiAnalyticsTool;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment.experimentUseCase")
  public static void injectExperimentUseCase(ProductListFragment instance,
      ExperimentUseCase experimentUseCase) {
    // Last of the six writes; once it returns, every field named in injectMembers has been set.
    instance.experimentUseCase = experimentUseCase;
  }
}
