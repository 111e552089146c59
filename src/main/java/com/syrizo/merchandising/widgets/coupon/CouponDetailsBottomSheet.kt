/*
 * Shows a bottom sheet with a coupon's details, loaded by coupon code through a view model and
 * drawn with Compose. setCouponCode stores the code in the fragment arguments, Content reads it
 * back and asks the view model to fetch details, then collects the view model's couponDetails
 * state to drive the UI. When details first appear, an impression event goes to the analytics view
 * model and the list animates in from the bottom. The validity row and the terms section are added
 * only when those fields hold text.
 */
package com.syrizo.merchandising.widgets.coupon

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.syrizo.R
import com.syrizo.compose.ComposeBottomSheet
import com.syrizo.coupon.activity.ui.theme.latoBold900
import com.syrizo.coupon.activity.ui.theme.latoRegular400
import com.syrizo.utils.scaledFontSize
import com.syrizo.utils.toHtml
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point: ComposeBottomSheet is named here as the base class, and the
 * Hilt_CouponDetailsBottomSheet parent extends it.
 */
@AndroidEntryPoint(ComposeBottomSheet::class)
class CouponDetailsBottomSheet : Hilt_CouponDetailsBottomSheet() {
    /**
     * Obtained through viewModels(), so the analytics object is scoped to this fragment just like
     * viewModel.
     */
    private val analytics: CouponsAnalytics by viewModels()
    internal val viewModel: CouponDetailsViewModel by viewModels()

    companion object {
        // Argument key shared by setCouponCode, which writes it, and Content, which reads it.
        private const val KEY_COUPON_CODE = "couponCode"
    }

    @Composable
    override fun Content() {
        // Fetch coupon details when the code is available
        val couponCode = arguments?.getString(KEY_COUPON_CODE) ?: ""
        // Keyed on the code, so the fetch runs again only when the code changes, not on every
        // recomposition. A missing bundle or key gives an empty code, which skips the fetch and
        // leaves details null, so the sheet stays blank.
        LaunchedEffect(couponCode) {
            if (couponCode.isNotEmpty()) {
                viewModel.getCouponDetails(couponCode)
            }
        }
        // Collecting as state makes Content recompose whenever the view model publishes new
        // details. Null means nothing is loaded yet.
        val couponDetails by viewModel.couponDetails.collectAsState()

        // Keyed on whether details are present, so the impression fires once, when details first
        // become non-null.
        LaunchedEffect(couponDetails != null) {
            // If details later go back to null and then return, the key changes twice and the
            // event is sent again.
            if (couponDetails != null) {
                // Every argument except the coupon code is a fixed string, so each impression from
                // this sheet reports the same placement.
                analytics.sendCouponDetailsImpressionEvent(
                    "widget",
                    "homepage",
                    "homepage",
                    "couponWidget",
                    "click",
                    couponCode
                )
            }
        }

        // While details are null nothing is drawn. Once they are non-null, the whole list grows
        // out from the bottom centre.
        AnimatedVisibility(
            visible = couponDetails != null,
            enter = expandIn(
                expandFrom = Alignment.BottomCenter
            )
        ) {
            // Rounded top corners and a white background are applied to the list itself, since it
            // is the sheet's only visible content.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // Header
                    CouponsHeader()
                }
                item {
                    // Divider
                    HorizontalDivider(
                        color = Color(0xFFECECEC),
                        thickness = 1.dp,
                    )
                }
                // Content can still be composed with null details while the exit animation runs,
                // so the requested code and an empty description keep the card filled.
                item {
                    // Coupon Card
                    Coupon(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(bottom = 8.dp)
                            .padding(horizontal = 16.dp),
                        code = couponDetails?.code ?: couponCode,
                        description = couponDetails?.description ?: ""
                    )
                }
                // Coupon Validity Info
                if (!couponDetails?.validity.isNullOrEmpty()) {
                    // The safe call means the whole row is left out when details are null or
                    // validity is null or empty.
                    item {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An unspecified tint keeps the drawable's own colours instead of
                            // recolouring it.
                            Icon(
                                painter = painterResource(R.drawable.ic_coupon_info),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 1.dp)
                                    .size(16.dp),
                                tint = Color.Unspecified
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = couponDetails?.validity ?: "",
                                modifier = Modifier,
                                color = Color(0xFF4D4D4F),
                                fontSize = scaledFontSize(10),
                                fontWeight = FontWeight.Bold,
                                fontFamily = latoBold900,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
                // The divider, heading and body are three separate list items under one condition,
                // so they appear or disappear together.
                if (!couponDetails?.tncHtml.isNullOrEmpty()) {
                    item {
                        // Divider
                        HorizontalDivider(
                            color = Color(0xFFECECEC),
                            thickness = 1.dp
                        )
                    }
                    item {
                        Text(
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .padding(horizontal = 16.dp),
                            text = "Terms & Conditions",
                            color = Color(0xFF141414),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = latoBold900,
                            textAlign = TextAlign.Start
                        )
                    }
                    item {
                        // Terms & Conditions body rendered from HTML
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            text = buildAnnotatedString {
                                // This sits inside the tncHtml check, so the safe calls here only
                                // guard against details turning null between the check and this
                                // item's composition.
                                append(couponDetails?.tncHtml?.toHtml())
                            },
                            color = Color(0xFF4D4D4F),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = latoRegular400,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }
                }
                // Bottom padding is added as a final list item, so it scrolls with the content.
                item {
                    // Spacing
                    Spacer(
                        modifier = Modifier.height(24.dp)
                    )
                }
            }
        }
    }

    /**
     * This only writes into an arguments bundle that already exists. With no bundle the call does
     * nothing, and Content then reads an empty code and fetches nothing. Changing arguments does
     * not itself trigger recomposition, so the code should be set before the sheet is shown.
     */
    fun setCouponCode(couponCode: String?) {
        arguments?.putString(KEY_COUPON_CODE, couponCode)
    }
}
