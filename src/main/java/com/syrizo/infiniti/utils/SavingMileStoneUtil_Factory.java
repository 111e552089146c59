/*
 * Builds SavingMileStoneUtil objects for Dagger from three providers: a Context, a SharedPrefs and
 * an AnalyticsManager. The providers are stored at construction. Each get() call pulls one value
 * from each provider and passes them to the SavingMileStoneUtil constructor through newInstance,
 * which also serves callers that already hold the three values.
 */
package com.syrizo.infiniti.utils;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavingMileStoneUtil_Factory implements Factory<SavingMileStoneUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SavingMileStoneUtil_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SavingMileStoneUtil get() {
    // Every call asks each provider again, so whether two results share dependencies depends on
    // how those providers are bound, not on this factory.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static SavingMileStoneUtil_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SavingMileStoneUtil_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  // Static, so the object can be built without a factory instance; the arguments reach the
  // constructor in the same order.
  public static SavingMileStoneUtil newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new SavingMileStoneUtil(mContext, prefs, analyticsManager);
  }
}
