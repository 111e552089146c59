/*
 * Supplies the String key registered for OnBoardingQuestionViewModel in Hilt's view-model key set,
 * as the qualifier metadata names. The value comes from KeyModule.provide and passes through
 * checkNotNullFromProvides, so a null key fails at once instead of entering the set.
 */
package com.syrizo.merchandising.questionnaire;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnBoardingQuestionViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class gives one shared factory, created when create is first called; sharing it
  // works because the factory has no state.
  public static final class InstanceHolder {
    private static final OnBoardingQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingQuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
