package com.syrizo.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class SingletonDialogFragment : DialogFragment() {

    init {
        arguments = Bundle()
    }

    /**
     * Subclasses supply their UI only through Content, drawn in a bare ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply { setContent { this@SingletonDialogFragment.Content() } }

    @Composable
    abstract fun Content()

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
