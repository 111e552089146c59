/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when it offers
 * one, or else the fragment's own default factory.
 */
package com.syrizo.checkoutV2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CheckoutFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () ->ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory =  if(ownerDelegate.value is HasDefaultViewModelProviderFactory)
        ((ownerDelegate.value) as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    else{
        // This branch runs when the owner is a plain ViewModelStoreOwner without
        // HasDefaultViewModelProviderFactory.
        fragment.defaultViewModelProviderFactory
    }
}
