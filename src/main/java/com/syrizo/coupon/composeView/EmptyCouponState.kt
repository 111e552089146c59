/*
 * Shows the empty-coupons screen: the message is split into lines, and up to two of them are drawn
 * centred under an illustration. The first line is a large black title and the second a smaller
 * gray subtitle. Any further lines are not drawn.
 */
package com.syrizo.coupon.composeView

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrizo.R
import com.syrizo.coupon.activity.ui.theme.syrizoBlack
import com.syrizo.coupon.activity.ui.theme.mediumGray

/***
 * This composable represents the empty coupons screen when no coupons are found.
 */
@Composable
fun EmptyCouponState(message: String) {
    // Each run of CR and LF characters counts as one break, so "No coupons\r\n\r\nCheck later"
    // gives ["No coupons", "Check later"]. Limit 0 means no limit on the number of pieces.
    val msgList = message.split("[\r\n]+".toRegex(), limit = 0)
    if (msgList.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is drawn at a fixed 200dp square above the text, whatever the
            // screen size.
            Image(
                painterResource(R.drawable.ic_empty_coupon_state),
                contentDescription = "Hello",
                modifier = Modifier.size(200.dp)

            )
            // The title is the text before the first line break, or the whole message if it has
            // none. Text that does not fit ends with an ellipsis.
            Text(text = msgList[0],
                modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(5.dp),
                color = syrizoBlack,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center
            )
            // The second line, when present, is the subtitle.
            if (msgList.size > 1) Text(text = msgList[1],
                modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(5.dp),
                color = mediumGray,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Center
            )
        }
    }
}
