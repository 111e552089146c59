/*
 * Creates EventBusAnalyticsManager instances by constructor injection, giving each one an
 * EventBusViewModel taken from a provider. The empty scope and qualifier metadata mark the binding
 * as unscoped and unqualified.
 */
package com.syrizo.eventbus.constants;

import com.syrizo.eventbus.viewmodel.EventBusViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventBusAnalyticsManager_Factory implements Factory<EventBusAnalyticsManager> {
  private final Provider<EventBusViewModel> eventBusViewModelProvider;

  public EventBusAnalyticsManager_Factory(Provider<EventBusViewModel> eventBusViewModelProvider) {
    this.eventBusViewModelProvider = eventBusViewModelProvider;
  }

  @Override
  public EventBusAnalyticsManager get() {
    // A fresh EventBusAnalyticsManager is built on every call. Whether it shares a view model with
    // other instances depends on how that provider is scoped.
    return newInstance(eventBusViewModelProvider.get());
  }

  public static EventBusAnalyticsManager_Factory create(
      Provider<EventBusViewModel> eventBusViewModelProvider) {
    return new EventBusAnalyticsManager_Factory(eventBusViewModelProvider);
  }

  public static EventBusAnalyticsManager newInstance(EventBusViewModel eventBusViewModel) {
    return new EventBusAnalyticsManager(eventBusViewModel);
  }
}
