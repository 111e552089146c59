/*
 * Installs BottomSheetModule into Hilt's SingletonComponent by including it from an empty Dagger
 * module, so its bindings share the application-wide component.
 */
package com.syrizo.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = {
    BottomSheetModule.class
})
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetModule.class
)
public final class HiltWrapper_BottomSheetModule {
}
