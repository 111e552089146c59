package com.syrizo.merchandising.questionnaire

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrizo.merchandising.questionnaire.composables.components.OnBoardingButton

/**
 * Preview only: the click handler is empty, so tapping does nothing.
 */
@Composable
@Preview
fun ButtonPreview() {
    OnBoardingButton(text = "Personalise Now", onClick = { })
}

@Composable
@Preview
fun ContainerPreview() {
}
