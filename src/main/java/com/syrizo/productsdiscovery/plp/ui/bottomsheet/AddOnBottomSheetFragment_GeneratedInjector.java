/*
 * Declares a Hilt entry point in the fragment component; its one method fills an
 * AddOnBottomSheetFragment's injectable fields once that fragment's component is built.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddOnBottomSheetFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddOnBottomSheetFragment_GeneratedInjector {
  void injectAddOnBottomSheetFragment(AddOnBottomSheetFragment unused);
}
