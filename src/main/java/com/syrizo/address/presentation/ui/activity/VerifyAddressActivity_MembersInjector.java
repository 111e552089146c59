/*
 * Supplies a VerifyAddressActivity with its analytics helper and exception logger. Two Providers
 * are held from construction. injectMembers draws one value from each, analytics first, and writes
 * them through static setters that assign the activity's fields directly.
 */
package com.syrizo.address.presentation.ui.activity;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.logger.ExceptionLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerifyAddressActivity_MembersInjector implements MembersInjector<VerifyAddressActivity> {
  /**
   * The two provider types differ, so swapping the constructor's or create's arguments is a
   * compile error.
   */
  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public VerifyAddressActivity_MembersInjector(
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.addressAnalyticsUtilProvider = addressAnalyticsUtilProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  public static MembersInjector<VerifyAddressActivity> create(
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new VerifyAddressActivity_MembersInjector(addressAnalyticsUtilProvider, exceptionLoggerProvider);
  }

  @Override
  public void injectMembers(VerifyAddressActivity instance) {
    // Each get() runs just before its field is written; a failure in the logger provider leaves
    // the analytics field already set.
    injectAddressAnalyticsUtil(instance, addressAnalyticsUtilProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.VerifyAddressActivity.addressAnalyticsUtil")
  public static void injectAddressAnalyticsUtil(VerifyAddressActivity instance,
      AddressAnalyticsUtils addressAnalyticsUtil) {
    instance.addressAnalyticsUtil = addressAnalyticsUtil;
  }

  /**
   * The annotation names the target field; exceptionLogger in the activity must stay non-private
   * for this direct assignment.
   */
  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.VerifyAddressActivity.exceptionLogger")
  public static void injectExceptionLogger(VerifyAddressActivity instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }
}
