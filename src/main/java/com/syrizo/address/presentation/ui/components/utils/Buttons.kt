/*
 * Defines four reusable Compose buttons in two looks: a white button with a grey border and red
 * content, and a solid red button with white text. Each look comes in a regular size (8dp vertical
 * text padding, title6 style) and a small size (4dp padding, title8 style). Every button has 12dp
 * rounded corners and passes the caller's modifier and onClick straight through. The outlined
 * buttons use Material3, while the solid ones use the older Material Button. Preview functions at
 * the end render each variant with placeholder text.
 */
package com.syrizo.address.presentation.ui.components.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrizo.address.presentation.ui.theme.grey4
import com.syrizo.address.presentation.ui.theme.heartyRed
import com.syrizo.address.presentation.ui.theme.title6
import com.syrizo.address.presentation.ui.theme.title8

/**
 * The caller's modifier goes only to the outer button. The inner Text always starts from a fresh
 * Modifier, so size or click modifiers never reach the label.
 */
@Composable
fun GreyOutlinedButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.White,
            contentColor = heartyRed
        ),
        border = BorderStroke(1.dp, grey4)
    )
    {
        // No color is passed here, so the label falls back to its style's color or, failing that,
        // to the button's content color.
        Text(
            text = buttonText,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            style = title6,
        )
    }
}

@Composable
fun RedSolidButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClick: () -> Unit
) {
    // This is the Material (not Material3) Button, so its colors are built with the fully
    // qualified material ButtonDefaults, whose parameter is backgroundColor; the imported
    // ButtonDefaults is the Material3 one. Passing elevation = null draws the button flat, with no
    // shadow.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(12.dp),
        colors = androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = heartyRed,
            contentColor = Color.White
        )
    )
    {
        // The label sets white explicitly instead of relying on the button's content color.
        Text(
            text = buttonText,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            color = Color.White,
            style = title6,
        )
    }
}

/**
 * This matches GreyOutlinedButton except for half the vertical padding and the smaller title8
 * style.
 */
@Composable
fun GreyOutlinedButtonSmall(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.White,
            contentColor = heartyRed
        ),
        border = BorderStroke(1.dp, grey4)
    )
    {
        Text(
            text = buttonText,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            style = title8,
        )
    }
}

/**
 * This is RedSolidButton with 4dp padding and title8, for tighter layouts.
 */
@Composable
fun RedSolidButtonSmall(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(12.dp),
        colors = androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = heartyRed,
            contentColor = Color.White
        )
    )
    {
        Text(
            text = buttonText,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
            color = Color.White,
            style = title8,
        )
    }
}


//Preview
@Composable
@Preview
fun PreviewOutlinedButton() {
    // Previews pass an empty onClick, since tapping does nothing in the preview pane.
    GreyOutlinedButton(
        buttonText = "ButtonText",
        onClick = {},
    )
}

@Composable
@Preview
fun PreviewRedButton() {
    RedSolidButton(
        buttonText = "ButtonText",
        onClick = {},
    )
}

@Composable
@Preview
fun PreviewOutlinedButtonSmall() {
    GreyOutlinedButtonSmall(
        buttonText = "ButtonText",
        onClick = {},
    )
}

@Composable
@Preview
fun PreviewRedButtonSmall() {
    RedSolidButtonSmall(
        buttonText = "ButtonText",
        onClick = {},
    )
}
