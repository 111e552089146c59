/*
 * Builds BottomSheetRepositoryImpl objects from three providers: the bottom-sheet service, a
 * SharedPreferences instance and an exception logger. get() resolves them in that order and passes
 * them to newInstance, which calls the constructor. Nothing is cached here, so each get() yields a
 * new repository despite the singleton scope metadata.
 */
package com.syrizo.bottomsheet;

import android.content.SharedPreferences;

import com.syrizo.logger.ExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetRepositoryImpl_Factory implements Factory<BottomSheetRepositoryImpl> {
  private final Provider<BottomSheetService> bottomSheetServiceProvider;

  /**
   * The preferences type carries no qualifier in this factory, so the component's bindings decide
   * which SharedPreferences arrives here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public BottomSheetRepositoryImpl_Factory(Provider<BottomSheetService> bottomSheetServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.bottomSheetServiceProvider = bottomSheetServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public BottomSheetRepositoryImpl get() {
    // If the service provider throws, neither the preferences nor the logger is requested.
    return newInstance(bottomSheetServiceProvider.get(), sharedPreferencesProvider.get(), exceptionLoggerProvider.get());
  }

  public static BottomSheetRepositoryImpl_Factory create(
      Provider<BottomSheetService> bottomSheetServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new BottomSheetRepositoryImpl_Factory(bottomSheetServiceProvider, sharedPreferencesProvider, exceptionLoggerProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this constructor path directly.
   */
  public static BottomSheetRepositoryImpl newInstance(BottomSheetService bottomSheetService,
      SharedPreferences sharedPreferences, ExceptionLogger exceptionLogger) {
    return new BottomSheetRepositoryImpl(bottomSheetService, sharedPreferences, exceptionLogger);
  }
}
