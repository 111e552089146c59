/*
 * Zero-argument function returning the fragment it was constructed with, the same instance each
 * call.
 */
package com.syrizo.merchandising.home.presentation

import androidx.fragment.app.Fragment

class FragmentSelfProducer21(fragment: Fragment) :
    Function0<Fragment> {
    val fragment: Fragment
    init {
        this.fragment = fragment
    }
    override fun invoke(): Fragment {
        return fragment
    }
}
