/*
 * Hilt entry point installed in FragmentComponent whose injectProductsFragment method performs
 * member injection into a ProductsFragment.
 */
package com.syrizo.catalog.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment unsafeCastedFragment);
}
