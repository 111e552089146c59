/*
 * Shows a full-screen white error page that plays a Lottie animation loaded from a URL, with one
 * button at the bottom. The button is wrapped in AutoVisibleComponent with 4000 as its second
 * argument. Its click runs onButtonClick, which logs an analytics click event and then relaunches
 * NavigationActivity as the only activity of a new task, closing the current one.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_error_screens

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.presentation.ui.components.benefits_post_order.AutoVisibleComponent
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiButton
import com.syrizo.navigation.NavigationActivity

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun BenefitPageError() {
    // Requires the hosting context to be an Activity, because the cast throws otherwise, and the
    // click handler needs the activity to start and finish screens.
    val activity = LocalContext.current as Activity

    val url = "https://assets.shop.example/infiniti-prod/db673790-843a-684b-5454-b00291f12130/original/1693825896092.json"
    // The composition is null until the download finishes, and LottieAnimation draws nothing until
    // then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Url(url))
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White), contentAlignment = Alignment.TopStart) {
        LottieAnimation(
            composition,
            modifier = Modifier.align(Alignment.Center),
            restartOnPlay = false,
        )
        Box(modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp), contentAlignment = Alignment.TopStart) {
            AutoVisibleComponent({
                InfinitiButton("Enjoy the Benefits"){
                    onButtonClick(activity)
                }
            }, 4000)
        }
    }

}
private fun onButtonClick(activity: Activity){
    AnalyticsManager.sendInfinitiClickEvents(
        activity,
        EventBusConstants.CLICK_NAME_BACK,
        EventBusConstants.CLICK_TYPE_BUTTON,
        "enjoy_benifits_clicked",
        EventBusConstants.PAGE_INFINITI_WELCOMEPAGE
    )
    // Open the home screen on a fresh task, without a transition animation
    val intent = Intent(activity, NavigationActivity::class.java)
    // CLEAR_TASK only works together with NEW_TASK. Combined, they clear the existing task, so
    // NavigationActivity becomes its root and Back does not return here.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // OR-ing keeps the two flags set above, whereas assigning NO_ANIMATION alone would drop them.
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
    activity.startActivity(intent)
    activity.finish()
}
