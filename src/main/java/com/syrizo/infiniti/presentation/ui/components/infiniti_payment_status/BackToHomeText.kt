/*
 * Renders a tappable row, with a left arrow and a label, that records an analytics click and then
 * restarts the app at NavigationActivity. BackToHomeText only draws the row. goToHomePage does the
 * work, taking the Context read from composition and the same label, which it also uses as the
 * analytics cName.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import com.syrizo.infiniti.presentation.ui.theme.redD73
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.navigation.NavigationActivity

@Composable
fun BackToHomeText(displayCta:String?) {
    // The Context is captured during composition because the click lambda runs outside it and
    // cannot read LocalContext itself.
    val mContext = LocalContext.current

    Row(modifier = Modifier
        .clickable { goToHomePage(mContext,displayCta)},
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically){

        // Color.Unspecified keeps the vector's own colours, and the null contentDescription leaves
        // the Text as the row's only accessible label.
        Icon(
            imageVector = ImageVector.vectorResource(id =R.drawable.ic_arrow_red_left),
            contentDescription = null,
            modifier = Modifier.padding(end = 14.dp),
            tint = Color.Unspecified
        )

        // String interpolation turns a null displayCta into the visible text "null".
        Text(
            text = "$displayCta",
            color = redD73,
            style = typography.headlineSmall,
            textAlign = TextAlign.Center
        )
    }

}

/**
 * The pending-payment click is logged before the activity starts, so the event is recorded before
 * the current screen is torn down.
 */
fun goToHomePage(
    mContext : Context,
    displayCta: String?
) {
    AnalyticsManager.sendInfinitiClickEvents(
        context = mContext,
        clickName = EventBusConstants.CLICK_NAME_INFINITI_PAYMENT_PENDING,
        clickType = EventBusConstants.CLICK_TYPE_BUTTON,
        cName = "$displayCta",
        pageName = EventBusConstants.INFINITI_AWAITINGPAGE
    )

    val intent = Intent(mContext, NavigationActivity::class.java)
    // CLEAR_TASK only takes effect together with NEW_TASK. The pair empties the current task, so
    // NavigationActivity becomes its root and Back cannot return to this status screen.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    mContext.startActivity(intent)
}
