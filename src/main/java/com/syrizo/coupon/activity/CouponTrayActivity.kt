package com.syrizo.coupon.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrizo.coupon.activity.ui.theme.Liciousandroidv2Theme
import com.syrizo.coupon.viewModel.CouponTrayViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt has to inject this activity so that viewModels() can build the Hilt-provided
 * CouponTrayViewModel.
 */
@AndroidEntryPoint
class CouponTrayActivity : ComponentActivity() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val couponTrayViewModel: CouponTrayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Liciousandroidv2Theme {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
                    // The composable gets the activity-owned view model directly rather than
                    // creating its own.
                    ModalBottomSheet(couponTrayViewModel)
                }
            }
        }
    }
}
