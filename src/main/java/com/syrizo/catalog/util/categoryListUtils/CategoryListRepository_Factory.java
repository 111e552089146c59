/*
 * Gives Dagger a way to build CategoryListRepository through its no-argument constructor. get and
 * newInstance both construct a new repository on every call, so this factory shares nothing
 * between them; create instead returns one shared factory that InstanceHolder builds on first use.
 */
package com.syrizo.catalog.util.categoryListUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryListRepository_Factory implements Factory<CategoryListRepository> {
  @Override
  public CategoryListRepository get() {
    return newInstance();
  }

  public static CategoryListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryListRepository newInstance() {
    return new CategoryListRepository();
  }

  /**
   * The holder class defers building the single factory until create first touches INSTANCE, and
   * JVM class initialisation makes that happen once.
   */
  public static final class InstanceHolder {
    private static final CategoryListRepository_Factory INSTANCE = new CategoryListRepository_Factory();

    private InstanceHolder() {}
  }
}
