/*
 * Builds an AnalyticsManager from an EventBusViewModel through
 * SyrizoModule.Companion.provideAnalyticsManager. The event bus configuration factory produces an
 * EventBusViewModel, the type this factory consumes, so obtaining an AnalyticsManager needs that
 * view model first.
 */
package com.syrizo.di;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyrizoModule_Companion_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<EventBusViewModel> eventBusViewModelProvider;

  public SyrizoModule_Companion_ProvideAnalyticsManagerFactory(
      Provider<EventBusViewModel> eventBusViewModelProvider) {
    this.eventBusViewModelProvider = eventBusViewModelProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The view model is fetched from its provider on every call before delegating, and no manager
    // is kept here.
    return provideAnalyticsManager(eventBusViewModelProvider.get());
  }

  public static SyrizoModule_Companion_ProvideAnalyticsManagerFactory create(
      Provider<EventBusViewModel> eventBusViewModelProvider) {
    return new SyrizoModule_Companion_ProvideAnalyticsManagerFactory(eventBusViewModelProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(
      EventBusViewModel eventBusViewModel) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideAnalyticsManager(eventBusViewModel));
  }
}
