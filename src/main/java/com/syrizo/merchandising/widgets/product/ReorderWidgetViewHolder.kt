/*
 * Renders a home-page reorder widget as a Compose view holder. bind keeps only the widget mappings
 * that carry both product detail objects, then sets Compose content: a title over a stretched
 * background image, a horizontal product grid of one or two rows and, when there are more than six
 * items, a "See all items" pill. The row count, whether the grid scrolls and whether the pill
 * shows all follow from the filtered item count. Each card action and the pill first log an
 * analytics event through ReorderAnalytics, except card removal, which only notifies the
 * HomeWidgetClickListener.
 */
package com.syrizo.merchandising.widgets.product

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.R
import com.syrizo.checkoutV2.viewHolder.CrossSellGridViewHolder
import com.syrizo.compose.ComposeViewHolder
import com.syrizo.compose.screenWidth
import com.syrizo.compose.toDp
import com.syrizo.coupon.activity.ui.theme.latoBold900
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import java.util.LinkedHashMap

class ReorderWidgetViewHolder(context: Context) : ComposeViewHolder(context) {

    /**
     * Created once per holder and never reset in bind, so the grid keeps whatever scroll position
     * it last had when the holder is bound again. The snap fling behavior below reads this same
     * state.
     */
    private val lazyGridState = LazyGridState(0, 0)

    /**
     * The same style is used to measure the title and to draw it, so the background image width
     * tracks the width of the drawn text.
     */
    private val titleStyle: TextStyle = TextStyle(
        color = Color(0xFFECECEC),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = latoBold900
    )

    /**
     * Each call replaces the holder's whole Compose content, so nothing from an earlier bind is
     * drawn unless this call draws it again.
     */
    fun bind(
        widgetData: WidgetData,
        viewModel: CatalogViewModel?,
        listenerDelegate: HomeWidgetClickListener
    ) {
        // A null mapping list becomes empty, and any entry missing either product_details or
        // productDetails is dropped. Later code reads product_details.id without a null check and
        // relies on this filter.
        val recommendedItems: List<WidgetDetail> = widgetData.widgetMappings
            ?.filter { it.product_details != null && it.productDetails != null }
            ?: emptyList()

        // With no usable item, the content is cleared for this bind.
        if (recommendedItems.isEmpty()) {
            setContent {}
            return
        }

        setContent {

            // The analytics view model is resolved from the composition's owner when the content
            // composes. Every click callback below uses it.
            val reorderAnalytics = hiltViewModel<ReorderAnalytics>()

            // Up to four products fit in a single row
            val rows by remember {
                // Four or fewer items use one row and five or more use MAXIMUM_ROWS. For example,
                // 4 items give 1 row and 5 items give 2 rows.
                derivedStateOf {
                    if (recommendedItems.size <= 4) 1 else MAXIMUM_ROWS
                }
            }

            val userScrollEnabled by remember {
                derivedStateOf {
                    // Scrolling is on only when the items overflow three columns. For example, 3
                    // items in 1 row give 3 > 3, which is false; 4 items in 1 row give 4 > 3,
                    // which is true; 6 items in 2 rows give 6 > 6, which is false; and 7 items
                    // give 7 > 6, which is true.
                    recommendedItems.size > rows * PRODUCTS_PER_ROW
                }
            }

            // Impression tracking effect
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the impression is sent once when this content enters
                // composition, not on each recomposition.
                reorderAnalytics.trackWidgetImpressionEvent("homepage", "homepage", "reorder")
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFAF7F2)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // A widget with no name gets an empty title. The value is remembered per
                // widgetData instance.
                val title by remember(widgetData) {
                    derivedStateOf {
                        widgetData.name ?: ""
                    }
                }
                val titleMeasurer = rememberTextMeasurer()
                // The width is in pixels and is measured again only when the title text changes.
                val titleWidth = remember(title) {
                    titleMeasurer.measure(title, titleStyle).size.width
                }
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // A 12dp white strip sits behind the top of the title image, because the Box
                    // stacks its children.
                    Spacer(Modifier.fillMaxWidth().height(12.dp).background(Color.White))
                    // The image width is the measured title width converted to dp plus 128dp, so a
                    // 100dp title gives a 228dp image. FillBounds stretches the drawable to that
                    // size.
                    Image(
                        modifier = Modifier
                            .height(33.dp)
                            .width(toDp(titleWidth) + 128.dp),
                        painter = painterResource(R.drawable.reorder_title_bg),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = title,
                        modifier = Modifier.padding(vertical = 7.dp),
                        style = titleStyle
                    )
                }

                // This behavior makes flings settle on item positions of the same grid state the
                // grid uses.
                val snapFlingBehavior = rememberSnapFlingBehavior(lazyGridState = lazyGridState)
                //Products Widget
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(rows),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(212.dp * rows)
                        .padding(top = 16.dp, bottom = 10.dp),
                    state = lazyGridState,
                    contentPadding = PaddingValues(horizontal = 10.dp),
                    userScrollEnabled = userScrollEnabled,
                    flingBehavior = snapFlingBehavior
                ) {
                    // A horizontal grid fills each column from top to bottom before moving right,
                    // so the position comes from integer division. With 2 rows, index 5 gives col
                    // 2 and row 1, which the analytics calls report 1-based as row 2 and column 3.
                    itemsIndexed(items = recommendedItems) {
                        index, item ->
                        val col = index / rows
                        val row = index % rows
                        // The cart count is read when the item composes. The add and remove
                        // callbacks send this value plus or minus one as the new quantity. Without
                        // a view model, the count is 0.
                        val quantity = viewModel?.getQuantity(item.product_details) ?: 0

                        // Each card takes a third of the screen width after subtracting 24dp when
                        // scrolling or 16dp when not. On a 360dp screen this gives 112dp or about
                        // 114.7dp, and the horizontal padding inside it is 6dp or 7dp.
                        CrossSellGridViewHolder.CrossSellProductItem(
                            modifier = Modifier
                                .width((screenWidth - if (userScrollEnabled) 24.dp else 16.dp) * .33333334f)
                                .padding(horizontal = if (userScrollEnabled) 6.dp else 7.dp, vertical = 6.dp),
                            image = item.productDetails?.media?.prImage ?: "",
                            quantity = quantity,
                            title = item.productDetails?.merchandiseName ?: "",
                            displayUnits = item.productDetails?.weightAndPieces?.displayWeight?.value ?: "",
                            basePrice = item.productDetails?.basePrice?.toInt() ?: 0,
                            discountedPrice = item.productDetails?.discountedPrice?.toInt() ?: 0,
                            deliveryTypeIcon = item.productDetails?.icon ?: "",
                            nextAvailableBy = item.productDetails?.nextAvailableBy ?: "",
                            onClick = {
                                reorderAnalytics.trackProductClickEvent(
                                    "productcard",
                                    "homepage",
                                    "click",
                                    item.product_details.id,
                                    item.productDetails?.merchandiseName ?: "",
                                    "reorder_widget",
                                    "reorder",
                                    row.plus(1),
                                    col.plus(1)
                                )
                                //onProductClick Implementation
                                listenerDelegate.onProductClick(
                                    item.product_details,
                                    widgetData.name,
                                    absoluteAdapterPosition,
                                    widgetData.id,
                                    widgetData
                                )
                            },
                            onAddToCart = {
                                reorderAnalytics.trackAddToCartEvent(
                                    "addtocart",
                                    "homepage",
                                    "click",
                                    item.product_details.id,
                                    item.productDetails?.merchandiseName ?: "",
                                    "homepage",
                                    "reorder",
                                    row.plus(1),
                                    col.plus(1)
                                )
                                //onIncrementClick Implementation
                                listenerDelegate.onIncreaseQuantityClick(
                                    item.product_details,
                                    quantity.plus(1),
                                    LinkedHashMap(),
                                    widgetData
                                )
                            },
                            onRemoveFromCart = {
                                listenerDelegate.onDecreaseQuantityClick(
                                    item.product_details,
                                    quantity.minus(1),
                                    widgetData
                                )
                            }
                        )
                    }
                }

                // For five or more items the grid has two rows, so this is the same condition
                // under which the grid scrolls. The pill appears exactly when the items overflow
                // six visible slots.
                if (recommendedItems.size > 6) {
                    Box(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 1dp divider fades in from transparent over the first tenth, stays
                        // solid between 10% and 90% and fades out again. The pill drawn next sits
                        // on top of its centre.
                        Box(
                            Modifier
                                .height(1.dp)
                                .fillMaxWidth()
                                .background(brush = Brush.horizontalGradient(
                                    colorStops = *arrayOf(
                                        0f to Color.Transparent,
                                        .1f to Color(0xFFE7E7E7),
                                        .9f to Color(0xFFE7E7E7),
                                        1f to Color.Transparent
                                    )
                                ))
                        )
                        // The Surface is laid out after the divider in the centred Box, so the
                        // rounded white pill covers the middle of the line.
                        Surface(
                            modifier = Modifier,
                            shape = RoundedCornerShape(20.dp),
                            color = Color.White,
                            shadowElevation = .5.dp
                        ) {
                            // The click logs the expand event, then asks the listener to show all
                            // items. It passes null as the first argument, the whole widget and
                            // the adapter position read at click time.
                            Row(
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(),
                                        onClick = {
                                            reorderAnalytics.trackSeeAllItemsClickEvent(
                                                "reorder_expand",
                                                "homepage",
                                                "click",
                                                "homepage",
                                                "reorder"
                                            )
                                            //See All Clicked
                                            listenerDelegate.onProductViewAllClick(
                                                null,
                                                widgetData,
                                                absoluteAdapterPosition
                                            )
                                        }
                                    )
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The label and the chevron share one colour so they read as a
                                // single control.
                                Text(
                                    text = "See all items",
                                    color = Color(0xFFD11243),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = latoBold900
                                )
                                Spacer(Modifier.width(2.dp))
                                Icon(
                                    modifier = Modifier.size(16.dp),
                                    painter = painterResource(R.drawable.ic_chevron_compose),
                                    contentDescription = null,
                                    tint = Color(0xFFD11243)
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Row count used for any widget with more than four items. It also sets the scroll
         * threshold together with PRODUCTS_PER_ROW.
         */
        private const val MAXIMUM_ROWS = 2
        /**
         * This is the number of columns visible without scrolling, matching the one-third card
         * width. rows multiplied by this value is the item count above which scrolling turns on.
         */
        private const val PRODUCTS_PER_ROW = 3
    }
}
