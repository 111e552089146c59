/*
 * Creates EventBusViewModel objects, injecting whatever implementation the graph binds to the
 * IEventBusRepository interface. The binding carries no scope or qualifier.
 */
package com.syrizo.eventbus.viewmodel;

import com.syrizo.eventbus.repository.IEventBusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventBusViewModel_Factory implements Factory<EventBusViewModel> {
  private final Provider<IEventBusRepository> iEventBusRepositoryProvider;

  public EventBusViewModel_Factory(
      Provider<IEventBusRepository> iEventBusRepositoryProvider) {
    this.iEventBusRepositoryProvider = iEventBusRepositoryProvider;
  }

  @Override
  public EventBusViewModel get() {
    // Each call builds a new view model and asks the provider for a repository again, so the view
    // model's identity is not kept across calls.
    return newInstance(iEventBusRepositoryProvider.get());
  }

  public static EventBusViewModel_Factory create(
      Provider<IEventBusRepository> iEventBusRepositoryProvider) {
    return new EventBusViewModel_Factory(iEventBusRepositoryProvider);
  }

  public static EventBusViewModel newInstance(IEventBusRepository iEventBusRepository) {
    return new EventBusViewModel(iEventBusRepository);
  }
}
