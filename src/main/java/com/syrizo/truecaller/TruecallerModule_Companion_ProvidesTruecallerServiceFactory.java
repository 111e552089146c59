/*
 * Exposes TruecallerService by forwarding to
 * TruecallerModule.Companion.providesTruecallerService() and rejecting a null result. The factory
 * has no state, so create() always returns the one holder instance. No scope is recorded, so each
 * get() calls the companion method again.
 */
package com.syrizo.truecaller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TruecallerModule_Companion_ProvidesTruecallerServiceFactory implements Factory<TruecallerService> {
  @Override
  public TruecallerService get() {
    return providesTruecallerService();
  }

  public static TruecallerModule_Companion_ProvidesTruecallerServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TruecallerService providesTruecallerService() {
    // checkNotNullFromProvides turns a null from the provider method into a NullPointerException
    // at this call.
    return Preconditions.checkNotNullFromProvides(TruecallerModule.Companion.providesTruecallerService());
  }

  // The JVM initialises this holder class on first use, so INSTANCE is built lazily, once, with no
  // extra locking.
  public static final class InstanceHolder {
    private static final TruecallerModule_Companion_ProvidesTruecallerServiceFactory INSTANCE = new TruecallerModule_Companion_ProvidesTruecallerServiceFactory();

    private InstanceHolder() {}
  }
}
