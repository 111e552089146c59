/*
 * Constructs ShipmentsRepository, which takes no dependencies, so one factory instance can serve
 * the whole graph.
 */
package com.syrizo.checkout.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShipmentsRepository_Factory implements Factory<ShipmentsRepository> {
  @Override
  public ShipmentsRepository get() {
    return newInstance();
  }

  public static ShipmentsRepository_Factory create() {
    // Returns the shared factory, but each get still builds a new repository; nothing here makes
    // the repository itself a singleton.
    return InstanceHolder.INSTANCE;
  }

  public static ShipmentsRepository newInstance() {
    return new ShipmentsRepository();
  }

  public static final class InstanceHolder {
    private static final ShipmentsRepository_Factory INSTANCE = new ShipmentsRepository_Factory();

    private InstanceHolder() {}
  }
}
