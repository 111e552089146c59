/*
 * Shows a full-screen Compose landing page whose content comes from the launching intent's extras.
 * Other screens start it through Contract, which writes the source page name and source info into
 * the intent, and Input reads them back with an empty string for any that are missing. Both values
 * go to ParentView. When ParentView reports a back click, a click event tagged with the view
 * model's current experiment and variant names is sent, and then either the home screen opens or
 * normal back handling runs, depending on the source page.
 */
package com.syrizo.infiniti.presentation.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiClickModel
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page.ParentView
import com.syrizo.infiniti.presentation.ui.theme.Liciousandroidv2Theme
import com.syrizo.navigation.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class InfinitiLandingActivity : Hilt_InfinitiLandingActivity() {

    companion object {
        /**
         * Contract writes this extra and the Input constructor reads it, so both must use the same
         * key. The source-page key is a repeated literal and must also match in both places.
         */
        private const val KEY_SOURCE_INFO = "sourceInfo"

        private fun onBackClicked(context: InfinitiLandingActivity, screenInput: Input) {

            val click_model = InfinitiClickModel(
                clickName = EventBusConstants.CLICK_NAME_BACK,
                clickType = EventBusConstants.CLICK_TYPE_BUTTON,
                "back_to_previouspage_clicked",
                pageName = EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
                experimentName = context.viewModel.experimentName.value,
                variantName = context.viewModel.variantName.value
            )
            InfinitiEventsManager.sendInfinitiClickEvents(context, click_model)
            // A source of, say, the payment-failure constant in any letter case opens
            // NavigationActivity, and every other source, including an empty one, goes back
            // normally.
            when {
                screenInput.source.equals(
                    EventBusConstants.INFINITI_PAYMENTFAILUREPAGE,
                    ignoreCase = true
                ) -> {
                    context.goToHomePage()
                }

                else -> context.onBackPressed()
            }
        }
    }

    private val viewModel: InfinitiViewModel by viewModels()
    data class Input(val source: String, val sourceInfo: String) {
        // A null Input given to Contract stores null extras, which this constructor turns into
        // empty strings.
        constructor(intent: Intent) : this(
            intent.getStringExtra("sourcePageName") ?: "",
            intent.getStringExtra(KEY_SOURCE_INFO) ?: ""
        )
    }

    class Contract : ActivityResultContract<Input?, Boolean>() {
        override fun createIntent(context: Context, input: Input?): Intent {
            val intent = Intent(context, InfinitiLandingActivity::class.java)
            intent.putExtra("sourcePageName", input?.source)
            intent.putExtra(KEY_SOURCE_INFO, input?.sourceInfo)
            return intent
        }

        /**
         * Only RESULT_OK gives true, and any other code, such as a cancelled result, gives false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The input is rebuilt from the same intent on every onCreate, so it survives recreation
        // without using savedInstanceState.
        val screenInput = Input(intent)

        setContent {
            Liciousandroidv2Theme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    ParentView(screenInput) { onBackClicked(this@InfinitiLandingActivity, screenInput) }
                }
            }
        }
    }



    private fun goToHomePage() {
        val intent = Intent(this, NavigationActivity::class.java)
        startActivity(intent)
    }

}
