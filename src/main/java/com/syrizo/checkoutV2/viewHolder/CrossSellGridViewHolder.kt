/*
 * Shows cross-sell products in checkout as a titled grid of three columns, each cell with an
 * image, an add/remove control, a name, units, prices and delivery info. bind hands the title,
 * products and listener to setContent, and CrossSellGrid splits the products into rows and builds
 * one CrossSellProductItem per product. Add and remove taps go back to the ProductWidgetListener,
 * either directly or through CrossSellIncreaseQuantityAction. Impressions are sent through
 * trackCrossSellImpression with an analytics view model that may be null. The same item composable
 * is public in the companion object, so other screens can build a product cell without this
 * holder.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.compose.ComposeViewHolder
import com.syrizo.coupon.activity.ui.theme.latoBold900
import com.syrizo.coupon.activity.ui.theme.latoMedium500
import com.syrizo.coupon.activity.ui.theme.latoSemiBold700

/**
 * Holds the product grid for one checkout list row; experimentUseCase decides at tap time whether
 * a remove removes the whole product or lowers its quantity by one.
 */
class CrossSellGridViewHolder(
    context: Context,
    private val experimentUseCase: ExperimentUseCase
) : ComposeViewHolder(context) {
    /**
     * Builds a header row (title with an underline image and a gradient rule filling the rest of
     * the width) above rows of PRODUCTS_PER_ROW cells, and turns each cell's remove tap into
     * either a removal or a one-step quantity decrease for the listener.
     */
    @Composable
    private fun CrossSellGrid(
        modifier: Modifier = Modifier,
        title: String,
        listener: ProductWidgetListener,
        products: List<CrossSellProduct> = listOf()
    ) {
        // The analytics view model is null when no ViewModelStoreOwner is present, and that null
        // is still passed on to impression tracking and to the increase action.
        val viewModel = (LocalViewModelStoreOwner.current)?.let {
            hiltViewModel<CrossSellGridAnalytics>(viewModelStoreOwner = it)
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // End alignment lines the underline image up with the right edge of the title when
                // the image is narrower than the text.
                Column(
                    modifier = Modifier.padding(4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        title,
                        Modifier.padding(end = 2.dp),
                        color = Color(0xFF0D0D0E),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = latoBold900
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_underline),
                        contentDescription = null
                    )
                }
                // weight(1f) makes the rule take all width left after the title column; the start
                // and end padding come before background, so the gradient is inset by 2dp and
                // 16dp.
                Box(
                    Modifier
                        .padding(bottom = 4.dp)
                        .height(1.dp)
                        .weight(1f)
                        .padding(start = 2.dp, end = 16.dp)
                        .background(
                            brush =
                                Brush.horizontalGradient(
                                    0f to Color(0xFFD0D0D0),
                                    1f to Color(0xFFEEEEEE)
                                )
                        )
                )
            }

            // chunked keeps order and leaves only the last row short: seven products give rows of
            // 3, 3 and 1.
            products.chunked(PRODUCTS_PER_ROW).forEachIndexed { rowIndex, rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // currentIndex is the product's position in the full list, so in that example
                    // the single item on the third row gets 2 * 3 + 0 = 6.
                    rowItems.forEachIndexed { index, crossSellProduct ->
                        val currentIndex = rowIndex * PRODUCTS_PER_ROW + index

                        // Keyed on productId, so the impression is tracked when the cell enters
                        // composition and again only if a different product takes this slot;
                        // recomposing for a new quantity does not track it again.
                        LaunchedEffect(key1 = crossSellProduct.productId) {
                            trackCrossSellImpression(
                                viewModel,
                                currentIndex,
                                crossSellProduct
                            )
                        }

                        // Null fields become empty strings or zero here, so a product with no
                        // prices shows ₹0 and an item with no icon hides its icon; titles get up
                        // to three lines instead of the item's default of two.
                        CrossSellProductItem(
                            modifier = Modifier
                                .weight(1f)
                                .padding(6.dp)
                                .padding(bottom = 8.dp),
                            image = crossSellProduct.prImage ?: "",
                            quantity = crossSellProduct.qty ?: 0,
                            title = crossSellProduct.prName,
                            titleMaxLines = 3,
                            titleMinLines = 1,
                            displayUnits = crossSellProduct.displayUnits,
                            basePrice = crossSellProduct.basePrice ?: 0,
                            discountedPrice = crossSellProduct.discountedPrice ?: 0,
                            deliveryTypeIcon = crossSellProduct.icon ?: "",
                            nextAvailableBy = crossSellProduct.nextAvailableBy ?: "",
                            onAddToCart = {
                                CrossSellIncreaseQuantityAction(
                                    crossSellProduct,
                                    listener,
                                    viewModel,
                                    currentIndex
                                )()
                            },
                            onRemoveFromCart = {
                                if (experimentUseCase.isCheckoutV3Enabled() || crossSellProduct.qty == 1) {
                                    listener.onRemoveProduct(
                                        crossSellProduct.productId,
                                        crossSellProduct.crosssell.hubId.toInt(),
                                    )
                                } else {
                                    listener.onUpdateQuantity(
                                        crossSellProduct.productId,
                                        crossSellProduct.qty?.minus(1) ?: 0,
                                        crossSellProduct.crosssell.hubId.toInt(),
                                        "DECREASE",
                                        crossSellProduct.crosssell.id
                                    )
                                }
                            }
                        )
                    }
                    // Fill the empty slots of the last row so items keep equal widths
                    for (i in rowItems.size until PRODUCTS_PER_ROW) {
                        // Each empty Box has weight 1, so a last row of one product still gives
                        // that cell a third of the width instead of stretching it.
                        Box(Modifier.weight(1f))
                    }
                }
            }
        }
    }

    /**
     * With an empty list this returns before setContent, so this call sets no content and no
     * header appears; otherwise the grid fills the width, sits 20dp below the previous row and has
     * a white background padded by 8dp.
     */
    fun bind(title: String, products: List<CrossSellProduct>, listener: ProductWidgetListener) {
        if (products.isEmpty())
            return;
        setContent {
            CrossSellGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(Color.White)
                    .padding(8.dp),
                title = title,
                listener = listener,
                products = products
            )
        }
    }

    /**
     * PRODUCTS_PER_ROW controls both the chunk size and the filler count, so changing it keeps
     * rows aligned and keeps the computed indices correct.
     */
    companion object
    {
        private const val PRODUCTS_PER_ROW = 3

        // Draws one product cell that fills the width given by its modifier, with the cart control
        // over the image; every value has a default, so callers pass only what they have.
        @Composable
        fun CrossSellProductItem(
            modifier: Modifier = Modifier,
            image: String = "",
            quantity: Int = 0,
            title: String = "",
            titleMaxLines: Int = 2,
            titleMinLines: Int = 2,
            displayUnits: String = "",
            basePrice: Int = 0,
            discountedPrice: Int = 0,
            deliveryTypeIcon: String = "",
            nextAvailableBy: String = "",
            onClick: () -> Unit = {},
            onAddToCart: () -> Unit = {},
            onRemoveFromCart: () -> Unit = {}
        ) {
            // Paired with indication = null in clickable, this remembered source lets the cell
            // take taps without showing a ripple.
            val interactionSource =
                remember {
                    MutableInteractionSource()
                }

            Column(
                modifier = modifier
                    .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // BottomEnd alignment places the AddToCart control over the image's lower-right
                // corner; the image's 2dp end and bottom padding let the control overhang the
                // rounded edge slightly.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {
                    // aspectRatio(1.46f) fixes height from width, so a cell 146dp wide gets an
                    // image 100dp tall, cropped to fill and clipped to 12dp corners; the
                    // placeholder shows while loading.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .placeholder(R.drawable.ic_gray_placeholder)
                            .data(image)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 2.dp, bottom = 2.dp)
                            .fillMaxWidth()
                            .aspectRatio(1.46f)
                            .clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop
                    )

                    AddToCart(
                        modifier = Modifier,
                        quantity = quantity,
                        onAddToCart = onAddToCart,
                        onRemoveFromCart = onRemoveFromCart,
                    )
                }

                // minLines on the title keeps cells in a row the same height when some names are
                // shorter, as long as they stay within maxLines.
                Spacer(Modifier.height(6.dp))
                Text(
                    title,
                    color = Color(0xFF464646),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = latoBold900,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = titleMaxLines,
                    minLines = titleMinLines,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    displayUnits,
                    color = Color(0xFF808387),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = latoSemiBold700,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Spacer(Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        "₹${discountedPrice}",
                        color = Color(0xFF0D0D0E),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = latoSemiBold700,
                    )

                    // The struck-through base price shows only for a real discount, for example
                    // ₹80 against ₹100; equal prices, or both defaulting to 0, show only the
                    // discounted price.
                    if (discountedPrice < basePrice) {
                        Spacer(Modifier.width(4.dp))

                        Text(
                            "₹${basePrice}",
                            Modifier.padding(bottom = 1.dp),
                            color = Color(0xFF808387),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = latoMedium500,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An empty icon string skips both the icon and its spacer, so the availability
                    // text starts at the left edge.
                    if (deliveryTypeIcon.isNotEmpty()) {
                        AsyncImage(
                            model = deliveryTypeIcon,
                            contentDescription = null,
                            modifier = Modifier.height(16.dp),
                        )

                        Spacer(Modifier.width(4.dp))
                    }
                    Text(
                        nextAvailableBy,
                        color = Color(0xFF808387),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = latoSemiBold700,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

            }
        }

        // Wraps AddToCartControls in a small white card with 6dp corners and a 1dp shadow, and
        // owns the loading flag those controls read and set.
        @Composable
        private fun AddToCart(
            modifier: Modifier = Modifier,
            quantity: Int = 0,
            onAddToCart: () -> Unit = {},
            onRemoveFromCart: () -> Unit = {}
        ) {
            // This flag is local UI state passed to AddToCartControls. It is cleared every time
            // quantity changes, so the loading spinner a click starts ends once the cart reports
            // a new count.
            val loading = remember { mutableStateOf(false) }
            // This also runs on first composition, when the flag is already false, so it changes
            // nothing until the quantity actually changes.
            LaunchedEffect(quantity) {
                loading.value = false
            }

            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(6.dp),
                color = Color(0xFFFFFFFF),
                shadowElevation = 1.dp,
                tonalElevation = 0.dp,
            ) {
                AddToCartControls(quantity, loading, onAddToCart, onRemoveFromCart)
            }
        }
    }

}
