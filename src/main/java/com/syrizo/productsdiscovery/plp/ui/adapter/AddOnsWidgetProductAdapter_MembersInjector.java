/*
 * Fills the widgetConfigurationFactory field of an AddOnsWidgetProductAdapter from a Dagger
 * Provider. The constructor and create only store the provider; injectMembers pulls one value from
 * it and hands that value to the static setter, which writes the field.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter;

import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory;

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
public final class AddOnsWidgetProductAdapter_MembersInjector implements MembersInjector<AddOnsWidgetProductAdapter> {
  // Held as a provider so each injectMembers call resolves the factory at that moment rather than
  // when the injector was built.
  private final Provider<WidgetConfigurationFactory> widgetConfigurationFactoryProvider;

  public AddOnsWidgetProductAdapter_MembersInjector(
      Provider<WidgetConfigurationFactory> widgetConfigurationFactoryProvider) {
    this.widgetConfigurationFactoryProvider = widgetConfigurationFactoryProvider;
  }

  public static MembersInjector<AddOnsWidgetProductAdapter> create(
      Provider<WidgetConfigurationFactory> widgetConfigurationFactoryProvider) {
    return new AddOnsWidgetProductAdapter_MembersInjector(widgetConfigurationFactoryProvider);
  }

  @Override
  public void injectMembers(AddOnsWidgetProductAdapter instance) {
    injectWidgetConfigurationFactory(instance, widgetConfigurationFactoryProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.adapter.AddOnsWidgetProductAdapter.widgetConfigurationFactory")
  public static void injectWidgetConfigurationFactory(AddOnsWidgetProductAdapter instance,
      WidgetConfigurationFactory widgetConfigurationFactory) {
    // Direct field write with no null check, so a null argument is stored as is and any earlier
    // value is replaced.
    instance.widgetConfigurationFactory = widgetConfigurationFactory;
  }
}
