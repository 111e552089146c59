/*
 * Declares a Hilt entry point installed in the activity component; its single method fills a
 * ProductsActivity's injectable fields once that component is built.
 */
package com.syrizo.productsdiscovery.plp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ProductsActivity_GeneratedInjector {
  void injectProductsActivity(ProductsActivity unused);
}
