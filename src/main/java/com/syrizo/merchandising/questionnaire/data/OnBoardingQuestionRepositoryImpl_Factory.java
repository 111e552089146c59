/*
 * Creates OnBoardingQuestionRepositoryImpl objects from a SharedPrefs provider. create wraps the
 * provider. get reads SharedPrefs and hands it to newInstance, which calls the single-argument
 * constructor. The factory stores only the provider, never a repository.
 */
package com.syrizo.merchandising.questionnaire.data;

import com.syrizo.global.SharedPrefs;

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
public final class OnBoardingQuestionRepositoryImpl_Factory implements Factory<OnBoardingQuestionRepositoryImpl> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public OnBoardingQuestionRepositoryImpl_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OnBoardingQuestionRepositoryImpl get() {
    // Every call constructs a new repository around the SharedPrefs the provider returns.
    return newInstance(sharedPrefsProvider.get());
  }

  public static OnBoardingQuestionRepositoryImpl_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new OnBoardingQuestionRepositoryImpl_Factory(sharedPrefsProvider);
  }

  public static OnBoardingQuestionRepositoryImpl newInstance(SharedPrefs sharedPrefs) {
    return new OnBoardingQuestionRepositoryImpl(sharedPrefs);
  }
}
