/*
 * Dagger factory for FCMViewModel. get() pulls an FCMRepository from the provider each time and
 * passes it to newInstance, which calls the constructor. create() wraps a provider into a new
 * factory for the generated graph.
 */
package com.syrizo.gcm.service;

import com.syrizo.gcm.domain.FCMRepository;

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
public final class FCMViewModel_Factory implements Factory<FCMViewModel> {
  private final Provider<FCMRepository> fcmRepositoryProvider;

  public FCMViewModel_Factory(Provider<FCMRepository> fcmRepositoryProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public FCMViewModel get() {
    return newInstance(fcmRepositoryProvider.get());
  }

  public static FCMViewModel_Factory create(Provider<FCMRepository> fcmRepositoryProvider) {
    return new FCMViewModel_Factory(fcmRepositoryProvider);
  }

  public static FCMViewModel newInstance(FCMRepository fcmRepository) {
    return new FCMViewModel(fcmRepository);
  }
}
