/*
 * Renders a renewal summary row: optional action text on the left and, when plan details exist, a
 * divider followed by the plan's pricing on the right. AutoAddRenewalDetails owns the outer layout
 * and width split, and hands the plan to PlanDetailView. PlanDetailView stacks two rows: an
 * optional struck-through base price with an optional highlighted tag, then the discounted price
 * with an optional plan name. Both inputs are optional, so any mix of left text and right pricing
 * can appear, including an empty padded row.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_generic_bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrizo.checkoutV2.model.PlanDetails
import com.syrizo.infiniti.presentation.ui.components.utils.getNonScaledSp
import com.syrizo.infiniti.presentation.ui.theme.black0D0
import com.syrizo.infiniti.presentation.ui.theme.gray464
import com.syrizo.infiniti.presentation.ui.theme.redD11
import com.syrizo.infiniti.presentation.ui.theme.title12
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.yellowF7C

/**
 * Either half may be absent; each is skipped on null, and the text is also skipped when empty.
 */
@Composable
fun AutoAddRenewalDetails(actionText: String?, planDetails: PlanDetails?) {
    // Minimum intrinsic height gives the row a finite height equal to its tallest child's content.
    // Without it, the divider's fillMaxHeight inside the right part would have no bounded height
    // to fill.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .height(IntrinsicSize.Min), // Ensures dynamic height
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left part for Text with limited width
        if (!actionText.isNullOrEmpty()) {
            // With both halves present, weights 3 and 2 give the text three fifths of the width
            // and the plan two fifths. Text longer than two lines is cut with an ellipsis.
            Text(
                text = actionText.toString(),
                modifier = Modifier
                    .weight(3f)
                    .padding(end = 12.dp),
                color = gray464,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.headlineMedium,
            )
        }

        // Right part with flexible width and vertical divider
        planDetails?.let {
            // When the action text is missing, this is the only weighted child, so it takes all of
            // the row's remaining width instead of two fifths.
            Row(
                modifier = Modifier
                    .weight(2f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Divider
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = Color.Black
                )

                // Start padding keeps the price block twelve dp clear of the one dp divider line.
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The non-null plan from let is passed, so PlanDetailView never receives null.
                    PlanDetailView(it)
                }
            }
        }
    }
}

/**
 * Reads basePrice, discountedPrice, persuasionTag and name from the plan. Only the discounted
 * price is always shown.
 */
@Composable
fun PlanDetailView(planDetails: PlanDetails) {

    // Centring vertically within the full height places the two price rows in the middle of the
    // divider's span.
    Column(
        modifier = Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Base price and persuasion tag aligned to the start
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //Price
            planDetails.basePrice?.let {
                // The base price is shown struck through only when it differs from the discounted
                // price. For example, base 499 and discounted 399 show a struck "₹499" beside the
                // tag, then "₹399" below it. Equal prices show only "₹399".
                if (it != planDetails.discountedPrice) {
                    //Strikethrough price in gray
                    Text(
                        text = "₹$it",
                        modifier = Modifier.padding(end = 6.dp),
                        color = gray464,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.Thin,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Left,
                        maxLines = 1,
                        style = typography.bodyMedium
                    )
                }
            }

            //Persuasion
            if (!planDetails.persuasionTag.isNullOrEmpty()) {
                // The tag's background colour is clipped to rounded corners. Because the clip is
                // applied before the background, the colour itself is rounded.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(yellowF7C),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The tag stays on a single line.
                    Text(
                        text = planDetails.persuasionTag.toString(),
                        modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
                        color = black0D0,
                        fontSize = getNonScaledSp(10),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = typography.title12,
                    )
                }
            }

        }

        // Bottom alignment lines up the larger discounted price and the smaller name text along
        // their lower edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            //Discounted Price in red
            Text(
                text = "₹${planDetails.discountedPrice}",
                color = redD11,
                fontSize = getNonScaledSp(18),
                textAlign = TextAlign.Left,
                lineHeight = 0.sp,
                maxLines = 1,
                style = typography.headlineLarge,
            )

            //Plan name
            if (!planDetails.name.isNullOrEmpty()) {
                // The separator and name appear together, and only when the name is non-empty.
                // This gives output such as "₹399 / name", or just "₹399" when the name is
                // missing.
                Text(
                    text = " / ",
                    color = gray464,
                    fontSize = getNonScaledSp(12),
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    style = typography.titleSmall,
                )
                // The name uses the same size, weight and colour as the separator, so the two read
                // as one label.
                Text(
                    text = planDetails.name.toString(),
                    color = gray464,
                    fontSize = getNonScaledSp(12),
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    style = typography.titleSmall,
                )
            }
        }
    }
}
