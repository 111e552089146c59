/*
 * Shows a full-screen debug list of feature flags taken from DebugViewModel, each row showing its
 * enabled state and experiment variant, plus a bottom toggle that writes an override setting back
 * through the view model. Callers launch it through Contract, which reports true only for a
 * RESULT_OK result. Compose collects the view model's feature and override state, while the local
 * currentFeature state records which single row is expanded. The activity finishes itself whenever
 * it pauses, so leaving the screen always closes it.
 */
package com.syrizo.debug

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import com.syrizo.debug.compose.BooleanConfiguration
import com.syrizo.debug.compose.JsonText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class DebugActivity : Hilt_DebugActivity() {

    /**
     * The launch input is ignored; createIntent only ever targets DebugActivity with no extras.
     */
    class Contract : ActivityResultContract<Any?, Boolean>() {
        override fun createIntent(context: Context, input: Any?): Intent {
            return Intent(context, DebugActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Any other result code, including a cancelled result, maps to false.
            return resultCode == RESULT_OK
        }
    }

    /**
     * The view model is scoped to this activity and outlives configuration changes, so the
     * collected state survives rotation.
     */
    private val viewModel: DebugViewModel by viewModels()

    @SuppressLint("UseKtx")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Drawing edge to edge puts content behind the system bars, which is why the Scaffold
        // below adds status and navigation bar padding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Asks for dark status bar icons so they stay readable against the forced white
        // background.
        windowInsetsController.isAppearanceLightStatusBars = true
        setContent {
            // Reuses the outline colour for both primary roles and forces a white background for
            // every composable inside this theme.
            MaterialTheme(
                colorScheme = MaterialTheme.colorScheme.copy(
                    primary = MaterialTheme.colorScheme.outline,
                    primaryContainer = MaterialTheme.colorScheme.outline,
                    background = Color.White
                )
            ) {
                // collectAsState recomposes the list on each new features emission.
                val features by viewModel.features.collectAsState()
                val overrideEnabled by viewModel.isOverrideEnabled().collectAsState()
                // Holds at most one expanded feature flag, or null when none is open; remember
                // keeps it across recompositions but not across activity recreation.
                var currentFeature: String? by remember { mutableStateOf(null) }
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .background(MaterialTheme.colorScheme.background),
                    bottomBar = {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            tonalElevation = 16.dp,
                            shadowElevation = 16.dp
                        ) {
                            // The switch shows the collected override state, so a change made
                            // through setOverrideEnabled only appears once the view model's state
                            // emits it.
                            BooleanConfiguration(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.background)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                key = "Hardcode Override",
                                checked = overrideEnabled,
                                onCheckedChange = {
                                    viewModel.setOverrideEnabled(it)
                                }
                            )
                        }
                    }
                ) { paddingValue ->
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = paddingValue
                    ) {
                        // Each featureFlag must be unique within the list, because LazyColumn
                        // rejects duplicate item keys.
                        items(features, key = {
                            it.featureFlag
                        }) { feature ->
                            val selected = currentFeature == feature.featureFlag
                            // With enabled false the flag cannot be toggled here. Tapping only
                            // expands the row when an experiment exists. Rows without one show an
                            // empty variant.
                            BooleanConfiguration(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.background)
                                    .padding(horizontal = 8.dp, vertical = 4.dp)
                                    .clickable(enabled = feature.experiment != null) {
                                        // Tapping the open row collapses it, and tapping any other
                                        // row moves the expansion there: with A open, tapping B
                                        // opens B, and tapping B again sets null.
                                        currentFeature = if (currentFeature == feature.featureFlag) {
                                            null
                                        } else {
                                            feature.featureFlag
                                        }
                                    },
                                enabled = false,
                                key = feature.featureFlag,
                                value = feature.experiment?.variant ?: "",
                                checked = feature.enabled,
                                isExpanded = selected,
                                experiment = feature.experiment
                            )
                            // Shows the experiment beneath its row using the same expanded flag.
                            // Unlike the row, it stays clickable even when the experiment is null.
                            JsonText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 12.dp)
                                    .clickable {
                                        currentFeature = if (currentFeature == feature.featureFlag) {
                                            null
                                        } else {
                                            feature.featureFlag
                                        }
                                    },
                                isExpanded = selected,
                                feature.experiment
                            )
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Finishing on every pause means sending the app to the background or covering this screen
        // destroys it, so reopening starts with nothing expanded.
        finish()
    }

}
