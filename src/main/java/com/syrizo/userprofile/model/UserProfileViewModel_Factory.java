/*
 * Builds UserProfileViewModel instances from four dependencies: the profile repository, a use case
 * for clearing the cart table, and use cases for adding and reading recent locations. create
 * stores the four Providers. Each get call pulls one value from every provider in constructor
 * order and hands them to newInstance, which calls the constructor. newInstance can also be called
 * directly with values already in hand, bypassing the providers.
 */
package com.syrizo.userprofile.model;

import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase;
import com.syrizo.global.room.domain.usecase.location.AddRecentLocationUseCase;
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase;
import com.syrizo.userprofile.repository.UserProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<UserProfileRepo> userProfileRepoProvider;

  private final Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider;

  private final Provider<AddRecentLocationUseCase> addRecentLocationUseCaseProvider;

  private final Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider;

  public UserProfileViewModel_Factory(Provider<UserProfileRepo> userProfileRepoProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider,
      Provider<AddRecentLocationUseCase> addRecentLocationUseCaseProvider,
      Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.clearCartTableUseCaseProvider = clearCartTableUseCaseProvider;
    this.addRecentLocationUseCaseProvider = addRecentLocationUseCaseProvider;
    this.getRecentLocationUseCaseProvider = getRecentLocationUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The providers are asked on every call, so each view model receives whatever they return at
    // that moment; the argument order must match the UserProfileViewModel constructor.
    return newInstance(userProfileRepoProvider.get(), clearCartTableUseCaseProvider.get(), addRecentLocationUseCaseProvider.get(), getRecentLocationUseCaseProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<UserProfileRepo> userProfileRepoProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider,
      Provider<AddRecentLocationUseCase> addRecentLocationUseCaseProvider,
      Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider) {
    return new UserProfileViewModel_Factory(userProfileRepoProvider, clearCartTableUseCaseProvider, addRecentLocationUseCaseProvider, getRecentLocationUseCaseProvider);
  }

  // Static and independent of the providers; it adds nothing beyond the constructor call.
  public static UserProfileViewModel newInstance(UserProfileRepo userProfileRepo,
      ClearCartTableUseCase clearCartTableUseCase,
      AddRecentLocationUseCase addRecentLocationUseCase,
      GetRecentLocationUseCase getRecentLocationUseCase) {
    return new UserProfileViewModel(userProfileRepo, clearCartTableUseCase, addRecentLocationUseCase, getRecentLocationUseCase);
  }
}
