package com.syrizo.feature.search

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope

import com.syrizo.R
import com.syrizo.databinding.ItemSearchIngressBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A tap anywhere on the card goes to [onSearchClickListener]. The switcher shows the search
 * prompt; the returned job is the one that puts it there, so the holder can cancel it on rebind.
 */
fun ItemSearchIngressBinding.bind(lifecycleScope: LifecycleCoroutineScope, onSearchClickListener: View.OnClickListener?): Job {
    root.setOnClickListener(onSearchClickListener)
    if (textSwitcher.childCount == 0) {
        textSwitcher.setFactory { TextView(root.context) }
    }
    return lifecycleScope.launch {
        textSwitcher.setText(root.context.getString(R.string.search_ingress_hint))
    }
}
