/*
 * Hosts a Compose screen. On creation the activity sets its content to the app theme, a
 * full-screen Surface and a Box painted with the gradientInf brush, and BenefitApiHandler renders
 * inside it aligned to the top start.
 */
package com.syrizo.infiniti.presentation.ui.activity

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syrizo.infiniti.presentation.ui.components.benefits_post_order.BenefitApiHandler
import com.syrizo.infiniti.presentation.ui.theme.Liciousandroidv2Theme
import com.syrizo.infiniti.presentation.ui.theme.gradientInf
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_BenefitsActivity extending AppCompatActivity, so the class extends that
 * generated base rather than AppCompatActivity directly.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BenefitsActivity : Hilt_BenefitsActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			Liciousandroidv2Theme {
				Surface(
					modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background
				) {
					Box(
						modifier = Modifier
							.fillMaxSize()
							.background(brush = gradientInf), contentAlignment = Alignment.TopStart
					) {
						BenefitApiHandler()
					}
				}
			}
		}
	}
}
