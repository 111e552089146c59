/*
 * Draws the coupon screen's white top bar, with the coupons title string and a back icon whose
 * click is forwarded to the activity's back-press dispatcher.
 */
package com.syrizo.coupon.composeView

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrizo.R

@Composable
fun AppBar() {
    // The non-null assertion throws if no back-press dispatcher owner is provided in the
    // composition, so this bar must be hosted inside an activity or other owner.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher

    // Going through the dispatcher lets any registered back callbacks run first; the default back
    // handling applies only when none consume the press.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.coupons),
                style = MaterialTheme.typography.h2
            )
        },
        navigationIcon = {
            IconButton(onClick = {
                backDispatcher.onBackPressed()
            }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_toolbar_back),
                    contentDescription = "Back"
                )
            }
        },
        backgroundColor = Color.White,
        elevation = 12.dp
    )
}
