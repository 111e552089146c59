package com.syrizo.compose

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class SingletonDialogFragment : DialogFragment() {

    init {
        arguments = Bundle()
    }

    // Shows the dialog only if no fragment with this class's tag is present yet
    open fun show(fragmentManager: FragmentManager) {
        // The tag is the runtime subclass name, so each subclass shows at most one instance at a
        // time.
        val tag = this@SingletonDialogFragment.javaClass.simpleName
        if (fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }

    override fun dismiss() {
        // Skipped when not attached, and any exception from dismissal is discarded.
        if (isAdded) {
            try {
                super.dismiss()
            } catch (ex: Exception) {
            }
        }
    }

}
