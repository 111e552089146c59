/*
 * Supplies per-activity objects for dependency injection: a builder collects the Activity, checks
 * that it was supplied, and creates an activity component that keeps it alongside the
 * application-wide component. An index-keyed provider then builds analytics and alert helpers on
 * demand. It hands each helper the stored Activity and, for most, the shared preferences and
 * analytics manager read from the application-wide component. activity(...) must be called before
 * build(), and each provider index must match the type its caller expects.
 */
package com.syrizo.global;

import android.app.Activity;
import com.syrizo.di.ViewScopeModule_ProvideAddressAnalyticsUtilsFactory;
import com.syrizo.di.ViewScopeModule_ProvideCheckoutAnalyticsUtilFactory;
import com.syrizo.di.ViewScopeModule_ProvideDiscoveryAnalyticsFactory;
import com.syrizo.di.ViewScopeModule_ProvideDiscoveryAnalyticsUtilFactory;
import com.syrizo.di.ViewScopeModule_ProvideHomeAnalyticsUtilFactory;
import com.syrizo.di.ViewScopeModule_ProvideInfinitiAnalyticsUtilsFactory;
import com.syrizo.di.ViewScopeModule_ProvideIngressBannerAnalyticsFactory;
import com.syrizo.di.ViewScopeModule_ProvideLocationAnalyticsFactory;
import com.syrizo.di.ViewScopeModule_ProvideLoginAnalyticsUtilFactory;
import com.syrizo.di.ViewScopeModule_ProvidePayNowAnalyticsFactory;
import com.syrizo.di.ViewScopeModule_ProvideQuestionnaireAnalyticsFactory;
import com.syrizo.di.ViewScopeModule_ProvidesAddressAlertWindowUtilFactory;
import com.syrizo.di.ViewScopeModule_ProvidesavingMileStoneAnalyticsUtilsFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSyrizoApplication_HiltComponents_SingletonC {

  /**
   * Holds the Activity and the application-wide component for one activity; the provider reads
   * both through this instance.
   */
  public static final class ActivityCImpl extends SyrizoApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    /**
     * Source of the shared preferences and analytics manager providers that SwitchingProvider
     * reads on every get().
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed as the first argument to every factory call in SwitchingProvider.get(); the builder
     * ensures it is non-null.
     */
    private final Activity activity;

    /**
     * Private, so instances come from ActivityCBuilder.build(), which has already checked the
     * Activity.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activity = activity;
    }

    // Resolves activity-scoped bindings by index.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Selects the branch in get(); valid values run from 0 to 12, and any other value fails only
       * when get() is called, not at construction.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Calls the factory again on every invocation, with no caching here. The unchecked cast
       * means a caller that asks for the wrong T for an id gets a ClassCastException where the
       * value is used, not here.
       */
      @Override
      public T get() {
        // For example, id 9 builds the pay-now analytics from the Activity and the analytics
        // manager only, and id 4 needs just the Activity; the other eleven ids also take shared
        // preferences.
        switch (id) {
          case 0:
          // Both providers are read from the application-wide component on each call, so only the
          // Activity comes from this component.
          return (T) ViewScopeModule_ProvideAddressAnalyticsUtilsFactory.provideAddressAnalyticsUtils(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 1:
          return (T) ViewScopeModule_ProvideLocationAnalyticsFactory.provideLocationAnalytics(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 2:
          return (T) ViewScopeModule_ProvideHomeAnalyticsUtilFactory.provideHomeAnalyticsUtil(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 3:
          return (T) ViewScopeModule_ProvideLoginAnalyticsUtilFactory.provideLoginAnalyticsUtil(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 4:
          return (T) ViewScopeModule_ProvidesAddressAlertWindowUtilFactory.providesAddressAlertWindowUtil(activityCImpl.activity);

          case 5:
          return (T) ViewScopeModule_ProvideCheckoutAnalyticsUtilFactory.provideCheckoutAnalyticsUtil(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 6:
          return (T) ViewScopeModule_ProvideInfinitiAnalyticsUtilsFactory.provideInfinitiAnalyticsUtils(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 7:
          return (T) ViewScopeModule_ProvidesavingMileStoneAnalyticsUtilsFactory.providesavingMileStoneAnalyticsUtils(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 8:
          return (T) ViewScopeModule_ProvideIngressBannerAnalyticsFactory.provideIngressBannerAnalytics(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 9:
          return (T) ViewScopeModule_ProvidePayNowAnalyticsFactory.providePayNowAnalytics(activityCImpl.activity, singletonCImpl.provideAnalyticsManagerProvider.get());

          case 10:
          return (T) ViewScopeModule_ProvideQuestionnaireAnalyticsFactory.provideQuestionnaireAnalytics(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 11:
          return (T) ViewScopeModule_ProvideDiscoveryAnalyticsFactory.provideDiscoveryAnalytics(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          case 12:
          return (T) ViewScopeModule_ProvideDiscoveryAnalyticsUtilFactory.provideDiscoveryAnalyticsUtil(activityCImpl.activity, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());

          // An unknown id, such as 13, ends in an AssertionError that carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Gathers the Activity for one activity component; the parent components are fixed when the
   * builder is created.
   */
  public static final class ActivityCBuilder implements SyrizoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity is rejected here with a NullPointerException, before build() is reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SyrizoApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so every ActivityCImpl
      // receives a non-null Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() returns a new component; calling it twice gives two instances sharing the
      // same Activity and parent components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
