/*
 * Returns the fragment it was built with on every call, acting as a zero-argument fragment
 * producer.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFragment(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
