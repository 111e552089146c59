/*
 * Supplies OnBoardingQuestionRepository by giving the SharedPrefs from its provider to
 * RepositoryModule.Companion.provideOnBoardingQuestionRepository. The factory holds just that
 * provider, so it does no work until get() is called.
 */
package com.syrizo.di;

import com.syrizo.global.SharedPrefs;
import com.syrizo.merchandising.questionnaire.data.OnBoardingQuestionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_Companion_ProvideOnBoardingQuestionRepositoryFactory implements Factory<OnBoardingQuestionRepository> {
  private final Provider<SharedPrefs> prefsProvider;

  public RepositoryModule_Companion_ProvideOnBoardingQuestionRepositoryFactory(
      Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnBoardingQuestionRepository get() {
    // The prefs are fetched again for every request, and a new repository comes back each time
    // unless the component caches it.
    return provideOnBoardingQuestionRepository(prefsProvider.get());
  }

  public static RepositoryModule_Companion_ProvideOnBoardingQuestionRepositoryFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new RepositoryModule_Companion_ProvideOnBoardingQuestionRepositoryFactory(prefsProvider);
  }

  public static OnBoardingQuestionRepository provideOnBoardingQuestionRepository(SharedPrefs prefs) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideOnBoardingQuestionRepository(prefs));
  }
}
