/*
 * Renders a coupon-code entry field whose trailing slot switches between an apply action and a
 * Remove action, with an error message shown underneath. The caller owns the text through
 * textState, and the local enable flag tracks whether the text has at least three characters.
 * Typing updates the text, recomputes enable and clears the view model's manual error. Applying
 * passes the text to couponTrayViewModel.applyCoupon, and an error is shown only while enable,
 * isManualError and an UNSUCCESS apiState all hold.
 */
package com.syrizo.coupon.composeView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.syrizo.coupon.activity.ui.theme.ErrorBack
import com.syrizo.coupon.activity.ui.theme.InputBoxBack
import com.syrizo.coupon.activity.ui.theme.InputFocusBorder
import com.syrizo.coupon.viewModel.CouponTrayViewModel

/**
 * textState is read and written here, so clearing or editing it also changes the caller's copy.
 */
@Composable
fun CouponInputField(
    couponTrayViewModel: CouponTrayViewModel,
    textState: MutableState<TextFieldValue>
) {
    // Starts false even if textState already holds three or more characters, and becomes true only
    // after an edit in onValueChange.
    var enable by remember {
        mutableStateOf(false)
    }

    val context = LocalContext.current
    // Collected as state, so each new value from the view model recomposes the field, its
    // background and its trailing slot.
    val isManualError by couponTrayViewModel.isManualError.collectAsState()
    val apiState by couponTrayViewModel.apiState.collectAsState()

    Column(
        modifier = Modifier.background(Color.White), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        Row(modifier = Modifier.background(Color.Transparent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            OutlinedTextField(value = textState.value,
                onValueChange = {
                    textState.value = it
                    // Applying is only allowed once at least three characters are entered
                    enable = textState.value.text.length >= 3
                    couponTrayViewModel.setManualError(false)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp)
                    .background(
                        color = if (isManualError)
                            ErrorBack else InputBoxBack, shape = RoundedCornerShape(8.dp)
                    ),
                readOnly = false,
                textStyle = MaterialTheme.typography.body1,
                placeholder = {
                    Text(text = "Enter coupon code")
                },
                trailingIcon = {
                    if (isManualError && enable) {
                        // Shown only while an error is active and enable is true, so a
                        // two-character entry such as "AB" always shows the apply text, even when
                        // an error is set.
                        Text(
                            text = "Remove",
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .clickable {
                                    // Remove is only visible while enable is true, so a click
                                    // clears the error, sets enable to false and empties the text,
                                    // leaving the field back in its starting state.
                                    if (enable) couponTrayViewModel.setManualError(false)
                                    enable = !enable
                                    textState.value = TextFieldValue("")
                                },
                            style = MaterialTheme.typography.h6
                        )
                    } else {
                        Box(
                            modifier = Modifier.padding(end = 15.dp),
                            contentAlignment = Alignment.Center,
                            propagateMinConstraints = true
                        ) {
                            // The enable value controls the apply button's enabled state, so a
                            // click can only apply a code of at least three characters.
                            ApplyButtonText(padding = 10, enable = enable, isTextField = true) {
                                couponTrayViewModel.applyCoupon(
                                    textState.value.text,
                                    context,
                                    true
                                )
                            }
                        }
                    }
                },
                isError = enable && isManualError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters
                ),
                singleLine = true,
                shape = MaterialTheme.shapes.medium,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = Color.Gray,
                    errorCursorColor = MaterialTheme.colors.onError,
                    focusedBorderColor = InputFocusBorder,
                    unfocusedBorderColor = InputFocusBorder
                )
            )
        }
        // Because enable is part of this check, the message hides after Remove or after shortening
        // the text below three characters, even if apiState is still UNSUCCESS.
        if (isManualError && enable && apiState is CouponTrayViewModel.State.UNSUCCESS) {
            // The explicit cast is needed because apiState is a delegated property, and Kotlin
            // cannot smart cast it after the is check.
            val message = (apiState as CouponTrayViewModel.State.UNSUCCESS).message
            Text(
                text = message,
                modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.h6
            )
        }
    }
}
