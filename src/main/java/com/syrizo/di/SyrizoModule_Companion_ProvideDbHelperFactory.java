/*
 * Builds a DbHelper from a Context through SyrizoModule.Companion.provideDbHelper. It reads the
 * Context from its provider on each get and rejects a null result.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.global.DbHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that the Context dependency carries Hilt's ApplicationContext qualifier, so the Context
 * supplied is the application context rather than an activity's.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SyrizoModule_Companion_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final Provider<Context> appContextProvider;

  public SyrizoModule_Companion_ProvideDbHelperFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DbHelper get() {
    return provideDbHelper(appContextProvider.get());
  }

  public static SyrizoModule_Companion_ProvideDbHelperFactory create(
      Provider<Context> appContextProvider) {
    return new SyrizoModule_Companion_ProvideDbHelperFactory(appContextProvider);
  }

  public static DbHelper provideDbHelper(Context appContext) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideDbHelper(appContext));
  }
}
