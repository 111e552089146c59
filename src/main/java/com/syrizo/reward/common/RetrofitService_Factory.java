/*
 * Builds RetrofitService from a Context that the provider resolves on every get(), so the factory
 * holds no instance of its own. The metadata records a Singleton scope and an ApplicationContext
 * qualifier on the Context.
 */
package com.syrizo.reward.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  // Queried once per get(), never at construction, so the Context is not fetched until an instance
  // is needed.
  private final Provider<Context> contextProvider;

  public RetrofitService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrofitService get() {
    // The factory caches nothing, so each call returns a new RetrofitService.
    return newInstance(contextProvider.get());
  }

  public static RetrofitService_Factory create(Provider<Context> contextProvider) {
    return new RetrofitService_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context and need no provider.
  public static RetrofitService newInstance(Context context) {
    return new RetrofitService(context);
  }
}
