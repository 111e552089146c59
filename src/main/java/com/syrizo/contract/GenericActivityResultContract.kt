/*
 * Launches the Activity class given at construction and lets the caller fill the Intent through a
 * lambda. It returns the raw result code paired with the result Intent, which may be null.
 */
package com.syrizo.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class GenericActivityResultContract<T : Activity>(private val activity: Class<T>) :
    ActivityResultContract<(Intent) -> Unit, Pair<Int, Intent?>>() {
    override fun createIntent(
        context: Context,
        input: (Intent) -> Unit
    ): Intent {
        val intent = Intent(context, activity)
        // The lambda runs before the Intent is returned, so its extras reach the activity.
        input.invoke(intent)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Intent?> {
        return resultCode to intent
    }
}
