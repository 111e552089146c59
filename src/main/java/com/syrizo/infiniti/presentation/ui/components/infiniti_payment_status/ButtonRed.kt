/*
 * Renders a full-width red rounded button, with a label and a right chevron, that records a
 * payment-failure click and restarts the task at InfinitiLandingActivity. ButtonRed reads the
 * Context from composition and passes it, with the label, to goToInfinitiLandingPage. That
 * function logs the event under the failure page name and then starts the activity, telling it
 * through an extra which page it came from.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity
import com.syrizo.infiniti.presentation.ui.theme.redD11
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun ButtonRed(displayCta:String?) {
    // The Context is captured here because the clickable lambda runs outside composition, where
    // LocalContext cannot be read.
    val mContext = LocalContext.current

    // fillMaxWidth(1f) stretches the row across its parent's width, and with it the red rounded
    // background and the whole tap area.
    Row(modifier = Modifier
        .background(redD11, RoundedCornerShape(12.dp))
        .fillMaxWidth(1f)
        .clickable {
            goToInfinitiLandingPage(mContext,displayCta)
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically){

        // The text's vertical padding sets the button's height, and a null displayCta is shown as
        // "null".
        Text(
            text = "$displayCta",
            modifier = Modifier
                .padding(vertical = 16.dp),
            color = Color.White,
            style = typography.headlineSmall,
            textAlign = TextAlign.Center
        )

        // Color.Unspecified draws the chevron in its own colours, and the null description marks
        // it as decorative next to the label.
        Icon(
            imageVector = ImageVector.vectorResource(id =R.drawable.ic_chevron_right_white),
            contentDescription = null,
            modifier = Modifier.padding(start = 14.dp),
            tint = Color.Unspecified
        )

    }

}

/**
 * The label doubles as the analytics cName, and the click is logged before the new activity
 * replaces this screen.
 */
fun goToInfinitiLandingPage(mContext: Context,displayCta:String?) {
    AnalyticsManager.sendInfinitiClickEvents(
        context = mContext,
        clickName = EventBusConstants.CLICK_NAME_INFINITI_PAYMENT_FAILED,
        clickType = EventBusConstants.CLICK_TYPE_BUTTON,
        cName = "$displayCta",
        pageName = EventBusConstants.INFINITI_PAYMENTFAILUREPAGE
    )
    // The sourcePageName extra names the failure page to InfinitiLandingActivity. CLEAR_TASK with
    // NEW_TASK clears the task, so the failure screen is not left on the back stack.
    mContext.startActivity(
        Intent(
            mContext,
            InfinitiLandingActivity::class.java
        ).putExtra("sourcePageName", EventBusConstants.INFINITI_PAYMENTFAILUREPAGE)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
    )
}
