/*
 * Builds SpinRewardViewModel around a RewardRepository taken from the provider on each get().
 * create() wraps the provider for the component, and newInstance() serves callers that already
 * hold a repository. No scope is recorded, so each get() returns a new view model and asks the
 * provider again.
 */
package com.syrizo.reward.viewmodel;

import com.syrizo.reward.repository.RewardRepository;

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
    "rawtypes"
})
public final class SpinRewardViewModel_Factory implements Factory<SpinRewardViewModel> {
  // RewardRepository's factory records no scope, so unless the component adds one, each view model
  // gets its own repository.
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public SpinRewardViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public SpinRewardViewModel get() {
    return newInstance(rewardRepositoryProvider.get());
  }

  public static SpinRewardViewModel_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new SpinRewardViewModel_Factory(rewardRepositoryProvider);
  }

  public static SpinRewardViewModel newInstance(RewardRepository rewardRepository) {
    return new SpinRewardViewModel(rewardRepository);
  }
}
