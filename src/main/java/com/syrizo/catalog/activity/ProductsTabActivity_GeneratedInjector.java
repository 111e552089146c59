/*
 * Hilt entry point installed in the activity component; its single method lets the generated
 * component inject a ProductsTabActivity's fields.
 */
package com.syrizo.catalog.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductsTabActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductsTabActivity_GeneratedInjector {
  void injectProductsTabActivity(ProductsTabActivity productsTabActivity);
}
