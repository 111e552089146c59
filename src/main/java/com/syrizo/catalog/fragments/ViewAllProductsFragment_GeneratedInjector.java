/*
 * Hilt entry point installed in FragmentComponent whose injectViewAllProductsFragment method
 * performs member injection into a ViewAllProductsFragment.
 */
package com.syrizo.catalog.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewAllProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewAllProductsFragment_GeneratedInjector {
  void injectViewAllProductsFragment(ViewAllProductsFragment unsafeCastedFragment);
}
