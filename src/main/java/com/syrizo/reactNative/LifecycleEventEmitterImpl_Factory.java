/*
 * Dagger factory that builds LifecycleEventEmitterImpl objects from a Context. The metadata marks
 * the binding as singleton-scoped and the context as the Hilt application-context qualifier. get
 * reads the context from its provider on each call and passes it to newInstance, so holding one
 * shared instance is left to whatever wraps this factory in the component.
 */
package com.syrizo.reactNative;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LifecycleEventEmitterImpl_Factory implements Factory<LifecycleEventEmitterImpl> {
  private final Provider<Context> applicationContextProvider;

  public LifecycleEventEmitterImpl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LifecycleEventEmitterImpl get() {
    // Each call constructs a new emitter; this factory keeps no instance of its own.
    return newInstance(applicationContextProvider.get());
  }

  public static LifecycleEventEmitterImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new LifecycleEventEmitterImpl_Factory(applicationContextProvider);
  }

  // Builds the emitter straight from a ready context, for callers that do not go through a
  // provider.
  public static LifecycleEventEmitterImpl newInstance(Context applicationContext) {
    return new LifecycleEventEmitterImpl(applicationContext);
  }
}
