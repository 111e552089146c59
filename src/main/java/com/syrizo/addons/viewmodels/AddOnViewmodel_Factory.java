/*
 * A Dagger Factory for AddOnViewmodel, whose only dependency is an IAddOnRepository. The factory
 * depends on the interface rather than on a concrete repository. get therefore passes whichever
 * implementation the graph binds to IAddOnRepository through newInstance into the view model
 * constructor.
 */
package com.syrizo.addons.viewmodels;

import com.syrizo.addons.data.repository.IAddOnRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOnViewmodel_Factory implements Factory<AddOnViewmodel> {
  private final Provider<IAddOnRepository> iAddOnRepositoryProvider;

  public AddOnViewmodel_Factory(Provider<IAddOnRepository> iAddOnRepositoryProvider) {
    this.iAddOnRepositoryProvider = iAddOnRepositoryProvider;
  }

  @Override
  public AddOnViewmodel get() {
    return newInstance(iAddOnRepositoryProvider.get());
  }

  public static AddOnViewmodel_Factory create(
      Provider<IAddOnRepository> iAddOnRepositoryProvider) {
    return new AddOnViewmodel_Factory(iAddOnRepositoryProvider);
  }

  public static AddOnViewmodel newInstance(IAddOnRepository iAddOnRepository) {
    return new AddOnViewmodel(iAddOnRepository);
  }
}
