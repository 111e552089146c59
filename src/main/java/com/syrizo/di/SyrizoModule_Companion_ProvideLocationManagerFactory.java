/*
 * Creates a LocationManager from a Context that the qualifier metadata marks as the application
 * context, passing it to SyrizoModule.Companion. The context provider is resolved on each get(),
 * and the static provideLocationManager accepts the Context directly.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.global.util.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyrizoModule_Companion_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> appContextProvider;

  public SyrizoModule_Companion_ProvideLocationManagerFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationManager get() {
    // Each call resolves the context again and builds through the Companion; no LocationManager is
    // kept here.
    return provideLocationManager(appContextProvider.get());
  }

  public static SyrizoModule_Companion_ProvideLocationManagerFactory create(
      Provider<Context> appContextProvider) {
    return new SyrizoModule_Companion_ProvideLocationManagerFactory(appContextProvider);
  }

  public static LocationManager provideLocationManager(Context appContext) {
    // A null result becomes a NullPointerException instead of a null injection.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideLocationManager(appContext));
  }
}
