/*
 * Injects three fields of an AddOnBottomSheetFragment: a CartUtils, a ThemeConfiguration and an
 * ExperimentUseCase, each from its own Dagger Provider. The constructor and create keep the
 * providers unchanged. injectMembers resolves them one by one and passes each value to a matching
 * static setter. Those setters can also be called alone with a ready value, which bypasses the
 * providers.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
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
public final class AddOnBottomSheetFragment_MembersInjector implements MembersInjector<AddOnBottomSheetFragment> {
  // The three providers are final and set once, so one injector can serve many fragment instances.
  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<ThemeConfiguration> themeConfigurationProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public AddOnBottomSheetFragment_MembersInjector(Provider<CartUtils> cartUtilsProvider,
      Provider<ThemeConfiguration> themeConfigurationProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
    this.themeConfigurationProvider = themeConfigurationProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  public static MembersInjector<AddOnBottomSheetFragment> create(
      Provider<CartUtils> cartUtilsProvider, Provider<ThemeConfiguration> themeConfigurationProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new AddOnBottomSheetFragment_MembersInjector(cartUtilsProvider, themeConfigurationProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(AddOnBottomSheetFragment instance) {
    // Fields are filled in the order cart, theme, experiment; if a provider throws, the fields
    // after it keep whatever they held before.
    injectCartUtils(instance, cartUtilsProvider.get());
    injectThemeConfiguration(instance, themeConfigurationProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment.cartUtils")
  public static void injectCartUtils(AddOnBottomSheetFragment instance, CartUtils cartUtils) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment.themeConfiguration")
  public static void injectThemeConfiguration(AddOnBottomSheetFragment instance,
      ThemeConfiguration themeConfiguration) {
    instance.themeConfiguration = themeConfiguration;
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment.experimentUseCase")
  public static void injectExperimentUseCase(AddOnBottomSheetFragment instance,
      ExperimentUseCase experimentUseCase) {
    // Like the other setters, this overwrites the field each time it is called.
    instance.experimentUseCase = experimentUseCase;
  }
}
