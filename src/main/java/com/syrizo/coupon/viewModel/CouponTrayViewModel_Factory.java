/*
 * Builds CouponTrayViewModel instances for Dagger. get pulls a CategoryListRepository from the
 * held provider and passes it to newInstance, which calls the constructor. create wraps a provider
 * in a new factory, and newInstance can also be called directly with an existing repository.
 */
package com.syrizo.coupon.viewModel;

import com.syrizo.catalog.util.categoryListUtils.CategoryListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponTrayViewModel_Factory implements Factory<CouponTrayViewModel> {
  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  public CouponTrayViewModel_Factory(
      Provider<CategoryListRepository> categoryListRepositoryProvider) {
    this.categoryListRepositoryProvider = categoryListRepositoryProvider;
  }

  @Override
  public CouponTrayViewModel get() {
    // The provider is asked on every call, so whether repeated calls share one repository depends
    // on how that provider is scoped, not on this class.
    return newInstance(categoryListRepositoryProvider.get());
  }

  public static CouponTrayViewModel_Factory create(
      Provider<CategoryListRepository> categoryListRepositoryProvider) {
    return new CouponTrayViewModel_Factory(categoryListRepositoryProvider);
  }

  public static CouponTrayViewModel newInstance(CategoryListRepository categoryListRepository) {
    return new CouponTrayViewModel(categoryListRepository);
  }
}
