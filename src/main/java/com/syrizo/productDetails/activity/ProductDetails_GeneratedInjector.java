/*
 * Hilt entry point installed in the activity component, through which the component fills
 * ProductDetails' injected fields by calling injectProductDetails.
 */
package com.syrizo.productDetails.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetails.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductDetails_GeneratedInjector {
  void injectProductDetails(ProductDetails productDetails);
}
