/*
 * Provides a CustomerGluRepository by delegating to
 * SyrizoModule.Companion.provideCustomerGluRepository. With no dependencies, create returns a
 * shared factory from InstanceHolder instead of constructing one.
 */
package com.syrizo.di;

import com.syrizo.catalog.util.customerglu.CustomerGluRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyrizoModule_Companion_ProvideCustomerGluRepositoryFactory implements Factory<CustomerGluRepository> {
  @Override
  public CustomerGluRepository get() {
    return provideCustomerGluRepository();
  }

  public static SyrizoModule_Companion_ProvideCustomerGluRepositoryFactory create() {
    // No new object is created here; every caller gets the holder's instance.
    return InstanceHolder.INSTANCE;
  }

  public static CustomerGluRepository provideCustomerGluRepository() {
    // This method is static, so the repository can be obtained without a factory instance. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideCustomerGluRepository());
  }

  public static final class InstanceHolder {
    private static final SyrizoModule_Companion_ProvideCustomerGluRepositoryFactory INSTANCE = new SyrizoModule_Companion_ProvideCustomerGluRepositoryFactory();

    private InstanceHolder() {}
  }
}
