/*
 * Produces SharedPrefs from a Context that the qualifier metadata tags as the application context.
 * The stored Provider is resolved on each get(), and the Context is handed to
 * SyrizoModule.Companion. Several other factories here take a Provider of SharedPrefs, and this
 * Factory type can serve as one.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.global.SharedPrefs;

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
public final class SyrizoModule_Companion_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
  private final Provider<Context> appContextProvider;

  public SyrizoModule_Companion_ProvideSharedPrefsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPrefs get() {
    // Each call resolves the context anew and builds through the Companion; no instance is kept.
    return provideSharedPrefs(appContextProvider.get());
  }

  public static SyrizoModule_Companion_ProvideSharedPrefsFactory create(
      Provider<Context> appContextProvider) {
    return new SyrizoModule_Companion_ProvideSharedPrefsFactory(appContextProvider);
  }

  public static SharedPrefs provideSharedPrefs(Context appContext) {
    // A null return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideSharedPrefs(appContext));
  }
}
