/*
 * Declares the entry point that Hilt installs in the fragment component so the component can
 * inject OnBoardingBottomSheetFragment; its single method takes the fragment and fills its
 * injected members.
 */
package com.syrizo.merchandising.questionnaire;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBottomSheetFragment_GeneratedInjector {
  void injectOnBoardingBottomSheetFragment(
      OnBoardingBottomSheetFragment onBoardingBottomSheetFragment);
}
