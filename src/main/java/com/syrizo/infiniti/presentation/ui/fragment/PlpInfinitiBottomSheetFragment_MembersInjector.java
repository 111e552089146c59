/*
 * Fills the infinitiAnalyticsTool field of a PlpInfinitiBottomSheetFragment. injectMembers takes
 * one value from the provider and passes it to the static injectInfinitiAnalyticsTool, which
 * writes the field directly. For that reason the field must stay visible from this package.
 */
package com.syrizo.infiniti.presentation.ui.fragment;

import com.syrizo.infiniti.InfinitiAnalyticsTool;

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
public final class PlpInfinitiBottomSheetFragment_MembersInjector implements MembersInjector<PlpInfinitiBottomSheetFragment> {
  // Asked for a value on each injectMembers call, not once when the injector is built.
  private final Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider;

  public PlpInfinitiBottomSheetFragment_MembersInjector(
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider) {
    this.infinitiAnalyticsToolProvider = infinitiAnalyticsToolProvider;
  }

  public static MembersInjector<PlpInfinitiBottomSheetFragment> create(
      Provider<InfinitiAnalyticsTool> infinitiAnalyticsToolProvider) {
    return new PlpInfinitiBottomSheetFragment_MembersInjector(infinitiAnalyticsToolProvider);
  }

  @Override
  public void injectMembers(PlpInfinitiBottomSheetFragment instance) {
    // Calling this again on the same fragment overwrites the field with the provider's current
    // value.
    injectInfinitiAnalyticsTool(instance, infinitiAnalyticsToolProvider.get());
  }

  // Can be called without any provider to set a given tool. No null check is made, so a null
  // argument is stored as null.
  @InjectedFieldSignature("com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment.infinitiAnalyticsTool")
  public static void injectInfinitiAnalyticsTool(PlpInfinitiBottomSheetFragment instance,
      InfinitiAnalyticsTool infinitiAnalyticsTool) {
    instance.infinitiAnalyticsTool = infinitiAnalyticsTool;
  }
}
