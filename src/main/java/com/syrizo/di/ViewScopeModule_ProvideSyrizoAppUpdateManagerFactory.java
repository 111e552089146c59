/*
 * Hands Dagger a SyrizoAppUpdateManager obtained from ViewScopeModule.INSTANCE using a single
 * Context provider, and rejects a null result before returning it.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.app_update.SyrizoAppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new SyrizoAppUpdateManager from the activity-qualified Context and caches
 * nothing, so per-activity reuse depends on the holder.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class ViewScopeModule_ProvideSyrizoAppUpdateManagerFactory implements Factory<SyrizoAppUpdateManager> {
  /**
   * The only dependency; it is read afresh inside get() on each call.
   */
  private final Provider<Context> contextProvider;

  public ViewScopeModule_ProvideSyrizoAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyrizoAppUpdateManager get() {
    // The Context passed on is whatever the provider returns at the moment of this call.
    return provideSyrizoAppUpdateManager(contextProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so creating the factory does no lookup.
   */
  public static ViewScopeModule_ProvideSyrizoAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new ViewScopeModule_ProvideSyrizoAppUpdateManagerFactory(contextProvider);
  }

  public static SyrizoAppUpdateManager provideSyrizoAppUpdateManager(Context context) {
    // Callers that already hold a Context can use this static method without a factory. A null
    // returned by the module still raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.provideSyrizoAppUpdateManager(context));
  }
}
