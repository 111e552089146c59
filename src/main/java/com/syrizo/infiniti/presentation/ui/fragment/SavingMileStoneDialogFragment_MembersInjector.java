/*
 * Fills the savingMileStoneUtil field of a SavingMileStoneDialogFragment. injectMembers gets one
 * value from the provider and passes it to the static injectSavingMileStoneUtil, which assigns the
 * field directly. For that reason the field must stay visible from this package.
 */
package com.syrizo.infiniti.presentation.ui.fragment;

import com.syrizo.infiniti.utils.SavingMileStoneUtil;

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
public final class SavingMileStoneDialogFragment_MembersInjector implements MembersInjector<SavingMileStoneDialogFragment> {
  // Queried on each injectMembers call rather than once when the injector is built.
  private final Provider<SavingMileStoneUtil> savingMileStoneUtilProvider;

  public SavingMileStoneDialogFragment_MembersInjector(
      Provider<SavingMileStoneUtil> savingMileStoneUtilProvider) {
    this.savingMileStoneUtilProvider = savingMileStoneUtilProvider;
  }

  public static MembersInjector<SavingMileStoneDialogFragment> create(
      Provider<SavingMileStoneUtil> savingMileStoneUtilProvider) {
    return new SavingMileStoneDialogFragment_MembersInjector(savingMileStoneUtilProvider);
  }

  @Override
  public void injectMembers(SavingMileStoneDialogFragment instance) {
    // Injecting the same fragment twice replaces the field with whatever the provider returns the
    // second time.
    injectSavingMileStoneUtil(instance, savingMileStoneUtilProvider.get());
  }

  // Can be called without any provider to set a given util. No null check is made, so a null
  // argument is stored as null.
  @InjectedFieldSignature("com.syrizo.infiniti.presentation.ui.fragment.SavingMileStoneDialogFragment.savingMileStoneUtil")
  public static void injectSavingMileStoneUtil(SavingMileStoneDialogFragment instance,
      SavingMileStoneUtil savingMileStoneUtil) {
    instance.savingMileStoneUtil = savingMileStoneUtil;
  }
}
