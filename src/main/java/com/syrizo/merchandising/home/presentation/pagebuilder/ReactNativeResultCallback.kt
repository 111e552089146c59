/*
 * Acts as one shared ActivityResultCallback for Boolean results; as an object, every registration
 * uses the same instance.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import androidx.activity.result.ActivityResultCallback

internal object ReactNativeResultCallback : ActivityResultCallback<Boolean> {
    public override fun onActivityResult(result: Boolean) {
    }
}
