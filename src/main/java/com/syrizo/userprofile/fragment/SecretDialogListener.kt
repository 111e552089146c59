/*
 * Shows a new SecretDialog on the profile fragment's child fragment manager each time it is
 * invoked.
 */
package com.syrizo.userprofile.fragment

import com.syrizo.compose.SingletonDialogFragment
import com.syrizo.debug.SecretDialog

internal class SecretDialogListener(private val profileFragment: SyrizoProfileFragment) : () -> Unit {
    override fun invoke() {
        val dialog: SingletonDialogFragment = SecretDialog()
        dialog.show(profileFragment.childFragmentManager)
    }
}
