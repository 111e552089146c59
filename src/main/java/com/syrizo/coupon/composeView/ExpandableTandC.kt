/*
 * Draws a card that lists terms and conditions as bulleted paragraphs, followed by a "Hide
 * Details" label. The label only calls the caller's onClick. Whether this card is shown or hidden
 * is decided outside it. The card animates its own size changes, so when the caller adds or
 * removes it or changes its text, the new height eases in over 300ms.
 */
package com.syrizo.coupon.composeView

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.coupon.activity.ui.theme.darkGray
import com.syrizo.coupon.activity.ui.theme.syrizoBlack

/***
 * UI for Long Terms and Conditions in coupons screen
 */
@ExperimentalMaterialApi
@Composable
fun ExpandableTnC(LongTnC: List<String>, onClick: () -> Unit) {
    // Only lines after the first are indented, by 20sp. A wrapped line of a term therefore sits
    // past the bullet rather than under it. Inside this block, `this` is that indent, which the
    // paragraph style picks up.
    with(TextIndent(restLine = 20.sp)) {
        /***
         * Paragraph style for the bullet points, indenting wrapped lines.
         */
        val paragraphStyle = ParagraphStyle(textAlign = TextAlign.Start, textIndent = this)
        // animateContentSize tweens height changes over 300ms with LinearOutSlowInEasing, so
        // growing or shrinking content does not jump.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp, end = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Each term is wrapped in its own ParagraphStyle, so it starts a new paragraph
                    // even without a newline. For ["A", "B"] this gives two bulleted paragraphs.
                    // An empty list leaves the text blank, but "Hide Details" is still shown.
                    val longTnc = buildAnnotatedString {
                        LongTnC.forEach {
                            withStyle(
                                paragraphStyle
                            ) {
                                // The bullet and the two tabs come before the term text in the
                                // same paragraph. The restLine indent then lines up the wrapped
                                // lines with the text.
                                append("\u2022")
                                append("\t\t")
                                append(it)
                            }
                        }
                    }
                    // The 20sp lineHeight overrides the body2 line height, giving even spacing
                    // between wrapped and separate bullets.
                    Text(
                        text = longTnc,
                        color = darkGray,
                        style = MaterialTheme.typography.body2,
                        lineHeight = 20.sp

                    )
                    // Tapping the label only calls onClick. This composable holds no expanded or
                    // collapsed state of its own.
                    Text(text = "Hide Details",
                        modifier = Modifier
                            .padding(top = 12.dp, end = 16.dp)
                            .clickable { onClick() },
                        color = syrizoBlack,
                        style = MaterialTheme.typography.h5
                    )
                }
            })
    }
}
