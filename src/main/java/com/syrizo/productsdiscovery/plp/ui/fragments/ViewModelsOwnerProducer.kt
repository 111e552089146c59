/*
 * Always returns the fragment it was built with; since Fragment implements ViewModelStoreOwner,
 * the result can feed ViewModelsOwnerCaster.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducer(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment>
{

    public override fun invoke(): Fragment
    {
        return fragment
    }

}
