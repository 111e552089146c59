/*
 * Fills the injected questionnaireAnalyticsUtil field of an OnBoardingBottomSheetFragment. create
 * stores the provider. injectMembers takes one value from that provider on each call and passes it
 * to the static injectQuestionnaireAnalyticsUtil. That method writes the field directly, so the
 * field must be reachable from this package and cannot be private.
 */
package com.syrizo.merchandising.questionnaire;

import com.syrizo.merchandising.questionnaire.analytics.QuestionnaireAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingBottomSheetFragment_MembersInjector implements MembersInjector<OnBoardingBottomSheetFragment> {
  private final Provider<QuestionnaireAnalyticsUtil> questionnaireAnalyticsUtilProvider;

  public OnBoardingBottomSheetFragment_MembersInjector(
      Provider<QuestionnaireAnalyticsUtil> questionnaireAnalyticsUtilProvider) {
    this.questionnaireAnalyticsUtilProvider = questionnaireAnalyticsUtilProvider;
  }

  public static MembersInjector<OnBoardingBottomSheetFragment> create(
      Provider<QuestionnaireAnalyticsUtil> questionnaireAnalyticsUtilProvider) {
    return new OnBoardingBottomSheetFragment_MembersInjector(questionnaireAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(OnBoardingBottomSheetFragment instance) {
    // Runs once per fragment instance handed in, and injecting the same fragment again replaces
    // the earlier value.
    injectQuestionnaireAnalyticsUtil(instance, questionnaireAnalyticsUtilProvider.get());
  }

  // The annotation records the exact field this method writes; being static, it can be called
  // without holding a provider.
  @InjectedFieldSignature("com.syrizo.merchandising.questionnaire.OnBoardingBottomSheetFragment.questionnaireAnalyticsUtil")
  public static void injectQuestionnaireAnalyticsUtil(OnBoardingBottomSheetFragment instance,
      QuestionnaireAnalyticsUtil questionnaireAnalyticsUtil) {
    instance.questionnaireAnalyticsUtil = questionnaireAnalyticsUtil;
  }
}
