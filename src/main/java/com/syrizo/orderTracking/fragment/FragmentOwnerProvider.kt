/*
 * Hands back the fragment it was built with each time it is invoked.
 */
package com.syrizo.orderTracking.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
