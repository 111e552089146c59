/*
 * Supplies composable lambdas for a transaction history header: a title, a back arrow icon and a
 * red indicator for a tab row. Each is a value of a composable function type, so it can be passed
 * directly as a slot argument.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrizo.wallet.transactions.presentation.activity.ui.theme.heartyRed
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.typography

/**
 * The title takes 80% of the available width and centers its text within that box. The text is
 * therefore centered in the box, which is not always the center of the full row.
 */
internal val transactionHistoryTitle: @Composable() (() -> Unit) = @Composable
fun () {
    Text(
        text =  "Transaction History",
        modifier =  Modifier
            .fillMaxWidth(fraction = 0.8f),
        textAlign =  TextAlign.Center,
        style =  typography.h2
    )
}

/**
 * The "Back" content description is what accessibility services read. The tint is fixed to white,
 * so the icon does not follow the theme's content color.
 */
internal val backArrowIcon: @Composable() (() -> Unit) = @Composable
fun () {
    Icon(
        imageVector =  Icons.Filled.ArrowBack,
        contentDescription =  "Back", tint = Color.White
    )
}

/**
 * The red bar under the selected tab, moved to that tab's place. Padding comes before clip and
 * background, so the red bar is inset 15dp on each side. The 3dp top corners equal the 3dp height,
 * which fully rounds the top edge.
 */
internal val redTabIndicator: @Composable() ((List<TabPosition>, Int) -> Unit) = @Composable
/**
 * selectedTabIndex indexes tabPositions directly, so it must lie in 0 until tabPositions.size. For
 * example, with three tabs and index 1, the bar takes the second tab's offset and width.
 */
fun (tabPositions, selectedTabIndex) {
    TabRowDefaults.Indicator(
        modifier =  Modifier
            .tabIndicatorOffset(currentTabPosition = tabPositions[selectedTabIndex])
            .height(height = 3.dp)
            .padding(
                start = 15.dp,
                end = 15.dp,
                top = 0.dp,
                bottom = 0.dp
            )
            .clip(
                shape =  RoundedCornerShape(
                    topStart = 3.dp,
                    topEnd = 3.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(color = heartyRed),
        color =  heartyRed
    )
}
