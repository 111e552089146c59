/*
 * Renders the body of a modal bottom sheet that reports an unsuccessful action: a full-width
 * heading, a gray message beneath it, and a red full-width button. The caller supplies both texts,
 * the sheet state and a coroutine scope. The button only dismisses the sheet through that state
 * and starts no other work.
 */
package com.syrizo.coupon.composeView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrizo.coupon.activity.ui.theme.darkRed
import com.syrizo.coupon.activity.ui.theme.mediumGray
import com.syrizo.coupon.activity.ui.theme.shapes
import com.syrizo.coupon.activity.ui.theme.white
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun UnSuccessPopup(heading: String,message : String,coroutineScope : CoroutineScope,sheetState : ModalBottomSheetState) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = heading,
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3
        )
        Text(
            text = message,
            modifier = Modifier.padding(top=10.dp),
            color = mediumGray,
            style = MaterialTheme.typography.h5
        )
        // ModalBottomSheetState.hide is a suspend function, so it cannot be called directly from
        // the click callback. It is launched in the caller's scope instead, and the sheet hides
        // only while that scope is still active.
        Button(
            onClick = {
                coroutineScope.launch { sheetState.hide() }
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(top = 25.dp), shape = shapes.medium, colors = ButtonDefaults.buttonColors(
                backgroundColor = darkRed
            )
        ) {
            Text(
                "LOGIN", color = white
            )
        }

    }
}
