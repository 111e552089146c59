/*
 * A text input composable that wraps BasicTextField in a Row between caller-supplied start and end
 * slots, and shows the label as a placeholder while the value is empty and the field is unfocused.
 * Focus is tracked in local isFocused state, set by the field's focus callback and also by a tap
 * anywhere on the row, which asks the shared requester for focus. Focus is cleared when back is
 * pressed while focused or when the keyboard hides. Edits longer than limit never reach the
 * caller.
 */
package com.syrizo.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The opt-in is needed for WindowInsets.isImeVisible.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SyrizoTextField(
    modifier: Modifier = Modifier,
    requester: FocusRequester = remember { FocusRequester() },
    value: String,
    label: String = "",
    fontWeight: FontWeight? = FontWeight.Normal,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = fontSize,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    enabled: Boolean = true,
    limit: Int = Int.MAX_VALUE,
    startContent: @Composable RowScope.() -> Unit = {},
    endContent: @Composable RowScope.() -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {}
) {
    val baseStyle = LocalTextStyle.current
    val focusManager = LocalFocusManager.current
    // Set to true at once by a row tap, before the field's focus callback confirms it.
    var isFocused by remember { mutableStateOf(false) }
    // The keyed effect below restarts each time keyboard visibility flips.
    val isImeVisible by rememberUpdatedState(WindowInsets.isImeVisible)
    val textStyle = baseStyle.copy(
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight
    )
    // Back is only intercepted while focused, so otherwise it falls through to outer handlers.
    BackHandler(enabled = isFocused) {
        focusManager.clearFocus(true)
    }
    // This also runs on first composition, so if the keyboard is hidden then, focus is cleared
    // right away.
    LaunchedEffect(isImeVisible) {
        if (!isImeVisible) focusManager.clearFocus(true)
    }
    Row(
        modifier = Modifier
            .let {
                // Remembered so the same source survives recomposition, and indication is null, so
                // taps show no ripple.
                var interaction = remember { MutableInteractionSource() }
                it.clickable(interactionSource = interaction, indication = null, enabled = enabled) {
                    // The guard stops repeated focus requests while the field is already focused.
                    if (!isFocused) {
                        isFocused = true
                        requester.requestFocus()
                    }
                }
            }
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        startContent()
        // The placeholder uses minLines as its maxLines, so it never grows taller than the empty
        // field.
        if (value.isEmpty() && !isFocused) {
            Text(
                text = label, style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = minLines
            )
        }
        // An over-limit edit is dropped, not cut down: with a limit of 10, pasting text that makes
        // 12 characters leaves the old value in place.
        BasicTextField(
            value = value,
            onValueChange = {
                if (it.length <= limit) onValueChange(it)
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(requester)
                .onFocusChanged {
                    // This callback also fires when the field first attaches, so onFocusChange
                    // receives an initial false.
                    isFocused = it.isFocused
                    onFocusChange(isFocused)
                },
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            minLines = minLines
        )
        endContent()
    }
}
