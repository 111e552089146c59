/*
 * Dagger members injector that sets four fields on a SyrizoApplication, taking each value from a
 * provider it receives at construction. injectMembers resolves the providers one at a time and
 * passes each value to a public static setter. The component can also call those setters one by
 * one to set a single field. Each setter writes the field directly, so the fields must not be
 * private and must be reachable from this package.
 */
package com.syrizo.global;

import com.syrizo.analytics.GlobalAnalyticsUtil;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.reactNative.MyReactNativeHost;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyrizoApplication_MembersInjector implements MembersInjector<SyrizoApplication> {
  // Providers are stored rather than resolved here, so no dependency is created until
  // injectMembers runs.
  private final Provider<EventBusViewModel> eventBusViewModelProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<MyReactNativeHost> mReactNativeHostProvider;

  private final Provider<GlobalAnalyticsUtil> globalAnalyticsUtilProvider;

  public SyrizoApplication_MembersInjector(
      Provider<EventBusViewModel> eventBusViewModelProvider,
      Provider<SharedPrefs> prefsProvider, Provider<MyReactNativeHost> mReactNativeHostProvider,
      Provider<GlobalAnalyticsUtil> globalAnalyticsUtilProvider) {
    this.eventBusViewModelProvider = eventBusViewModelProvider;
    this.prefsProvider = prefsProvider;
    this.mReactNativeHostProvider = mReactNativeHostProvider;
    this.globalAnalyticsUtilProvider = globalAnalyticsUtilProvider;
  }

  // Builds the same injector as the constructor, but returns it under the MembersInjector
  // interface.
  public static MembersInjector<SyrizoApplication> create(
      Provider<EventBusViewModel> eventBusViewModelProvider,
      Provider<SharedPrefs> prefsProvider, Provider<MyReactNativeHost> mReactNativeHostProvider,
      Provider<GlobalAnalyticsUtil> globalAnalyticsUtilProvider) {
    return new SyrizoApplication_MembersInjector(eventBusViewModelProvider, prefsProvider, mReactNativeHostProvider, globalAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(SyrizoApplication instance) {
    // The fields are set in a fixed order: event bus, prefs, React host, analytics. Each get()
    // runs just before its assignment, so a provider that throws leaves the later fields unset.
    injectEventBusViewModel(instance, eventBusViewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectMReactNativeHost(instance, mReactNativeHostProvider.get());
    injectGlobalAnalyticsUtil(instance, globalAnalyticsUtilProvider.get());
  }

  // The annotation records the full name of the field that this setter writes.
  @InjectedFieldSignature("com.syrizo.global.SyrizoApplication.eventBusViewModel")
  public static void injectEventBusViewModel(SyrizoApplication instance,
      EventBusViewModel eventBusViewModel) {
    instance.eventBusViewModel = eventBusViewModel;
  }

  @InjectedFieldSignature("com.syrizo.global.SyrizoApplication.prefs")
  public static void injectPrefs(SyrizoApplication instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.global.SyrizoApplication.mReactNativeHost")
  public static void injectMReactNativeHost(SyrizoApplication instance,
      MyReactNativeHost mReactNativeHost) {
    instance.mReactNativeHost = mReactNativeHost;
  }

  @InjectedFieldSignature("com.syrizo.global.SyrizoApplication.globalAnalyticsUtil")
  public static void injectGlobalAnalyticsUtil(SyrizoApplication instance,
      GlobalAnalyticsUtil globalAnalyticsUtil) {
    instance.globalAnalyticsUtil = globalAnalyticsUtil;
  }
}
