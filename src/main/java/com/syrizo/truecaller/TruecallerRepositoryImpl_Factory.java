/*
 * Builds TruecallerRepositoryImpl around a TruecallerService from the provider, which is queried
 * on every get(). create() wraps a provider for the component, and newInstance() takes a service
 * that is already resolved. No scope is recorded, so each get() yields a new repository.
 */
package com.syrizo.truecaller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TruecallerRepositoryImpl_Factory implements Factory<TruecallerRepositoryImpl> {
  // TruecallerService's own provider factory records no scope, so without a scope in the component
  // each repository gets a freshly provided service.
  private final Provider<TruecallerService> truecallerServiceProvider;

  public TruecallerRepositoryImpl_Factory(
      Provider<TruecallerService> truecallerServiceProvider) {
    this.truecallerServiceProvider = truecallerServiceProvider;
  }

  @Override
  public TruecallerRepositoryImpl get() {
    return newInstance(truecallerServiceProvider.get());
  }

  public static TruecallerRepositoryImpl_Factory create(
      Provider<TruecallerService> truecallerServiceProvider) {
    return new TruecallerRepositoryImpl_Factory(truecallerServiceProvider);
  }

  public static TruecallerRepositoryImpl newInstance(TruecallerService truecallerService) {
    return new TruecallerRepositoryImpl(truecallerService);
  }
}
