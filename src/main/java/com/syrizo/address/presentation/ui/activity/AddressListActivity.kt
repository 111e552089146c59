/*
 * Hosts a Compose screen listing the user's saved addresses and reports an analytics event when
 * the list asks for one. In onCreate the activity stores itself as the context and sets Compose
 * content. That content provides the injected analytics helper and experiment use case as
 * composition locals, wraps everything in the app theme and a white full-screen surface, and gives
 * SavedAddressList a callback. When the list calls back with an AddressEventModel,
 * triggerAllAddressesViewedEvent forwards the model's fields to AnalyticsManager.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.analytics.LocalAnalytics
import com.syrizo.address.domain.model.AddressEventModel
import com.syrizo.address.presentation.ui.components.addresslist.SavedAddressList
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.coupon.activity.ui.theme.Liciousandroidv2Theme
import com.syrizo.feature.featureflag.LocalExperimentUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AddressListActivity : Hilt_AddressListActivity() {

    /**
     * Hilt fills these fields during super.onCreate, so they must not be read before that call.
     */
    @Inject
    lateinit var addressAnalyticsUtil: AddressAnalyticsUtils

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContent, because the event callback reads mContext and would throw if
        // it were still uninitialized.
        mContext = this

        setContent {
            // Composables under this provider read the analytics helper and experiment use case
            // from the composition rather than taking them as parameters.
            CompositionLocalProvider(
                LocalAnalytics provides addressAnalyticsUtil,
                LocalExperimentUseCase provides experimentUseCase
            ) {
                Liciousandroidv2Theme {
                    // The status and navigation bar padding keep the list clear of the system
                    // bars.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding()
                            .navigationBarsPadding(),
                        color = Color.White,
                    ) {
                        // Passes this activity's method as the callback that the list invokes with
                        // its event data.
                        SavedAddressList(::triggerAllAddressesViewedEvent)
                    }
                }
            }
        }
    }

    private fun triggerAllAddressesViewedEvent(eventModel: AddressEventModel) {
        // Passes null in the two positions between addressCount and addressId.
        AnalyticsManager.sendalladdressesViewed(
            mContext,
            eventModel.clickSource,
            eventModel.clickSourceInfo,
            eventModel.addressCount,
            null,
            null,
            eventModel.addressId,
            eventModel.addressIdList
        )
    }
}
