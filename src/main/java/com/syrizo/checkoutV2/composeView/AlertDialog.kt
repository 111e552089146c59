/*
 * Two composables wrap the Material AlertDialog in a white container with 16dp rounded corners,
 * each with one confirm button and one dismiss button, and the first also shows body text. The
 * dismiss button and outside-tap or back dismissal all call the same onDismissRequest, so the
 * caller cannot tell them apart, while only the confirm button calls onConfirmation. Neither
 * dialog hides itself: it stays on screen until the caller stops composing it, usually from inside
 * these callbacks.
 */
package com.syrizo.checkoutV2.composeView

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrizo.checkoutV2.heartyRed

@Composable
fun AlertDialogWithTitleAndDescription(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    dialogTitle: String,
    dialogText: String,
    confirmationText: String,
    dismissText: String,
) {
    // The modifier clips before it paints the background, so the white fill follows the rounded
    // corners; swapping the two would draw square white corners.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(onClick = { onConfirmation() }) {
                // The confirm label uses title6 but the dismiss label uses title7, so the two
                // buttons share heartyRed yet differ in text style.
                Text(confirmationText, color = heartyRed, style = typography.title6)
            }
        },
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White),
        dismissButton = {
            TextButton(onClick = { onDismissRequest() }) {
                Text(text = dismissText, color = heartyRed, style = typography.title7)
            }
        },
        title = { Text(text = dialogTitle, style = typography.title6) },
        text = { Text(dialogText) }
    )
}

@Composable
fun AlertDialogWithTitle(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    dialogTitle: String,
    confirmationText: String,
    dismissText: String,
) {
    // This matches the dialog above but leaves out the text slot, so only the title appears above
    // the buttons.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(onClick = { onConfirmation() }) {
                Text(confirmationText, color = heartyRed, style = typography.title6)
            }
        },
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White),
        dismissButton = {
            TextButton(onClick = { onDismissRequest() }) {
                Text(text = dismissText, color = heartyRed, style = typography.title7)
            }
        },
        title = { Text(text = dialogTitle, style = typography.title6) },
    )
}

@Composable
@Preview
fun PreviewAlertDialogExample() {
    // The callbacks are empty, so both buttons do nothing in the preview.
    AlertDialogWithTitleAndDescription(
        onDismissRequest = {},
        onConfirmation = {},
        dialogTitle = "Location permission required",
        dialogText = "Please grant location access to FreshMart so that we can find your current location",
        confirmationText = "Settings",
        dismissText = "Cancel"
    )
}

@Composable
@Preview
fun PreviewDeleteAlertDialogExample() {
    AlertDialogWithTitle(
        onDismissRequest = {},
        onConfirmation = {},
        dialogTitle = "Are you sure you want to delete this address?",
        confirmationText = "Settings",
        dismissText = "Cancel"
    )
}
