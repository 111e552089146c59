/*
 * Renders one product row for a bottom sheet: a fixed-size product image beside a block holding an
 * HTML-formatted title, then an icon and a subtitle, followed by a spacer and a thin divider. The
 * image loads from a URL with a placeholder, and a null productInfo falls back to empty text.
 */
package com.syrizo.infiniti.presentation.ui.components.plp_infiniti_bottom_sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.R
import com.syrizo.infiniti.domain.model.ProductInfo
import com.syrizo.infiniti.presentation.ui.components.utils.TextWithHtmlTags
import com.syrizo.infiniti.presentation.ui.theme.textGradient

/**
 * ProductCard emits a Row, a Spacer and a Divider with no container of its own, so how they are
 * placed relative to each other depends on the caller's layout.
 */
@Composable
fun ProductCard(
    productImageUrl: String,
    productInfo: ProductInfo?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(77.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The placeholder drawable is shown until the image at productImageUrl is available.
        val painter = rememberAsyncImagePainter(
            model = productImageUrl,
            placeholder = painterResource(id = R.drawable.product_place_holder),
        )
        // FillBounds stretches the image to exactly 111 by 77 dp, ignoring its aspect ratio. The
        // clip is applied after sizing, so the 8 dp rounded corners fit that box.
        Image(
            painter =  painter,
            contentDescription = "image description",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .width(111.dp)
                .height(77.dp)
                .clip(RoundedCornerShape(8.dp))

            // Clip to round the corners
        )

        // The Box stacks its children at the top start. The 54 dp top padding on the inner Row
        // places the icon and subtitle below the title within the 77 dp row. The two overlap only
        // if the title is taller than 54 dp.
        Box(contentAlignment = Alignment.TopStart) {
            TextWithHtmlTags(
                productInfo?.displayText ?: "",
                Modifier,
                fontSize = 14f,
                boldFont = true,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top, modifier = Modifier.padding(top = 54.dp)){
                val iconPainter = rememberAsyncImagePainter(
                    model = productInfo?.infinitiIcon,
                )
                // The 3 dp padding sits inside the 18 dp box, so the icon is drawn 15 dp tall and
                // shifted down.
                Image(
                    painter =  iconPainter,
                    contentDescription = "image description",
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp)
                        .padding(top = 3.dp)
                )
                val displaySubText = productInfo?.displaySubText ?: ""


                TextWithHtmlTags(
                    displaySubText,
                    Modifier,
                    fontSize = 16f,
                )
            }
        }

    }

    Spacer(modifier = Modifier.height(20.dp))

    // The 0.2 dp divider line is drawn over a textGradient background.
    Divider(
        thickness = 0.2.dp,
        modifier = Modifier.background(textGradient)
    )
}
