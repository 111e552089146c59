/*
 * Holds two lazy-list item lambdas, each of which only calls Loader. Because their bodies are
 * identical, either one renders the same item.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val lambda1: @Composable() (LazyItemScope.() -> Unit) = @Composable
fun LazyItemScope.() {
    Loader()
}

internal val lambda2: @Composable() (LazyItemScope.() -> Unit) = @Composable
fun LazyItemScope.() {
    Loader()
}
