package com.syrizo.react.presentation

import dagger.hilt.android.AndroidEntryPoint

    /**
     * Adds no behaviour. Launch options and lifecycle events all come from ReactNativeActivity.
     */
    @AndroidEntryPoint
    class TransparentReactNativeActivity : ReactNativeActivity()
