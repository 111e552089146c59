/*
 * Shows a post-order benefits screen: an animation over a gradient backdrop, then content and a
 * button, each handed a growing delay value so they come in order. On entry it sends one page-view
 * event and stores the subscription state through the view model. The button sends a click event,
 * then replaces the whole task with the navigation activity.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiButton
import com.syrizo.infiniti.presentation.ui.theme.gradientInf
import com.syrizo.navigation.NavigationActivity

@Composable
fun BenefitsView(data : InfinitiData?) {
    val context = LocalContext.current
    // The cast assumes the hosting context is an Activity; any other context type makes `as`
    // throw.
    val activity = context as Activity
    // Plain local var, reset to 3000 on every recomposition, so the delay sums start from the same
    // base each time.
    var timer = 3000L
    var persuasionBanner by remember {
        mutableStateOf("")
    }
    var logo by remember {
        mutableStateOf("")
    }
    // Only the first product is used; an empty list gives none.
    val infinitiObj =data?.productDetails?.firstOrNull()
    val viewModel: InfinitiViewModel = hiltViewModel()
    // Calling toString on a nullable value gives the text "null" when the product or field is
    // missing, not an empty string.
    logo = infinitiObj?.logo.toString()
    persuasionBanner = infinitiObj?.persuasionBanner.toString()
    // This runs once when the screen enters composition, sending a single page-view event.
    LaunchedEffect(Unit) {
        AnalyticsManager.sendPageViewedEvents(activity, EventBusConstants.PAGE_INFINITI_WELCOMEPAGE, EventBusConstants.PAYMENT_PAGE, "")
    }

    // Keyed on the state value, so it reruns only when the state changes; a null state stores
    // nothing.
    LaunchedEffect(data?.subscriptionInfo?.state) {
        data?.subscriptionInfo?.state?.let {
            viewModel.setPrefInfinitiStatus(it.uppercase())
        }
    }

    Box(
        modifier = Modifier
            .background( gradientInf)
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
            .fillMaxHeight(1f),
        contentAlignment = Alignment.TopStart
    ) {

        Box(modifier = Modifier.align(Alignment.TopCenter), contentAlignment = Alignment.TopStart){
            LottieAnimationView()
        }
        Column(
            modifier = Modifier
                .fillMaxHeight(0.6f)
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AutoVisibleComponent(
                {
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        ) {

                    }
                },
                timer
            )
            // Running total of delays, for example 3000 for the first block and 4000 for the
            // benefit texts.
            timer += 1000L

            BenefitTextView(infinitiObj?.benefits,timer)

            // With three benefits the total goes from 4000 to 7000, which is the value the button
            // gets; a null benefits list leaves the total unchanged.
            infinitiObj?.benefits?.size?.let {
                timer += it * 1000L
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            AutoVisibleComponent(
                {
                    InfinitiButton("Enjoy the Benefits" , onButtonClick = { onButtonClick(activity)})
                },
                timer
            )
        }
    }
}
/**
 * Sends the click event before navigating, then starts the navigation activity and finishes this
 * one.
 */
private fun onButtonClick(activity: Activity) {
    AnalyticsManager.sendInfinitiClickEvents(
        context = activity,
        clickName = EventBusConstants.CLICK_NAME_BACK,
        clickType = EventBusConstants.CLICK_TYPE_BUTTON,
        cName = "enjoy_benifits_clicked",
        pageName = EventBusConstants.PAGE_INFINITI_WELCOMEPAGE
    )
    var intent = Intent(activity, NavigationActivity::class.java)
    // Plain assignment replaces any existing flags, so no-animation must be added afterwards; with
    // new-task plus clear-task the new activity starts on an emptied back stack.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    activity.startActivity(intent)
    activity.finish()
}
