/*
 * Shows a Compose location-permission alert inside a DialogFragment, with one action that opens
 * this app's system settings page and one that dismisses the dialog. Callers may register a
 * listener, which the overridden dismiss runs after the base dismissal.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.syrizo.checkoutV2.composeView.AlertDialogWithTitleAndDescription

class AlertDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // This lambda calls the overridden dismiss, so the stored listener fires too.
                AlertDialogWithTitleAndDescription({ dismiss() },
                    this@AlertDialogFragment::openSettings,
                    "Location permission required.",
                    "Please grant location access to Syrizo so that we can find your current location.",
                    "Settings",
                    "Cancel"
                )
            }
        }
    }

    fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The app-details settings action needs a package: URI, built here for com.syrizo, to
            // open that app's page.
            data = Uri.fromParts("package", "com.syrizo", null)
        }
        startActivity(intent)
    }
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismissListner(dismiss: () -> Unit) {
        this.onDismiss = dismiss
    }
    /**
     * Only direct dismiss() calls reach this override; the listener runs afterwards, if one was
     * set.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss?.let { it() }
    }

}
