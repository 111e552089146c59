/*
 * Declares a Hilt entry point in the fragment component; its one method fills a
 * ProductListFragment's injectable fields once the component is built.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProductListFragment_GeneratedInjector {
  void injectProductListFragment(ProductListFragment unused);
}
