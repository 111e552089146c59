/*
 * Entry point installed in the fragment component. Hilt calls its single method with an
 * AutoAddBottomSheetFragment to fill the injected members of that fragment.
 */
package com.syrizo.infiniti.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoAddBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoAddBottomSheetFragment_GeneratedInjector {
  void injectAutoAddBottomSheetFragment(AutoAddBottomSheetFragment autoAddBottomSheetFragment);
}
