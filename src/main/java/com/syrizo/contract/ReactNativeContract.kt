/*
 * Base for contracts that take a React Native map, whose Boolean result is true only for
 * RESULT_OK. Cancel and every other code give false.
 */
package com.syrizo.contract

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.facebook.react.bridge.ReadableMap

abstract class ReactNativeContract : ActivityResultContract<ReadableMap, Boolean>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
