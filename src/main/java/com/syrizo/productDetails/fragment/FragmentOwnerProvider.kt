package com.syrizo.productDetails.fragment

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the ViewModel store owner.
class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        // Same fragment instance on every call; no attachment check is made.
        return fragment
    }
}
