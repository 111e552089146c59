/*
 * Renders an HTML string in a classic TextView embedded in Compose, since the view can show the
 * spans that HtmlCompat produces. The factory creates the TextView, and the update block parses
 * the HTML in compact mode. It then lays a size span and an optional line-height span over the
 * whole text, and applies the colour, typeface, weight and alignment. All styling is set inside
 * update, so each update run restyles the same view from the current parameters.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.syrizo.R

@Composable
fun TextWithHtmlTags(
    html: String,
    modifier: Modifier = Modifier,
    fontSize: Float = 16f,
    lineHeight:Boolean = false,
    textColor: Int? = null,
    textAlignment: Int? = null,
    boldFont: Boolean = false


) {

    // This is resolved again on every recomposition. If getFont returns null, the TextView falls
    // back to its default typeface.
    val customTypeface: Typeface? = ResourcesCompat.getFont(LocalContext.current, R.font.lato_medium)


    // The factory runs once per view instance, and update runs after it and again when the
    // captured parameters change on recomposition.
    AndroidView(
        factory = { context ->
            TextView(context)
        },
        modifier = modifier,
        update = { textView ->

            if(textColor != null){
                // textColor is treated as a colour resource id and resolved against the view's
                // context. When it is null, the view keeps whatever colour it already has.
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        textColor
                    )
                )



            }

            val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)

            val spannableString = SpannableString(spanned)

            // Apply the absolute size span to the entire text
            spannableString.setSpan(
                AbsoluteSizeSpan(fontSize.toInt(), true),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if(lineHeight){
                // This span covers the whole text, like the size span, so the multiplier applies
                // to every line and not only to the HTML paragraphs.
                spannableString.setSpan(
                    CustomLineHeightSpan(1.3f), // Multiplier for line height
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = spannableString

            textView.typeface = customTypeface
            if (boldFont) textView.setTypeface(customTypeface, Typeface.BOLD)

             if(textAlignment != null){
                 // The value is passed straight to View.textAlignment, so it must be one of the
                 // View.TEXT_ALIGNMENT_* constants.
                 textView.textAlignment = textAlignment
             }


        }
    )
}
