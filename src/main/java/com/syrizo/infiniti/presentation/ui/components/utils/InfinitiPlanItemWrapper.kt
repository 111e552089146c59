/*
 * Draws one plan option in an 80dp-tall box with its content aligned to the bottom centre. The
 * plan card sits inside a gradient border, and the border is told whether this item's index equals
 * the caller's selected index. The list size picks between the multiple-plan and single-plan card
 * layouts, and a check icon can be laid over the top end.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.syrizo.R
import com.syrizo.infiniti.presentation.ui.theme.textGradientColors

/**
 * Holds no selection state of its own: the caller keeps selectedItemIndex and re-renders every
 * item when it changes.
 */
@Composable
fun InfinitiPlanItemWrapper(
    discountedPrice: Int?, basePrice: Int?,
    shortName: String?, persuasionMsg: String?,
    index: Int, selectedItemIndex: Int,
    variantId: String?, pageName: String,
    listSize: Int,
) {
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .height(80.dp)
            .fillMaxWidth(1f),
        contentAlignment = Alignment.BottomCenter
    ) {

        // The last argument tells the border whether this item is selected, so only the matching
        // item gets the selected styling.
        GradientBorder(
            textGradientColors,
            0.5.dp,
            12.dp,
            index == selectedItemIndex
        ) {
            // The choice uses > 1: with listSize 3 the multiple-plan card is used, and with 1 or 0
            // the single-plan card is used.
            if (listSize > 1) InfinitiMultiplePlanItem(
                discountedPrice,
                basePrice,
                shortName,
                persuasionMsg,
                variantId,
                pageName
            )
            else InfinitiSinglePlanItem(
                discountedPrice,
                basePrice,
                shortName,
                persuasionMsg,
                variantId,
                pageName
            )
        }
        // Box draws its children in order, so the icon is drawn on top of the bordered card.
        if (index == selectedItemIndex && listSize != 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription makes accessibility services skip the check mark.
                Image(
                    painter = painterResource(id = R.drawable.infiniti_plan_check),
                    contentDescription = null,
                    modifier = Modifier
                        .height(20.dp)
                        .width(20.dp)
                )
            }
        }
    }
}
