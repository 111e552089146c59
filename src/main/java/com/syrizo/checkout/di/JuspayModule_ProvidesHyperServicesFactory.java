/*
 * Supplies a HyperServices object to dependency injection: get() takes a Context from the injected
 * provider (the application-qualified one, per the metadata) and hands it to the module's provider
 * method. The factory keeps no instance of its own, so every get() calls the module method again
 * unless the component caches it for the Singleton scope.
 */
package com.syrizo.checkout.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.juspay.services.HyperServices;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JuspayModule_ProvidesHyperServicesFactory implements Factory<HyperServices> {
  private final Provider<Context> contextProvider;

  public JuspayModule_ProvidesHyperServicesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HyperServices get() {
    return providesHyperServices(contextProvider.get());
  }

  public static JuspayModule_ProvidesHyperServicesFactory create(
      Provider<Context> contextProvider) {
    return new JuspayModule_ProvidesHyperServicesFactory(contextProvider);
  }

  public static HyperServices providesHyperServices(Context context) {
    // If the module method returns null, an exception is thrown here, so null is never injected.
    return Preconditions.checkNotNullFromProvides(JuspayModule.INSTANCE.providesHyperServices(context));
  }
}
