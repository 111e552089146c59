/*
 * Supplies RewardRepository, which takes no dependencies, so the factory has no state and one
 * shared factory serves all callers. No scope is recorded, so each get() still builds a new
 * repository.
 */
package com.syrizo.reward.repository;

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
public final class RewardRepository_Factory implements Factory<RewardRepository> {
  @Override
  public RewardRepository get() {
    return newInstance();
  }

  public static RewardRepository_Factory create() {
    // Every call returns the same factory object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RewardRepository newInstance() {
    return new RewardRepository();
  }

  // The JVM initialises this holder on its first use, so INSTANCE is created lazily and only once,
  // even when threads race.
  public static final class InstanceHolder {
    private static final RewardRepository_Factory INSTANCE = new RewardRepository_Factory();

    private InstanceHolder() {}
  }
}
