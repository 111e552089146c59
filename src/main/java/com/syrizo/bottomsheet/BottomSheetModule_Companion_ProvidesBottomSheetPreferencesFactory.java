/*
 * Provides the SharedPreferences used by the bottom-sheet code. It passes the Context marked by
 * the application-context qualifier to BottomSheetModule.Companion.providesBottomSheetPreferences.
 * get() resolves the context and delegates to the static method, which checks the module's result
 * for null.
 */
package com.syrizo.bottomsheet;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BottomSheetModule_Companion_ProvidesBottomSheetPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The field holds the context provider rather than a Context, so the context is read only when
   * preferences are requested.
   */
  private final Provider<Context> contextProvider;

  public BottomSheetModule_Companion_ProvidesBottomSheetPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesBottomSheetPreferences(contextProvider.get());
  }

  public static BottomSheetModule_Companion_ProvidesBottomSheetPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new BottomSheetModule_Companion_ProvidesBottomSheetPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesBottomSheetPreferences(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(BottomSheetModule.Companion.providesBottomSheetPreferences(context));
  }
}
