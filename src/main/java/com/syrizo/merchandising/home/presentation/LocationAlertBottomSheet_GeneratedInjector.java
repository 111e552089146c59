/*
 * Declares the method through which the fragment-scoped component fills the injected fields of an
 * existing LocationAlertBottomSheet.
 */
package com.syrizo.merchandising.home.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationAlertBottomSheet.class)
public interface LocationAlertBottomSheet_GeneratedInjector {
  void injectLocationAlertBottomSheet(LocationAlertBottomSheet locationAlertBottomSheet);
}
