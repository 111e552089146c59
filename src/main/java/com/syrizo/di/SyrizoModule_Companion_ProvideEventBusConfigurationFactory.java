/*
 * Produces an EventBusViewModel from an IEventBusRepository through
 * SyrizoModule.Companion.provideEventBusConfiguration. The view model it yields is the input type
 * of the analytics manager factory, so this binding comes earlier in that chain.
 */
package com.syrizo.di;

import com.syrizo.eventbus.repository.IEventBusRepository;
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
public final class SyrizoModule_Companion_ProvideEventBusConfigurationFactory implements Factory<EventBusViewModel> {
  /**
   * Holds the repository provider. The repository is resolved only when get runs, not at
   * construction.
   */
  private final Provider<IEventBusRepository> iEventBusRepositoryProvider;

  public SyrizoModule_Companion_ProvideEventBusConfigurationFactory(
      Provider<IEventBusRepository> iEventBusRepositoryProvider) {
    this.iEventBusRepositoryProvider = iEventBusRepositoryProvider;
  }

  @Override
  public EventBusViewModel get() {
    // The repository is resolved first, then the module is called. No view model is kept between
    // calls.
    return provideEventBusConfiguration(iEventBusRepositoryProvider.get());
  }

  public static SyrizoModule_Companion_ProvideEventBusConfigurationFactory create(
      Provider<IEventBusRepository> iEventBusRepositoryProvider) {
    return new SyrizoModule_Companion_ProvideEventBusConfigurationFactory(iEventBusRepositoryProvider);
  }

  public static EventBusViewModel provideEventBusConfiguration(
      IEventBusRepository iEventBusRepository) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideEventBusConfiguration(iEventBusRepository));
  }
}
