/*
 * Shows HTML-formatted text in Compose by hosting an Android TextView through AndroidView. The
 * view class comes from the reified type parameter. On every update, setProperties reapplies the
 * text through toHtml and the specified parts of the style, followed by ellipsizing, wrapping and
 * the onTextLayout callback.
 */
package com.syrizo.compose

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.textview.MaterialTextView
import com.syrizo.utils.toHtml

@Composable
inline fun <reified T : TextView> HtmlTextView(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    noinline onTextLayout: (T) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    AndroidView(
        factory = { context ->
            when (T::class) {
                // Only these two exact classes are matched; any other T gets a plain TextView.
                MaterialTextView::class -> MaterialTextView(context)
                AppCompatTextView::class -> AppCompatTextView(context)
                else -> TextView(context)
            }.apply {
                // maxLines and minLines are set only in factory, so later changes to them do not
                // reach an existing view.
                this.maxLines = maxLines
                this.minLines = minLines
                setProperties(text, style)
            }
        },
        modifier = modifier,
        update = {
            it.setProperties(text, style)
            it.ellipsize = if (overflow == TextOverflow.Ellipsis) TextUtils.TruncateAt.END else null
            it.setHorizontallyScrolling(!softWrap)
            onTextLayout(it as T)
        }
    )
}

fun <T : TextView> T.setProperties(
    text: String,
    style: TextStyle
) {
    this.text = text.toHtml()
    if (style.fontSize != TextUnit.Unspecified)
        // TextView.setTextSize reads sp, so the raw number of the TextUnit is used; e.g. 16.sp
        // gives 16.
        textSize = style.fontSize.value
    if (style.color != Color.Unspecified)
        setTextColor(style.color.toArgb())
    // Other alignments, such as Left, Right or Justify, leave the view's current alignment
    // unchanged.
    when (style.textAlign) {
        TextAlign.Start -> textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        TextAlign.End -> textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        TextAlign.Center -> textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
