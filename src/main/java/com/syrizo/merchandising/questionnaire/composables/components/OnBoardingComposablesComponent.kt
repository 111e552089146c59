/*
 * Reusable Jetpack Compose building blocks for onboarding and questionnaire screens: a centered
 * heading, a full-width filled call-to-action button, a vertical spacer, a toggleable chip and a
 * dashed-outline modifier, plus previews. The components hold no state of their own. Callers own
 * the selection and click handling, pass them in, and recompose with new values.
 */
package com.syrizo.merchandising.questionnaire.composables.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.R

@Composable
fun BigText(text: String){
    Text(text = text, color = Color(0xFF0D0D0E), textAlign = TextAlign.Center,style = typography.title4)
}
@Composable
fun OnBoardingButton(buttonText:String , onClick:()->Unit){
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .height(54.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor =Color(0xFFD11243) , contentColor = Color(0xFFFFFFFF))
    ) {
        // Built inside the content lambda, so the font family is recreated whenever the button
        // content recomposes.
        val latoFontFamily= FontFamily(
            Font(R.font.lato_regular)
        )
        Text(buttonText,
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                fontFamily = latoFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 22.4.sp,
            )
        )
    }
}
@Composable
fun VerticalSpacer(sizeInDp:Int){
    // The plain Int is read as dp, for example 16 becomes a 16.dp gap.
    Spacer(modifier = Modifier.height(sizeInDp.dp))
}

/**
 * The opt-in is needed because the clickable Surface overload taking onClick is experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomSelectionChip(
    selected: Boolean,
    text: String,
    modifier:Modifier=Modifier,
    onClick: (() -> Unit)
) {
    // Selected chips invert to dark fill with white text. The unselected border uses a lighter
    // grey than the selected one.
    val background = if (selected) Color(0xFF0D0D0E) else Color(0xFFFFFFFF)
    val contentTextColor = if (selected) Color(0xFFFFFFFF) else Color(0xFF0D0D0E)
    val borderColor =  if (selected) Color(0xFF0D0D0E) else Color(0xFFC0C1C3)

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = background,
        contentColor = contentTextColor,
        border = BorderStroke(width = 1.dp, color = borderColor),
        elevation = 0.dp
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            textAlign = TextAlign.Center,
            style = typography.title9
        )
    }
}

// Draws a dashed rounded-rectangle outline, inset by the stroke width, behind the content.
fun Modifier.dashedBorder(
    width: Dp,
    radius: Dp,
    color: Color,
) = this.drawBehind {
    drawIntoCanvas {
        val paint = Paint()
        paint.strokeWidth = width.toPx()
        paint.color = color
        paint.style = PaintingStyle.Stroke
        // Dash and gap lengths are 10 pixels each, not dp, so dashes look shorter on denser
        // screens.
        paint.pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        // The stroke is centered on the path, so the outer edge sits half a stroke inside the
        // bounds. For example, a 4px width spans pixels 2 to 6 from each edge.
        it.drawRoundRect(
            width.toPx(),
            width.toPx(),
            size.width - (width).toPx(),
            size.height - width.toPx(),
            radius.toPx(),
            radius.toPx(),
            paint,
        )
    }
}
@Composable
@Preview
fun CustomSelectionChipSelectedPreview() {
    // The trailing lambda is the empty onClick, so the chip does not toggle in preview.
    CustomSelectionChip(true, "Chicken") {

    }
}
@Composable
@Preview
fun CustomSelectionChipUnselectedPreview() {
    CustomSelectionChip(false, "Mutton") {

    }
}
