/*
 * Hands back the same captured fragment on every call, acting as a zero-argument producer.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProviderAlt(private val fragment:
Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
     override fun invoke(): Fragment {
        return fragment
    }
}
