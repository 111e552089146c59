/*
 * Fills the two injected fields of a PaymentBaseWebViewActivity, jusPayConfig and prefs. Each
 * value is resolved from its Provider only when injectMembers runs, then written through a static
 * setter that assigns the field directly. Both fields must therefore stay non-private and in this
 * package.
 */
package com.syrizo.orderTracking.activity;

import com.syrizo.checkout.util.JuspayConfig;
import com.syrizo.global.SharedPrefs;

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
public final class PaymentBaseWebViewActivity_MembersInjector implements MembersInjector<PaymentBaseWebViewActivity> {
  private final Provider<JuspayConfig> jusPayConfigProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public PaymentBaseWebViewActivity_MembersInjector(Provider<JuspayConfig> jusPayConfigProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.jusPayConfigProvider = jusPayConfigProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PaymentBaseWebViewActivity> create(
      Provider<JuspayConfig> jusPayConfigProvider, Provider<SharedPrefs> prefsProvider) {
    return new PaymentBaseWebViewActivity_MembersInjector(jusPayConfigProvider, prefsProvider);
  }

  @Override
  public void injectMembers(PaymentBaseWebViewActivity instance) {
    // jusPayConfig is written before prefs. If the second Provider throws, only the first field
    // ends up set, so code in the activity should read these fields only after injectMembers has
    // returned.
    injectJusPayConfig(instance, jusPayConfigProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity.jusPayConfig")
  public static void injectJusPayConfig(PaymentBaseWebViewActivity instance,
      JuspayConfig jusPayConfig) {
    instance.jusPayConfig = jusPayConfig;
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity.prefs")
  public static void injectPrefs(PaymentBaseWebViewActivity instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
