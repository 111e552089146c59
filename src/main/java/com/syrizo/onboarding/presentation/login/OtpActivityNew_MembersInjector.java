/*
 * Injects three fields into an OtpActivityNew: analyticsManager, which holds a LoginAnalyticsUtil,
 * plus cartUtils and prefs. The constructor keeps one provider for each field. injectMembers reads
 * each provider once, in that order, and passes the values to static setters that assign the
 * fields directly, so the three fields cannot be private.
 */
package com.syrizo.onboarding.presentation.login;

import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.global.SharedPrefs;
import com.syrizo.onboarding.analytics.LoginAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OtpActivityNew_MembersInjector implements MembersInjector<OtpActivityNew> {
  /**
   * Source for the analyticsManager field, whose type is LoginAnalyticsUtil rather than an
   * analytics manager class.
   */
  private final Provider<LoginAnalyticsUtil> analyticsManagerProvider;

  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public OtpActivityNew_MembersInjector(Provider<LoginAnalyticsUtil> analyticsManagerProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<SharedPrefs> prefsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OtpActivityNew> create(
      Provider<LoginAnalyticsUtil> analyticsManagerProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new OtpActivityNew_MembersInjector(analyticsManagerProvider, cartUtilsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(OtpActivityNew instance) {
    // Providers are read only when an activity is injected, not when this injector is built, so
    // their bindings are resolved at injection time.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCartUtils(instance, cartUtilsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.login.OtpActivityNew.analyticsManager")
  public static void injectAnalyticsManager(OtpActivityNew instance,
      LoginAnalyticsUtil analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Each static setter writes one field alone, so it can set that field without building the whole
   * injector.
   */
  @InjectedFieldSignature("com.syrizo.onboarding.presentation.login.OtpActivityNew.cartUtils")
  public static void injectCartUtils(OtpActivityNew instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.login.OtpActivityNew.prefs")
  public static void injectPrefs(OtpActivityNew instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
