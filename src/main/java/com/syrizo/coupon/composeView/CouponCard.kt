/*
 * Renders Jetpack Compose coupon cards in two variants: one for coupons that can be applied and
 * one for coupons that cannot. Each variant is a Material Card with an optional reward badge, a
 * dashed-border chip holding an async icon and the code, an apply button, and descriptive text
 * with a collapsible long terms section. Each card keeps a local expanded flag, seeded once from
 * the item's is_long_tnc_opened. It passes that MutableState to the view and hide action builders,
 * which can write to it and so recompose the card. The long terms show only while both the local
 * flag and the item's own flag are true. A small helper forwards the long T&C event arguments to
 * AnalyticsManager.
 */
package com.syrizo.coupon.composeView

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.coupon.activity.dashedBorder
import com.syrizo.coupon.activity.ui.theme.bgGradientReward1
import com.syrizo.coupon.activity.ui.theme.bgGradientReward2
import com.syrizo.coupon.activity.ui.theme.bgGradientReward3
import com.syrizo.coupon.activity.ui.theme.cardBorder
import com.syrizo.coupon.activity.ui.theme.darkGray
import com.syrizo.coupon.activity.ui.theme.darkGreen
import com.syrizo.coupon.activity.ui.theme.golden
import com.syrizo.coupon.activity.ui.theme.grayText
import com.syrizo.coupon.activity.ui.theme.lightGray
import com.syrizo.coupon.activity.ui.theme.lightGreen
import com.syrizo.coupon.activity.ui.theme.syrizoBlack
import com.syrizo.coupon.activity.ui.theme.shapes
import com.syrizo.coupon.activity.ui.theme.unavailableCode
import com.syrizo.coupon.model.CouponItem
import com.syrizo.coupon.viewModel.CouponTrayViewModel

/**
 * Card for a coupon that can be applied: a green code chip, dark description text and an apply
 * button wired to CouponCardAvailableApplyCoupon. CouponCardUnavailable below keeps the same
 * structure with gray colours and guidance text.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponCardAvailable(data: CouponItem, couponTrayViewModel: CouponTrayViewModel) {
    // remember has no keys, so is_long_tnc_opened is read only on first composition and must be
    // non-null there, or `!!` throws. Later changes to the item's flag do not reset this local
    // state.
    val expandedTnC = remember { mutableStateOf(data.is_long_tnc_opened!!) }
    // The delegate makes reads of state below subscribe this composable to expandedTnC. Any write
    // to it, including one from the action builders that receive expandedTnC, recomposes the card.
    var state by expandedTnC
    // Captured here from the composition because the click-handler builders run outside it and
    // need a Context to pass on.
    val context = LocalContext.current
    // Padding comes before fillMaxWidth, so the card fills the width left after the 16dp side
    // margins.
    Card(
        modifier = Modifier
            .padding(16.dp,12.dp,16.dp,8.dp)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        border = BorderStroke(1.dp, cardBorder),
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reward badge, shown only when enabled and named
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A null badge leaves this Row empty, so nothing is drawn and no space is reserved
                // for it.
                data.badge?.let {
                    // When a badge exists, is_enabled and name must both be non-null, or `!!`
                    // throws. An enabled badge with an empty name is still hidden.
                    if (it.is_enabled!! && it.name!!.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(
                                            bgGradientReward1,
                                            bgGradientReward2,
                                            bgGradientReward3
                                        )
                                    ),
                                    shape = RoundedCornerShape(16.dp, 2.dp, 16.dp, 2.dp)
                                )
                            ,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The asymmetric padding (12dp left, 3dp right) pairs with the text's
                            // 12dp right padding, so the icon and name sit inside the gradient
                            // pill with equal outer margins.
                            Image(
                                painter = painterResource(R.drawable.ic_rewards_golden),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(12.dp, 3.dp, 3.dp, 3.dp),
                                contentScale = ContentScale.Crop
                            )
                            Text(
                                text = it.name!!,
                                modifier = Modifier
                                    .padding(0.dp, 3.dp, 12.dp, 3.dp),
                                color = golden,
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.W500,
                                    fontFamily = FontFamily(Font(R.font.lato_medium, FontWeight.W500))
                                )
                            )
                        }
                    }
                }
            }

            // Padding is applied before clip, so the clip shape matches the inner content area,
            // not the padded bounds. SpaceBetween pushes the code chip to the start and the apply
            // button to the end.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // unbounded = true lets the chip measure at its natural size even if that is wider
                // than the row allows, so a long code is not squeezed. dashedBorder comes after
                // background, so the border is drawn over the fill.
                Box(
                    modifier = Modifier
                        .wrapContentWidth(unbounded = true)
                        .wrapContentHeight(unbounded = true)
                        .background(
                            lightGreen,
                            shapes.small
                        )
                        .dashedBorder(width = 2.dp, radius = 4.dp, color = darkGreen),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = true
                ) {
                    // The 6dp padding keeps the dashed border clear of the icon and the code.
                    Row(
                        modifier = Modifier.padding(6.dp),
                        horizontalArrangement = Arrangement.spacedBy(15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Coil loads icon_path asynchronously. The fixed 20dp size keeps the
                        // chip's layout the same before, during and after loading, or if the load
                        // fails.
                        Image(
                            painter = rememberAsyncImagePainter(model=data.icon_path),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                        )

                        // coupon must be non-null, or `!!` throws during composition.
                        Text(
                            text = data.coupon!!,
                            color = syrizoBlack,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h2
                        )
                    }
                }

                // The click handler is built on every recomposition from the view model, item and
                // context. What it does lives in CouponCardAvailableApplyCoupon.
                ApplyButtonText(6, true, false, CouponCardAvailableApplyCoupon(couponTrayViewModel, data, context))
            }

            // The 18dp start padding indents all text below, and the 16dp bottom padding ends the
            // card.
            Column(
                modifier = Modifier
                    .padding(18.dp, 0.dp, 0.dp, 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // isNullOrEmpty covers both null and "", so the `!!` on the next line cannot
                // throw.
                if(! data.description.isNullOrEmpty()) {
                    Text(
                        text = data.description!!,
                        modifier = Modifier.padding(0.dp, 10.dp, 16.dp, 0.dp),
                        color = darkGray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h5
                    )
                }
                // Material Text without an explicit colour combines LocalContentColor with
                // LocalContentAlpha. Content in this scope that reads the alpha therefore renders
                // at medium emphasis.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.medium
                ) {
                    CouponCardAvailableTnCContent(data).Content()
                }
                // Without long terms, neither the header nor the View Details link appears. The
                // expanded block further down is not guarded by this check.
                if(data.long_tnc != null && data.long_tnc!!.isNotEmpty()){
                    // While expanded, the non-clickable "Terms & Conditions" header replaces the
                    // link. The only way to collapse is the hide action passed to ExpandableTnC.
                    if(state!!){
                        Divider(
                            modifier = Modifier.padding(0.dp, 12.dp, 18.dp, 0.dp),
                            color = Color.LightGray,
                            thickness = 0.8.dp
                        )
                        Text(
                            modifier = Modifier
                                .padding(0.dp,12.dp,0.dp,0.dp),
                            text = "Terms & Conditions",
                            color = darkGray,
                            style = MaterialTheme.typography.h5
                        )
                    } else {
                        // The action receives the expanded state and flips it. Whatever else
                        // it does runs through CouponCardAvailableViewTnC.
                        Text(
                            modifier = Modifier
                                .padding(0.dp, 12.dp, 0.dp, 0.dp)
                                .clickable(
                                    onClick = CouponCardAvailableViewTnC(context, data, expandedTnC)

                                ),
                            text = "View Details",
                            color = syrizoBlack,
                            style = MaterialTheme.typography.h5
                        )
                    }
                }
                // The terms need two flags: the local state and the item's own is_long_tnc_opened.
                // Setting state alone does not show them. Both are read with `!!`, so
                // is_long_tnc_opened must be non-null here too.
                if(state!!){
                    // When both flags are true, long_tnc must be non-null, or the `!!` below
                    // throws. The View Details guard above does not protect this path.
                    if(data.is_long_tnc_opened!!) {
                        // The hide action clears the expanded flag, which hides these terms and
                        // brings back the View Details link.
                        ExpandableTnC(data.long_tnc!!,
                            CouponCardAvailableHideTnC(context, data, expandedTnC))
                    }
                }

            }
        }
    }
}

/**
 * Card for a coupon that cannot be applied. The layout matches CouponCardAvailable, but the chip
 * is gray, guidance_msg appears above a gray description, and clicks go to the Unavailable
 * builders.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponCardUnavailable(data: CouponItem, couponTrayViewModel: CouponTrayViewModel) {
    // As in the available card, this reads is_long_tnc_opened once, and the value must be
    // non-null. Later changes to the item's flag do not reset the local state.
    val expandedTnC = remember { mutableStateOf(data.is_long_tnc_opened!!) }
    var state by expandedTnC
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .padding(16.dp,12.dp,16.dp,8.dp)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        border = BorderStroke(1.dp, cardBorder),
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                data.badge?.let {
                    // is_enabled and name must be non-null whenever a badge exists. A disabled
                    // badge, or one with an empty name, draws nothing.
                    if (it.is_enabled!! && it.name!!.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(
                                            bgGradientReward1,
                                            bgGradientReward2,
                                            bgGradientReward3
                                        )
                                    ),
                                    shape = RoundedCornerShape(16.dp, 2.dp, 16.dp, 2.dp)
                                )
                            ,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_rewards_golden),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(12.dp, 3.dp, 3.dp, 3.dp),
                                contentScale = ContentScale.Crop
                            )
                            Text(
                                text = it.name!!,
                                modifier = Modifier
                                    .padding(0.dp, 3.dp, 12.dp, 3.dp),
                                color = golden,
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.W500,
                                    fontFamily = FontFamily(Font(R.font.lato_medium, FontWeight.W500))
                                )
                            )
                        }
                    }
                }
            }
            // Here clip comes before fillMaxWidth, but both follow the padding, so the clipped
            // area is the same as in the available card.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(MaterialTheme.shapes.small)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // The code chip uses lightGray with a grayText dashed border, where the available
                // card uses lightGreen with darkGreen. unbounded measuring again lets a long code
                // keep its natural width.
                Box(
                    modifier = Modifier
                        .wrapContentWidth(unbounded = true)
                        .wrapContentHeight(unbounded = true)
                        .background(
                            lightGray,
                            shapes.small
                        )
                        .dashedBorder(width = 2.dp, radius = 4.dp, color = grayText),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = true
                ) {
                    Row(
                        modifier = Modifier.padding(6.dp),
                        horizontalArrangement = Arrangement.spacedBy(15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = rememberAsyncImagePainter(model = data.icon_path),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                        )

                        // coupon must be non-null. unavailableCode colours the code differently
                        // from the available card's syrizoBlack.
                        Text(
                            text = data.coupon!!,
                            color = unavailableCode,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h2
                        )
                    }
                }
                // The second argument is false here, in contrast to the available card. The click
                // goes to CouponCardUnavailableApplyCoupon.
                ApplyButtonText(6, false, false, CouponCardUnavailableApplyCoupon(couponTrayViewModel, data, context))
            }

            // Text order here is guidance_msg first, then description. Each is shown only when
            // non-null and non-empty, so either, both or neither may appear.
            Column(
                modifier = Modifier
                    .padding(18.dp, 0.dp, 0.dp, 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This guidance text is bold darkGray, while the description below is grayText, so
                // the guidance stands out over the description.
                if(!data.guidance_msg.isNullOrEmpty()){
                    Text(
                        text = data.guidance_msg!!,
                        modifier = Modifier.padding(0.dp, 10.dp, 16.dp, 0.dp),
                        color = darkGray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h5
                    )
                }
                if(!data.description.isNullOrEmpty()) {
                    Text(
                        text = data.description!!,
                        modifier = Modifier.padding(0.dp, 10.dp, 16.dp, 0.dp),
                        color = grayText,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h5

                    )
                }
                // Same medium-alpha scope as the available card, applied to the unavailable terms
                // content.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.medium
                ) {
                    CouponCardUnavailableTnCContent(data).Content()
                }

                // long_tnc is checked for null before `!!`, so this line cannot throw. An empty
                // list or string hides both the header and the link.
                if(data.long_tnc != null && data.long_tnc!!.isNotEmpty()){
                    // While expanded, the static header is shown. Collapsing relies on the hide
                    // action built from CouponCardUnavailableHideTnC.
                    if(state!!){
                        Divider(
                            modifier = Modifier.padding(0.dp, 12.dp, 18.dp, 0.dp),
                            color = Color.LightGray,
                            thickness = 0.8.dp
                        )
                        Text(
                            modifier = Modifier
                                .padding(0.dp,12.dp,0.dp,0.dp),
                            text = "Terms & Conditions",
                            color = darkGray,
                            style = MaterialTheme.typography.h5
                        )
                    } else {
                        // The action receives the expanded state and flips it. Whatever else
                        // it does runs through CouponCardUnavailableViewTnC.
                        Text(
                            modifier = Modifier
                                .padding(0.dp, 12.dp, 0.dp, 0.dp)
                                .clickable(
                                    onClick = CouponCardUnavailableViewTnC(context, data, expandedTnC)

                                ),
                            text = "View Details",
                            color = syrizoBlack,
                            style = MaterialTheme.typography.h5
                        )
                    }
                }
                // Both the local state and the item's is_long_tnc_opened must be true. Both are
                // read with `!!`, and long_tnc must be non-null once they are true.
                if(state!!){
                    if(data.is_long_tnc_opened!!) {
                        ExpandableTnC(data.long_tnc!!,
                            CouponCardUnavailableHideTnC(context, data, expandedTnC))
                    }
                }

            }
        }
    }
}

/**
 * Forwards all arguments unchanged to AnalyticsManager.
 */
internal fun longTnCEvent(context: Context, where: String, couponCode: String, eligible: Boolean) {
    // The arguments are passed positionally. where and couponCode are both String, so swapping
    // them would still compile but would send the values in the wrong slots.
    AnalyticsManager.LongTandCEvent(context, where, couponCode, eligible)
}
