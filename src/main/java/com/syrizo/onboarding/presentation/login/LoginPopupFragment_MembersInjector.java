/*
 * Sets the single injectable field of a LoginPopupFragment. injectMembers reads the
 * LoginAnalyticsUtil provider and hands the value to injectAnalyticsManager, which assigns it
 * directly to the fragment's analyticsManager field.
 */
package com.syrizo.onboarding.presentation.login;

import com.syrizo.onboarding.analytics.LoginAnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginPopupFragment_MembersInjector implements MembersInjector<LoginPopupFragment> {
  /**
   * Supplies the LoginAnalyticsUtil stored in the fragment's analyticsManager field.
   */
  private final Provider<LoginAnalyticsUtil> analyticsManagerProvider;

  public LoginPopupFragment_MembersInjector(
      Provider<LoginAnalyticsUtil> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LoginPopupFragment> create(
      Provider<LoginAnalyticsUtil> analyticsManagerProvider) {
    return new LoginPopupFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginPopupFragment instance) {
    // The provider is read once per call, so a repeated injection overwrites the field with
    // whatever the provider returns then.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.login.LoginPopupFragment.analyticsManager")
  public static void injectAnalyticsManager(LoginPopupFragment instance,
      LoginAnalyticsUtil analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
