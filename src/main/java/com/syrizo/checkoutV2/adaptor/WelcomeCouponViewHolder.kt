/*
 * Renders one welcome-rewards coupon card in Jetpack Compose and hosts it in a view holder so a
 * list adapter can bind it. The holder's bind passes a CouponItem, a display Type and callbacks to
 * the companion composable. That composable picks the texts, colors, icon size and footer for the
 * Type. The card keeps two pieces of local state: the laid-out title line count, which feeds back
 * into the coupon outline, and a T&C expanded flag that only the Tray layout toggles. Impressions
 * and apply, remove and view-all taps go to an analytics view model when one can be obtained,
 * before the matching callback runs.
 */
package com.syrizo.checkoutV2.adaptor

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.R
import com.syrizo.checkoutV2.analytics.CouponsAnalytics
import com.syrizo.compose.ComposeViewHolder
import com.syrizo.compose.CouponShape
import com.syrizo.compose.HorizontalDashedDivider
import com.syrizo.coupon.activity.ui.theme.latoBlack900
import com.syrizo.coupon.activity.ui.theme.latoBold900
import com.syrizo.coupon.activity.ui.theme.latoMedium500
import com.syrizo.coupon.model.CouponItem

/**
 * View holder whose only job is to place the WelcomeCoupon composable into its Compose content;
 * all layout and state live in the companion function.
 */
class WelcomeCouponViewHolder(context: Context) : ComposeViewHolder(context) {

    /**
     * Callbacks default to no-ops, so callers wire only what they need. onViewAll is not passed
     * on, so in the Checkout layout a tap on the view-all row sends its analytics event but then
     * runs the composable's default empty callback.
     */
    fun bind(
        coupon: CouponItem,
        type: Type,
        onApply: () -> Unit = {},
        onRemove: () -> Unit = {},
        onTncToggle: (expanded: Boolean) -> Unit = {},
    ) {
        // The Apply/Remove label and the branch taken on tap both read coupon.isApplied from the
        // item passed here. Nothing in the card changes that flag itself, so the label only
        // changes when bind is called again with an updated item.
        setContent {
            WelcomeCoupon(
                modifier = Modifier.padding(bottom = 16.dp),
                coupon = coupon,
                type = type,
                onApply = onApply,
                onRemove = onRemove,
                onTncToggle = onTncToggle,
            )
        }
    }

    /**
     * Selects between two layouts. Checkout shows title and subtitle with a view-all footer. Tray
     * shows description and benefit message with the coupon code, the tag and an optional T&C
     * toggle. The Type also picks the analytics source string, cartpage or coupontray.
     */
    enum class Type {
        Checkout, Tray
    }

    companion object {
        /**
         * Draws the whole card from the given coupon. The caller's modifier comes before the clip
         * in the chain, so padding passed in, such as bind's 16dp bottom padding, lies outside the
         * coupon outline. The remembered state resets whenever the function leaves composition.
         */
        @Composable
        fun WelcomeCoupon(
            modifier: Modifier,
            coupon: CouponItem,
            type: Type,
            onViewAll: () -> Unit = {},
            onApply: () -> Unit = {},
            onRemove: () -> Unit = {},
            onTncToggle: (expanded: Boolean) -> Unit = {},
        ) {
            // Analytics is optional. Without a ViewModelStoreOwner in the composition this is
            // null, and every analytics call below is skipped by its safe call while the callbacks
            // still run. hiltViewModel scopes the instance to that owner.
            val couponsAnalytics = LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
                hiltViewModel<CouponsAnalytics>(viewModelStoreOwner)
            }
            // Starts at 1 and is overwritten by the title Text's onTextLayout with its laid-out
            // line count. That count is capped by the Text's maxLines, 1 for Checkout and 2 for
            // Tray.
            val titleLines = remember { mutableIntStateOf(1) }
            // Only the Tray footer's T&C toggle writes this flag, so in Checkout it stays false
            // and the terms panel never appears.
            val showTnc = remember { mutableStateOf(false) }
            // The coupon shape grows by 16dp for every extra title line.
            val shape by remember(titleLines.intValue) {
                // The line count is the remember key, so a new shape is built whenever it changes.
                // The offset is half of 56dp plus 16dp per extra line: one line gives 56 / 2 =
                // 28dp, and two lines give (56 + 16) / 2 = 36dp.
                derivedStateOf {
                    CouponShape.CouponShape(
                        cornerRadius = 12.dp,
                        cutoutRadius = 6.dp,
                        cutoutOffset = (56.dp + (16.dp * (titleLines.intValue - 1))) / 2
                    )
                }
            }

            // Keyed on Unit, so the impression is sent once each time the card enters composition,
            // not on recompositions. A null coupon code is sent as an empty string.
            LaunchedEffect(Unit) {
                couponsAnalytics?.sendCouponImpressionEvent(
                    cName = "coupontray",
                    sourceType = "impression",
                    source = when (type) {
                        Type.Checkout -> "cartpage"
                        Type.Tray -> "coupontray"
                    },
                    couponCode = coupon.coupon ?: "",
                    welcomeRewards = true
                )
            }
            // clip comes before border and background, so both are confined to the coupon shape.
            // The border reuses the same shape, so its outline matches the clip.
            Column(
                modifier = modifier
                    .clip(shape = shape)
                    .border(
                        width = 1.dp,
                        shape = shape,
                        brush = Brush.verticalGradient(
                            0.00f to Color(0xFFFEF7CE),
                            1.00f to Color(0xFFFBC8C9)
                        )
                    )
                    .background(
                        brush = when (type) {
                            Type.Checkout -> Brush.verticalGradient(
                                0.00f to Color(0xFFFFFFFF),
                                1.00f to Color(0xFFFFFFFF)
                            )

                            // Only the Tray layout changes its card background with
                            // coupon.isApplied. The applied case gets a three-stop horizontal
                            // gradient; the other case, like Checkout, has identical stops and so
                            // paints one flat color.
                            Type.Tray ->
                                if (coupon.isApplied)
                                    Brush.horizontalGradient(
                                        0.00f to Color(0xFFFFF6F5),
                                        0.80f to Color(0xFFFFFFFF),
                                        1.00f to Color(0xFFFEFAEB)
                                    )
                                else
                                    Brush.horizontalGradient(
                                        0.00f to Color(0xFFFFFFFF),
                                        1.00f to Color(0xFFFFFFFF)
                                    )
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header row holding the icon, the two text lines and the Apply/Remove action. In
                // Checkout it gets its own gradient band, and the 12dp top and 8dp bottom padding
                // fall inside that band because padding follows background in the chain.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            when (type) {
                                Type.Checkout -> Brush.linearGradient(
                                    0.00f to Color(0xFFFDEAE9),
                                    1.00f to Color(0xFFFEFAEB)
                                )

                                Type.Tray -> Brush.linearGradient(
                                    0.00f to Color.Unspecified,
                                    1.00f to Color.Unspecified
                                )
                            }
                        )
                        .padding(top = 12.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Shared by both image branches, so animated and static icons take the same
                    // slot: a 12dp start inset, then 24dp square in Checkout or 20dp in Tray.
                    val sizeModifier = Modifier
                        .padding(start = 12.dp)
                        .size(
                            when (type) {
                                Type.Checkout -> 24.dp
                                Type.Tray -> 20.dp
                            }
                        )
                    // A path ending in "json" is loaded from that URL as a Lottie animation and
                    // looped forever. A null path fails the check, because null == true is false,
                    // and goes to AsyncImage with a null model.
                    if (coupon.iconPath?.endsWith("json") == true) {
                        LottieAnimation(
                            composition = rememberLottieComposition(
                                spec = LottieCompositionSpec.Url(
                                    coupon.iconPath ?: ""
                                )
                            ).value,
                            iterations = LottieConstants.IterateForever,
                            modifier = sizeModifier,
                        )
                    } else {
                        AsyncImage(
                            model = coupon.iconPath,
                            contentDescription = null,
                            modifier = sizeModifier
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight 1f gives this column the leftover width, so the action text on the
                    // right keeps its natural width and long titles are limited by maxLines
                    // instead of pushing it out.
                    Column(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Checkout shows the title on one line; Tray shows the description on up
                        // to two. onTextLayout writes the resulting line count into titleLines,
                        // and that write causes a recomposition that rebuilds the shape. An empty
                        // string lays out as one line, which keeps the offset at 28dp.
                        Text(
                            modifier = Modifier,
                            text = when (type) {
                                Type.Checkout -> coupon.title ?: ""
                                Type.Tray -> coupon.description ?: ""
                            },
                            color = when (type) {
                                Type.Checkout -> Color(0xFFE3543D)
                                Type.Tray -> Color(0xFF0D0D0E)
                            },
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = when (type) {
                                Type.Checkout -> 1
                                Type.Tray -> 2
                            },
                            fontFamily = latoBold900,
                            onTextLayout = {
                                titleLines.intValue = it.lineCount
                            }
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // A single line; basicMarquee scrolls it sideways when it is wider than
                        // the column. Null fields show as empty text.
                        Text(
                            modifier = Modifier
                                .basicMarquee(),
                            text = when (type) {
                                Type.Checkout -> coupon.subTitle ?: ""
                                Type.Tray -> coupon.benefitMessage ?: ""
                            },
                            color = when (type) {
                                Type.Checkout -> Color(0xFF808387)
                                Type.Tray -> Color(0xFF26955D)
                            },
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = latoMedium500,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // 16dp gap before the action text. The 12dp spacer after it mirrors the icon's
                    // 12dp start inset.
                    Spacer(modifier = Modifier.width(16.dp))
                    // No ripple is shown because indication is null. The tap reads
                    // coupon.isApplied: an applied coupon sends a remove event and then calls
                    // onRemove; otherwise an apply event is sent and onApply is called. pageName
                    // is cartpage in both layouts, and only source tells Checkout from Tray.
                    Text(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                if (coupon.isApplied) {
                                    couponsAnalytics?.sendCouponRemoveEvent(
                                        clickName = "removecoupon",
                                        pageName = "cartpage",
                                        sourceType = "click",
                                        clickType = "button",
                                        welcomeRewards = true,
                                        couponCode = coupon.coupon ?: "",
                                        source = when(type) {
                                            Type.Checkout -> "cartpage"
                                            Type.Tray -> "coupontray"
                                        },
                                    )
                                    onRemove()
                                } else {
                                    couponsAnalytics?.sendCouponApplyEvent(
                                        clickName = "applycoupon",
                                        pageName = "cartpage",
                                        sourceType = "click",
                                        clickType = "button",
                                        welcomeRewards = true,
                                        couponCode = coupon.coupon ?: "",
                                        source = when(type) {
                                            Type.Checkout -> "cartpage"
                                            Type.Tray -> "coupontray"
                                        },
                                    )
                                    onApply()
                                }
                            }
                        ),
                        text = if (coupon.isApplied) "Remove" else "Apply",
                        color = Color(0xFFD11243),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = latoBold900,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // Dashed separator inset 12dp on each side. dashPathEffect intervals are in
                // pixels, so it draws 10px dashes with 10px gaps.
                HorizontalDashedDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    color = when (type) {
                        Type.Checkout -> Color(0xFFFCD2CB)
                        Type.Tray -> Color(0xFFE7E7E7)
                    },
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Footer chosen by Type: Checkout gets a centered, tappable "View all coupons"
                // row, and Tray gets the code pill, the tag and the optional T&C toggle.
                when (type) {
                    Type.Checkout -> {
                        // The full-width row is the tap target, with no ripple. The view-all event
                        // with the coupon code is sent before onViewAll runs.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        couponsAnalytics?.sendViewAllCouponsEvent(
                                            clickName = "viewallcoupons",
                                            pageName = "cartpage",
                                            sourceType = "click",
                                            clickType = "button",
                                            welcomeRewards = true,
                                            couponCode = coupon.coupon ?: ""
                                        )
                                        onViewAll()
                                    }
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "View all coupons",
                                color = Color(0xFF464646),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = latoBold900,
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_chevron_compose),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color(0xFF464646)
                            )
                        }
                    }

                    Type.Tray -> {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Coupon code pill. Clip and border share the 6dp rounded shape, the
                            // fill comes next, and the inner padding comes last so the text sits
                            // inside the fill. The border gradient's last stop is at 0.10, so
                            // below that point the border uses the final stop color.
                            Text(
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .border(
                                        1.dp,
                                        brush = Brush.verticalGradient(
                                            0.00f to Color(0xFFF6D2DB),
                                            0.10f to Color(0xFFF9DFDB)
                                        ),
                                        shape = RoundedCornerShape(6.dp)
                                    )
                                    .background(Color(0xFFFAE6EC))
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                text = coupon.coupon ?: "",
                                color = Color(0xFFE3543D),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = latoBold900,
                            )
                            // weight 1f lets the tag take the leftover width, which pushes the T&C
                            // toggle to the row's end. Kotlin's uppercase() does not depend on the
                            // device locale; a null tag shows as empty.
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .weight(1f),
                                text = coupon.tag?.uppercase() ?: "",
                                color = Color(0xFFE3543D),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Black,
                                fontFamily = latoBlack900,
                                letterSpacing = 2.4.sp
                            )
                            // The toggle appears only when longTnc has at least one entry; a null
                            // or empty list hides it.
                            val hasLongTnc = !coupon.longTnc.isNullOrEmpty()
                            if (hasLongTnc) {
                                // The chevron animates between 90° while collapsed and 270° while
                                // expanded, a half turn on each toggle.
                                val rotation by animateFloatAsState(if (showTnc.value) 270f else 90f)
                                // The click flips the flag first and then reports the new value,
                                // so onTncToggle(true) means the panel is opening.
                                Row(
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            onClick = {
                                                showTnc.value = !showTnc.value
                                                onTncToggle(showTnc.value)
                                            }
                                        )
                                        .padding(end = 12.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        modifier = Modifier
                                            .padding(end = 2.dp),
                                        text = "T&C",
                                        color = Color(0xFF808387),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = latoBold900,
                                    )
                                    Icon(
                                        painter = painterResource(
                                            id = R.drawable.ic_chevron_compose
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(16.dp)
                                            .rotate(rotation),
                                        tint = Color(0xFF808387)
                                    )
                                }
                            }
                        }
                    }
                }
                // Always present, so the card keeps 12dp of bottom space whether or not the terms
                // are expanded.
                Spacer(modifier = Modifier.height(12.dp))
                // Computed again here because the panel sits outside the Tray branch. Requiring
                // both this and showTnc keeps the panel hidden if longTnc becomes empty while the
                // flag is still true.
                val hasLongTnc = !coupon.longTnc.isNullOrEmpty()
                AnimatedVisibility(visible = hasLongTnc && showTnc.value) {
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(bottom = 2.dp),
                            text = "Terms & Conditions",
                            color = Color(0xFF4D4D4F),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = latoBold900,
                        )
                        // Terms are numbered from 1: the first entry renders as "1. " followed by
                        // its text, the second as "2. " and so on, each with 2dp bottom padding.
                        coupon.longTnc?.forEachIndexed { index, s ->
                            Text(
                                modifier = Modifier
                                    .padding(bottom = 2.dp),
                                text = "${index + 1}. $s",
                                color = Color(0xFF4D4D4F),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = latoMedium500,
                            )
                        }
                        // 10dp below the list, on top of the always-present 12dp spacer above the
                        // panel, shown only while the panel is visible.
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        }
    }
}
