/*
 * Supplies LoyaltyRepositoryImpl objects through its no-argument constructor. The factory holds no
 * state, so create hands out one shared factory from a holder class, while get still builds a new
 * repository on every call.
 */
package com.syrizo.productsdiscovery.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyRepositoryImpl_Factory implements Factory<LoyaltyRepositoryImpl> {
  @Override
  public LoyaltyRepositoryImpl get() {
    return newInstance();
  }

  public static LoyaltyRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyRepositoryImpl newInstance() {
    return new LoyaltyRepositoryImpl();
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first read. The shared factory is
   * therefore created lazily and exactly once, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final LoyaltyRepositoryImpl_Factory INSTANCE = new LoyaltyRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
