/*
 * Injects four fields of a ProductsTabFragment: a CartUtils, a ThemeConfiguration, an
 * ExperimentUseCase and an EventBusViewModel, each from a Dagger Provider held by the injector.
 * The constructor and create only store the providers. injectMembers resolves each provider in
 * turn and routes the value through a static setter that writes the field. The setters can also be
 * used alone to put a chosen value into one field.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.productsdiscovery.configs.theme.ThemeConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsTabFragment_MembersInjector implements MembersInjector<ProductsTabFragment> {
  // Final and set once, so a single injector instance can inject any number of fragments.
  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<ThemeConfiguration> themeConfigurationProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<EventBusViewModel> eventBusViewModelProvider;

  public ProductsTabFragment_MembersInjector(Provider<CartUtils> cartUtilsProvider,
      Provider<ThemeConfiguration> themeConfigurationProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<EventBusViewModel> eventBusViewModelProvider) {
    // A null provider is accepted here and only fails later, when injectMembers calls get on it.
    this.cartUtilsProvider = cartUtilsProvider;
    this.themeConfigurationProvider = themeConfigurationProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.eventBusViewModelProvider = eventBusViewModelProvider;
  }

  public static MembersInjector<ProductsTabFragment> create(Provider<CartUtils> cartUtilsProvider,
      Provider<ThemeConfiguration> themeConfigurationProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<EventBusViewModel> eventBusViewModelProvider) {
    // Forwards to the constructor; the argument order must match that constructor's parameter
    // list.
    return new ProductsTabFragment_MembersInjector(cartUtilsProvider, themeConfigurationProvider, experimentUseCaseProvider, eventBusViewModelProvider);
  }

  @Override
  public void injectMembers(ProductsTabFragment instance) {
    // Order is cart, theme, experiment, then event bus; if one get throws, the fields after it
    // keep their prior values.
    injectCartUtils(instance, cartUtilsProvider.get());
    injectThemeConfiguration(instance, themeConfigurationProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectEventBusViewModel(instance, eventBusViewModelProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment.cartUtils")
  public static void injectCartUtils(ProductsTabFragment instance, CartUtils cartUtils) {
    // Direct field write with no null check, overwriting whatever the fragment held before.
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment.themeConfiguration")
  public static void injectThemeConfiguration(ProductsTabFragment instance,
      ThemeConfiguration themeConfiguration) {
    instance.themeConfiguration = themeConfiguration;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment.experimentUseCase")
  public static void injectExperimentUseCase(ProductsTabFragment instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment.eventBusViewModel")
  public static void injectEventBusViewModel(ProductsTabFragment instance,
      EventBusViewModel eventBusViewModel) {
    // The event bus view model is written last, after the other three fields.
    instance.eventBusViewModel = eventBusViewModel;
  }
}
