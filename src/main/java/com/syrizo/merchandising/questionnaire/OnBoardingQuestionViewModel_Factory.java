/*
 * Creates OnBoardingQuestionViewModel instances from an OnBoardingQuestionRepository provider. The
 * graph calls create with the provider, then calls get whenever a view model is needed. get reads
 * the repository and delegates to newInstance, which calls the one-argument constructor. The
 * factory holds no instance, so each get yields a new view model.
 */
package com.syrizo.merchandising.questionnaire;

import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionRepository;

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
public final class OnBoardingQuestionViewModel_Factory implements Factory<OnBoardingQuestionViewModel> {
  private final Provider<OnBoardingQuestionRepository> onBoardingQuestionRepositoryProvider;

  public OnBoardingQuestionViewModel_Factory(
      Provider<OnBoardingQuestionRepository> onBoardingQuestionRepositoryProvider) {
    this.onBoardingQuestionRepositoryProvider = onBoardingQuestionRepositoryProvider;
  }

  @Override
  public OnBoardingQuestionViewModel get() {
    // The repository is resolved only here, at the moment a view model is requested, not when the
    // factory is built.
    return newInstance(onBoardingQuestionRepositoryProvider.get());
  }

  public static OnBoardingQuestionViewModel_Factory create(
      Provider<OnBoardingQuestionRepository> onBoardingQuestionRepositoryProvider) {
    return new OnBoardingQuestionViewModel_Factory(onBoardingQuestionRepositoryProvider);
  }

  public static OnBoardingQuestionViewModel newInstance(
      OnBoardingQuestionRepository onBoardingQuestionRepository) {
    return new OnBoardingQuestionViewModel(onBoardingQuestionRepository);
  }
}
