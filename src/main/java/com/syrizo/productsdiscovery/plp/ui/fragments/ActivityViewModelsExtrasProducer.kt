/*
 * Produces the CreationExtras for an activity-scoped ViewModel. A non-null result from the
 * caller's producer wins; if there is no producer or it yields null, the hosting activity's
 * default extras are used.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelsExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment): Lambda<CreationExtras>(0), Function0<CreationExtras>
{

    public override fun invoke(): CreationExtras
    {
        if (extrasProducer != null)
        {
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null)
            {
                return extras
            }
        }

        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only while attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
