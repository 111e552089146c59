/*
 * Subclasses ReactNativeActivity unchanged, inheriting its React host and lifecycle reporting.
 */
package com.syrizo.react.presentation

import dagger.hilt.android.AndroidEntryPoint

    @AndroidEntryPoint(ReactNativeActivity::class)
    class TransparentReactNativeActivity : Hilt_TransparentReactNativeActivity()
