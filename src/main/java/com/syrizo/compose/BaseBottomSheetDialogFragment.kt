/*
 * Base for bottom sheets that guards show and dismiss. Show is skipped while a fragment tagged
 * with this class's simple name already exists. Any exception from either call is recorded in
 * Crashlytics instead of thrown.
 */
package com.syrizo.compose

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    init {
        // Gives every instance a non-null, empty arguments bundle from construction.
        arguments = Bundle()
    }

    open fun show(fragmentManager: FragmentManager) {
        val tag = javaClass.simpleName
        if (fragmentManager.findFragmentByTag(tag) == null) {
            try {
                super.show(fragmentManager, tag)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    override fun dismiss() {
        // A fragment that is not attached to a manager is not dismissed.
        if (isAdded) {
            try {
                super.dismiss()
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }
}
