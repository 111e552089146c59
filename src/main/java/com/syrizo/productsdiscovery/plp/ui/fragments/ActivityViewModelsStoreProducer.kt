/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels kept there belong to the activity
 * rather than to this fragment.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [ViewModelStore] of the activity hosting [fragment].
 */
class ActivityViewModelsStoreProducer(private val fragment: Fragment): Lambda<ViewModelStore>(0), Function0<ViewModelStore>
{

    public override fun invoke(): ViewModelStore
    {
        // The activity is looked up at each call and throws if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }

}
