/*
 * Fills the ten injected fields of an existing HomeFragment. The constructor and create only store
 * one provider per field; injectMembers then calls every provider once, in a fixed order, and
 * passes each result to a static inject method that assigns the matching field directly. Because
 * these methods write the fields by plain assignment, the fields must be visible to this class.
 * The methods are public static, so a single field can be set without building an injector, as
 * HomeViewModel_Factory does with HomeViewModel_MembersInjector.
 */
package com.syrizo.merchandising.home.presentation;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.global.SharedPrefs;
import com.syrizo.global.util.LocationManager;
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils;
import com.syrizo.merchandising.ingress.IngressBannerAnalyticsUtil;
import com.syrizo.orderTracking.utils.PayNowAnalytics;
import com.syrizo.session.HomePage30MinBottomIngress;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call asks for
   * instances anew. Whether the same object comes back each time is up to the provider.
   */
  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<EventBusViewModel> eventBusViewModelProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<HomeAnalyticsUtils> homeAnalyticsUtilsProvider;

  private final Provider<IngressBannerAnalyticsUtil> ingressBannerAnalyticsUtilProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider;

  private final Provider<PayNowAnalytics> payAnytimeAnalyticsToolProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<HomePage30MinBottomIngress> homePage30MinBottomIngressProvider;

  /**
   * The parameters are taken in the same order injectMembers later uses them. All ten parameter
   * types differ, so passing the providers in the wrong order fails to compile instead of wiring a
   * field to the wrong dependency.
   */
  public HomeFragment_MembersInjector(Provider<CartUtils> cartUtilsProvider,
      Provider<EventBusViewModel> eventBusViewModelProvider, Provider<SharedPrefs> prefsProvider,
      Provider<HomeAnalyticsUtils> homeAnalyticsUtilsProvider,
      Provider<IngressBannerAnalyticsUtil> ingressBannerAnalyticsUtilProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<PayNowAnalytics> payAnytimeAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<HomePage30MinBottomIngress> homePage30MinBottomIngressProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
    this.eventBusViewModelProvider = eventBusViewModelProvider;
    this.prefsProvider = prefsProvider;
    this.homeAnalyticsUtilsProvider = homeAnalyticsUtilsProvider;
    this.ingressBannerAnalyticsUtilProvider = ingressBannerAnalyticsUtilProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.addressAnalyticsUtilProvider = addressAnalyticsUtilProvider;
    this.payAnytimeAnalyticsToolProvider = payAnytimeAnalyticsToolProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.homePage30MinBottomIngressProvider = homePage30MinBottomIngressProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<HomeFragment>, so callers see only
   * injectMembers. No provider is queried at this point.
   */
  public static MembersInjector<HomeFragment> create(Provider<CartUtils> cartUtilsProvider,
      Provider<EventBusViewModel> eventBusViewModelProvider, Provider<SharedPrefs> prefsProvider,
      Provider<HomeAnalyticsUtils> homeAnalyticsUtilsProvider,
      Provider<IngressBannerAnalyticsUtil> ingressBannerAnalyticsUtilProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<PayNowAnalytics> payAnytimeAnalyticsToolProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<HomePage30MinBottomIngress> homePage30MinBottomIngressProvider) {
    return new HomeFragment_MembersInjector(cartUtilsProvider, eventBusViewModelProvider, prefsProvider, homeAnalyticsUtilsProvider, ingressBannerAnalyticsUtilProvider, locationManagerProvider, addressAnalyticsUtilProvider, payAnytimeAnalyticsToolProvider, experimentUseCaseProvider, homePage30MinBottomIngressProvider);
  }

  /**
   * Resolves and assigns the fields strictly in this order. If a provider throws, for example the
   * one for LocationManager, the first five fields are already set, while the address analytics,
   * pay analytics, experiment use case and bottom ingress fields keep their earlier values.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectCartUtils(instance, cartUtilsProvider.get());
    injectEventBusViewModel(instance, eventBusViewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectHomeAnalyticsUtils(instance, homeAnalyticsUtilsProvider.get());
    injectIngressBannerAnalyticsUtil(instance, ingressBannerAnalyticsUtilProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectAddressAnalyticsUtil(instance, addressAnalyticsUtilProvider.get());
    // The PayNowAnalytics value goes into the field named payAnytimeAnalyticsTool, so trace this
    // dependency by the field name rather than the type name.
    injectPayAnytimeAnalyticsTool(instance, payAnytimeAnalyticsToolProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectHomePage30MinBottomIngress(instance, homePage30MinBottomIngressProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.cartUtils")
  public static void injectCartUtils(HomeFragment instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.eventBusViewModel")
  public static void injectEventBusViewModel(HomeFragment instance,
      EventBusViewModel eventBusViewModel) {
    instance.eventBusViewModel = eventBusViewModel;
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.prefs")
  public static void injectPrefs(HomeFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.homeAnalyticsUtils")
  public static void injectHomeAnalyticsUtils(HomeFragment instance,
      HomeAnalyticsUtils homeAnalyticsUtils) {
    instance.homeAnalyticsUtils = homeAnalyticsUtils;
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.ingressBannerAnalyticsUtil")
  public static void injectIngressBannerAnalyticsUtil(HomeFragment instance,
      IngressBannerAnalyticsUtil ingressBannerAnalyticsUtil) {
    instance.ingressBannerAnalyticsUtil = ingressBannerAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.locationManager")
  public static void injectLocationManager(HomeFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.addressAnalyticsUtil")
  public static void injectAddressAnalyticsUtil(HomeFragment instance,
      AddressAnalyticsUtils addressAnalyticsUtil) {
    instance.addressAnalyticsUtil = addressAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.payAnytimeAnalyticsTool")
  public static void injectPayAnytimeAnalyticsTool(HomeFragment instance,
      PayNowAnalytics payAnytimeAnalyticsTool) {
    instance.payAnytimeAnalyticsTool = payAnytimeAnalyticsTool;
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.experimentUseCase")
  public static void injectExperimentUseCase(HomeFragment instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  /**
   * The parameter has the same name as its type. Java's obscuring rule resolves the bare name in
   * an expression to the variable, not the type, so the HomeFragment field of that name receives
   * the value passed in.
   */
  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeFragment.HomePage30MinBottomIngress")
  public static void injectHomePage30MinBottomIngress(HomeFragment instance,
      HomePage30MinBottomIngress HomePage30MinBottomIngress) {
    instance.HomePage30MinBottomIngress = HomePage30MinBottomIngress;
  }
}
