/*
 * Hilt entry point, installed in the fragment component, through which that component injects the
 * dependencies of an NPSFragment into its fields.
 */
package com.syrizo.nps.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NPSFragment.class
)
public interface NPSFragment_GeneratedInjector {
  void injectNPSFragment(NPSFragment npsFragment);
}
