/*
 * Dagger factory that supplies FirebaseRemoteConfig from
 * RemoteConfigModule.Companion.providesRemoteConfig, which takes no dependencies. The factory
 * holds no state, so create() returns one shared instance kept in InstanceHolder. The JVM builds
 * that instance on the first access to the nested class. The scope metadata is empty, so each
 * get() calls the module method again rather than caching the result.
 */
package com.syrizo.bootstrap;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigModule_Companion_ProvidesRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return providesRemoteConfig();
  }

  public static RemoteConfigModule_Companion_ProvidesRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig providesRemoteConfig() {
    // The result must not be null; checkNotNullFromProvides throws if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.Companion.providesRemoteConfig());
  }

  public static final class InstanceHolder {
    private static final RemoteConfigModule_Companion_ProvidesRemoteConfigFactory INSTANCE = new RemoteConfigModule_Companion_ProvidesRemoteConfigFactory();

    private InstanceHolder() {}
  }
}
