/*
 * RecyclerView holder whose item view is a ComposeView built for it. setContent rebinds the holder
 * by disposing the old composition and composing new content under the item view's composition
 * context.
 */
package com.syrizo.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.compositionContext
import androidx.recyclerview.widget.RecyclerView

@Deprecated("Avoid using compose view inside recycler view")
abstract class ComposeViewHolder(context: Context) : RecyclerView.ViewHolder(ComposeView(context)) {

    private val composeView = itemView as? ComposeView

    init {
        composeView?.setViewCompositionStrategy(ViewCompositionStrategy.Default)
    }

    fun setContent(content: @Composable () -> Unit) {
        composeView?.apply {
            // Drops the previous item's composition so its state is not carried into the new
            // content.
            disposeComposition()
            setParentCompositionContext(itemView.compositionContext)
            setContent(content)
        }
    }
}
