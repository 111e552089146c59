/*
 * Hilt entry point installed in FragmentComponent whose injectToolbarListingFragment method
 * performs member injection into a ToolbarListingFragment.
 */
package com.syrizo.catalog.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ToolbarListingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToolbarListingFragment_GeneratedInjector {
  void injectToolbarListingFragment(ToolbarListingFragment unsafeCastedFragment);
}
