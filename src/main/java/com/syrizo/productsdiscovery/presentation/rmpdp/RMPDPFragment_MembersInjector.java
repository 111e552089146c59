/*
 * Fills the five injected fields of an RMPDPFragment: cart utilities, two analytics helpers,
 * shared preferences and an experiment use case. Providers are stored at construction through
 * create. injectMembers then pulls one value from each provider and writes it into the fragment
 * through a matching static setter. Each setter assigns one field and can be called on its own.
 * The fields are written directly, so they must be visible to this package rather than private.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.global.SharedPrefs;
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics;
import com.syrizo.productsdiscovery.analytics.DiscoveryAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RMPDPFragment_MembersInjector implements MembersInjector<RMPDPFragment> {
  /**
   * There is one provider per injected field, and none is called until injectMembers runs.
   */
  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<DiscoveryAnalyticsUtil> discoveryAnalyticsUtilProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<DiscoveryListingAnalytics> discoveryListingAnalyticsProvider;

  public RMPDPFragment_MembersInjector(Provider<CartUtils> cartUtilsProvider,
      Provider<DiscoveryAnalyticsUtil> discoveryAnalyticsUtilProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<DiscoveryListingAnalytics> discoveryListingAnalyticsProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
    this.discoveryAnalyticsUtilProvider = discoveryAnalyticsUtilProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.discoveryListingAnalyticsProvider = discoveryListingAnalyticsProvider;
  }

  public static MembersInjector<RMPDPFragment> create(Provider<CartUtils> cartUtilsProvider,
      Provider<DiscoveryAnalyticsUtil> discoveryAnalyticsUtilProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<DiscoveryListingAnalytics> discoveryListingAnalyticsProvider) {
    return new RMPDPFragment_MembersInjector(cartUtilsProvider, discoveryAnalyticsUtilProvider, sharedPrefsProvider, experimentUseCaseProvider, discoveryListingAnalyticsProvider);
  }

  @Override
  public void injectMembers(RMPDPFragment instance) {
    // Fields are set in a fixed order, cart utilities first and listing analytics last. Any
    // provider that throws stops the sequence and leaves the later fields unset.
    injectCartUtils(instance, cartUtilsProvider.get());
    injectDiscoveryAnalyticsUtil(instance, discoveryAnalyticsUtilProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectDiscoveryListingAnalytics(instance, discoveryListingAnalyticsProvider.get());
  }

  /**
   * The annotation records which fragment field this setter writes.
   */
  @InjectedFieldSignature("com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment.cartUtils")
  public static void injectCartUtils(RMPDPFragment instance, CartUtils cartUtils) {
    // This is a plain field assignment, so the value is stored exactly as given, and a null
    // argument would be stored as null.
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment.discoveryAnalyticsUtil")
  public static void injectDiscoveryAnalyticsUtil(RMPDPFragment instance,
      DiscoveryAnalyticsUtil discoveryAnalyticsUtil) {
    instance.discoveryAnalyticsUtil = discoveryAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment.sharedPrefs")
  public static void injectSharedPrefs(RMPDPFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment.experimentUseCase")
  public static void injectExperimentUseCase(RMPDPFragment instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment.discoveryListingAnalytics")
  public static void injectDiscoveryListingAnalytics(RMPDPFragment instance,
      DiscoveryListingAnalytics discoveryListingAnalytics) {
    // This is the last field injectMembers sets. Fragment code that reads any of these fields can
    // rely on them only after injectMembers has returned.
    instance.discoveryListingAnalytics = discoveryListingAnalytics;
  }
}
