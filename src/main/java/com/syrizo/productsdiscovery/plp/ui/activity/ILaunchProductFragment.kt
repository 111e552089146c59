/*
 * Contract a host implements so a fragment can swap in a ProductsTabFragment and recolour the
 * status bar.
 */
package com.syrizo.productsdiscovery.plp.ui.activity

import android.os.Bundle
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductsTabFragment

interface ILaunchProductFragment {
    fun launchProductsTabFragment(bundle: Bundle, isAddtoBackStack: Boolean, productsTabFragment: ProductsTabFragment)
    fun setStatusBarColor(color: Int)
}
