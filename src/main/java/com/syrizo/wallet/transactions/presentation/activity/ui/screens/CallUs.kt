/*
 * Draws a tappable "Call us" banner that animates in and out as isCallUsVisible changes. A tap
 * opens the phone dialer prefilled with the toll-free number read from shared preferences, then
 * logs an analytics click. The intent is rebuilt on every recomposition, so it always uses the
 * currently stored number.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.UnselectedTab
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.typography
import com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel

@Composable
fun Callus(
    isCallUsVisible: Boolean
) {
    val context = LocalContext.current
    // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
    // permission is needed.
    val intent =
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SharedPrefsGetSet.getTollfree(context)))
    val model: SyrizoWalletViewModel = hiltViewModel()

    // When visibility turns false, the banner is removed after its exit animation, and taps stop
    // reaching it.
    AnimatedVisibility(visible = isCallUsVisible) {
        Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier
                .background(UnselectedTab)
                .fillMaxWidth(1f)
                .clickable {
                    // startActivity runs first, so if no app handles the dial intent the exception
                    // skips the analytics event. The catch keeps that failure from crashing the
                    // screen.
                    try {
                        context.startActivity(intent)
                        AnalyticsManager.sendWalletClickEvents(context,EventBusConstants.CALL_US_CLICKED)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }, Arrangement.Center, Alignment.Top) {

                Text(
                    text = "Have any issue? Call us",
                    modifier = Modifier.padding(8.dp),
                    color = Color.White,
                    style = typography.h5
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_callus_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 8.dp
                    )
                )
            }
        }
    }
    }
