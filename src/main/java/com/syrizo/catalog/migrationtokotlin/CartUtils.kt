/*
 * Opens the cart screen by picking one of three destinations in fixed priority: the React Native
 * cart page when its experiment is on, otherwise CheckoutActivity when the checkout preference is
 * set, otherwise CartActivityNew. Both public methods make the same choice, and the extras variant
 * also marks the launch as coming from payment.
 */
package com.syrizo.catalog.migrationtokotlin

import android.content.Context
import android.content.Intent

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.reactNative.ReactNative

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartUtils @Inject constructor(private val experimentUseCase: ExperimentUseCase) {
    fun startCartActivity(mContext: Context) {
        val intent: Intent =
            when {
                experimentUseCase.isReactNativeCartExperimentEnabled() -> openRnCart(mContext)
                SharedPrefsGetSet.isCheckoutEnabled(mContext) -> Intent(mContext, CheckoutActivity::class.java)
                else -> {
                    Intent(mContext, CartActivityNew::class.java)
                }
            }
        // Assigning flags replaces any already on the intent, including ones set by the React
        // Native builder, so only CLEAR_TOP remains.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mContext.startActivity(intent)
    }

    fun startCartActivityWithExtras(mContext: Context) {
        val intent: Intent =
            when {
                experimentUseCase.isReactNativeCartExperimentEnabled() -> openRnCart(mContext)
                SharedPrefsGetSet.isCheckoutEnabled(mContext) -> Intent(mContext, CheckoutActivity::class.java)
                else -> {
                    Intent(mContext, CartActivityNew::class.java)
                }
            }
        // This is stored as an Int extra with value 1, so the receiving screen must read it as an
        // Int.
        intent.putExtra("isFromPayment", 1)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mContext.startActivity(intent)
    }

    private fun openRnCart(context: Context):Intent {
         return ReactNative.Builder("cartPage").intent(context)
    }
}
