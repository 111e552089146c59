/*
 * Click listener that passes only spaced-out clicks to an overridable handler, which by default
 * runs the supplied lambda.
 */
package com.syrizo.global.util

import android.view.View

/*
Ignores clicks that arrive within debounceTime of the last handled click.
*/
open class DebouncedOnClickListener @JvmOverloads constructor(
    private val debounceTime: Long = 500L,
    private val onDebouncedClick: (View) -> Unit = {}
) : View.OnClickListener {

    // Zero lets the first click through, and rejected clicks leave this unchanged.
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > debounceTime) {
            lastClickTime = currentTime
            onDebouncedClick(v)
        }
    }

    open fun onDebouncedClick(v: View) {
        onDebouncedClick.invoke(v)
    }
}
