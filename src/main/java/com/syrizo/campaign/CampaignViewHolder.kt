/*
 * Shows a campaign's Lottie animation as a padded, full-width, tappable banner inside a view
 * holder. bind sets the holder's Compose content from the given URL and click handler.
 */
package com.syrizo.campaign

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrizo.compose.ComposeViewHolder
import com.syrizo.compose.SyrizoLottieAnimation

class CampaignViewHolder(context: Context) : ComposeViewHolder(context) {

    fun bind(lottieUrl: String, onClick: () -> Unit = {}) {
        setContent {
            // remember keeps the same interaction source across recompositions instead of creating
            // a new one each time.
            val interactionSource = remember { MutableInteractionSource() }
            SyrizoLottieAnimation(
                Modifier
                    .padding(vertical = 8.dp, horizontal = 16.dp)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick,
                    ),
                lottieUrl,
            )
        }
    }
}
