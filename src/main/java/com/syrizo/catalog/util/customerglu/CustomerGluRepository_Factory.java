/*
 * Gives Dagger a way to build CustomerGluRepository through its no-argument constructor. get and
 * newInstance both construct a new repository on every call, while create returns one shared
 * factory that the nested holder builds on first use.
 */
package com.syrizo.catalog.util.customerglu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerGluRepository_Factory implements Factory<CustomerGluRepository> {
  @Override
  public CustomerGluRepository get() {
    return newInstance();
  }

  public static CustomerGluRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerGluRepository newInstance() {
    return new CustomerGluRepository();
  }

  public static final class InstanceHolder {
    private static final CustomerGluRepository_Factory INSTANCE = new CustomerGluRepository_Factory();

    private InstanceHolder() {}
  }
}
