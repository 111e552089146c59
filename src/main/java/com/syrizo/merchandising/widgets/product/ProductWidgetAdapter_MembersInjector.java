/*
 * Sets the widgetConfigurationFactory field on an already constructed ProductWidgetAdapter. create
 * wraps a Provider in an injector. Each injectMembers call takes one WidgetConfigurationFactory
 * from that provider and passes it to the static injectWidgetConfigurationFactory, which assigns
 * the field directly, so the field cannot be private.
 */
package com.syrizo.merchandising.widgets.product;

import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductWidgetAdapter_MembersInjector implements MembersInjector<ProductWidgetAdapter> {
  private final Provider<WidgetConfigurationFactory> widgetConfigurationFactoryProvider;

  public ProductWidgetAdapter_MembersInjector(
      Provider<WidgetConfigurationFactory> widgetConfigurationFactoryProvider) {
    this.widgetConfigurationFactoryProvider = widgetConfigurationFactoryProvider;
  }

  public static MembersInjector<ProductWidgetAdapter> create(
      Provider<WidgetConfigurationFactory> widgetConfigurationFactoryProvider) {
    return new ProductWidgetAdapter_MembersInjector(widgetConfigurationFactoryProvider);
  }

  @Override
  public void injectMembers(ProductWidgetAdapter instance) {
    // get is called on every injection, so whether adapters share one factory depends on how the
    // provider is scoped.
    injectWidgetConfigurationFactory(instance, widgetConfigurationFactoryProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.merchandising.widgets.product.ProductWidgetAdapter.widgetConfigurationFactory")
  public static void injectWidgetConfigurationFactory(ProductWidgetAdapter instance,
      WidgetConfigurationFactory widgetConfigurationFactory) {
    instance.widgetConfigurationFactory = widgetConfigurationFactory;
  }
}
