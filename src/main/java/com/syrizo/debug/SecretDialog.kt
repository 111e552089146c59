/*
 * Shows a small rounded dialog with a greeting, a version line and an OK button, and hides a
 * password gate in front of DebugActivity. Tapping the greeting sets askPassword, which swaps the
 * second line's text and animates in a masked password field. OK then dismisses the dialog and,
 * when the typed text equals overrideRepo.password, starts the debug screen through a launcher
 * registered at construction. All UI state lives in two remembered values local to Content.
 */
package com.syrizo.debug

import com.syrizo.compose.SingletonDialogFragment
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrizo.bootstrap.domain.repo.OverrideRepo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(SingletonDialogFragment::class)
class SecretDialog : Hilt_SecretDialog() {

    /**
     * Hilt fills this when the fragment is attached, so it should only be read from UI callbacks,
     * as the OK handler does, never during construction.
     */
    @Inject
    lateinit var overrideRepo: OverrideRepo

    @Composable
    override fun Content() {

        // Plain remember, not rememberSaveable, so both values fall back to their defaults
        // whenever this composition is recreated, for example after a configuration change.
        val password = remember { mutableStateOf("") }
        // Starts false and nothing in this dialog sets it back, so once the field is revealed it
        // stays shown until the dialog closes.
        val askPassword = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // Paired with indication = null, so tapping the greeting draws no ripple and the
            // password step gives no visible hint before the text changes.
            val source = remember { MutableInteractionSource() }
            Text(
                text = "Thanks for tapping by!",
                modifier = Modifier.padding(8.dp).clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = {
                        askPassword.value = true
                    }),
                fontWeight = FontWeight.SemiBold
            )
            // The same slot shows the version line by default and the question only after the
            // greeting was tapped.
            Text(
                text = if (askPassword.value) "Why did the chicken cross the road?" else "Your current app version is 8.54.1 (326)",
                modifier = Modifier.padding(8.dp)
            )
            Spacer(modifier = Modifier.height(2.dp))
            // Hiding the field only removes it from view; password keeps whatever was typed while
            // it was shown.
            AnimatedVisibility(visible = askPassword.value) {
                OutlinedTextField(
                    value = password.value,
                    onValueChange = {
                        password.value = it
                    },
                    modifier = Modifier.padding(8.dp),
                    singleLine = true,
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center,
                    ),
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color(0xFFD11243)
                    )
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            HorizontalDivider()
            // Every tap on OK dismisses the dialog, whether or not anything is launched
            // afterwards.
            Text(
                text = "OK",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            dismiss()
                            // The debug screen opens only when the entered password matches the stored one.
                            if (askPassword.value && overrideRepo.password == password.value) {
                                // The contract's input type is Any?, so null is passed; the empty
                                // callback on the launcher means any result DebugActivity returns
                                // is ignored.
                                debugActivity.launch(null)
                            }
                        }
                    )
                    .padding(16.dp),
                color = Color(0xFFD11243),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Registered in a field initializer so that registration happens while the fragment is
     * constructed, before it reaches STARTED; registering later in the lifecycle makes
     * registerForActivityResult throw IllegalStateException.
     */
    private val debugActivity: ActivityResultLauncher<Any?> =
        registerForActivityResult(DebugActivity.Contract()) {}
}
