/*
 * Dagger factory for GlobalRepository, which has no dependencies. create() hands out one shared
 * factory held in a lazily loaded holder class, while get() and newInstance() build a new
 * repository on every call.
 */
package com.syrizo.global.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalRepository_Factory implements Factory<GlobalRepository> {
  @Override
  public GlobalRepository get() {
    return newInstance();
  }

  public static GlobalRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalRepository newInstance() {
    return new GlobalRepository();
  }

  public static final class InstanceHolder {
    private static final GlobalRepository_Factory INSTANCE = new GlobalRepository_Factory();

    private InstanceHolder() {}
  }
}
