/*
 * Declares the activity-level Hilt entry point whose injectCartActivityNew method lets a
 * CartActivityNew instance receive its injected fields.
 */
package com.syrizo.catalog.migrationtokotlin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartActivityNew_GeneratedInjector {
  void injectCartActivityNew(CartActivityNew cartActivityNew);
}
