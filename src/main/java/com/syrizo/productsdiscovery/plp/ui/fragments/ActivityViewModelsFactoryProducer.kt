/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, looking the activity up at
 * each call rather than at construction.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelsFactoryProducer(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory>
{

    public override fun invoke(): ViewModelProvider.Factory
    {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
