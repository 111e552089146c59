/*
 * Builds CustomerGluViewModel for Dagger from a single repository provider. create wraps the
 * provider in a new factory. get asks the provider for a repository each time and hands it to
 * newInstance, which is the only place the constructor is called.
 */
package com.syrizo.catalog.util.customerglu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerGluViewModel_Factory implements Factory<CustomerGluViewModel> {
  private final Provider<CustomerGluRepository> customerGluRepositoryProvider;

  public CustomerGluViewModel_Factory(
      Provider<CustomerGluRepository> customerGluRepositoryProvider) {
    this.customerGluRepositoryProvider = customerGluRepositoryProvider;
  }

  @Override
  public CustomerGluViewModel get() {
    // A new view model is made on each get, and whether it shares its repository depends on the
    // provider's binding.
    return newInstance(customerGluRepositoryProvider.get());
  }

  public static CustomerGluViewModel_Factory create(
      Provider<CustomerGluRepository> customerGluRepositoryProvider) {
    return new CustomerGluViewModel_Factory(customerGluRepositoryProvider);
  }

  public static CustomerGluViewModel newInstance(CustomerGluRepository customerGluRepository) {
    return new CustomerGluViewModel(customerGluRepository);
  }
}
