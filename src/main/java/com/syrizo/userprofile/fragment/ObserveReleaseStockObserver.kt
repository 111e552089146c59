/*
 * Reacts to the states of a logout request by driving a progress dialog and resetting app state
 * once the reply arrives. Loading shows the dialog, and error only hides it. Success hides the
 * dialog, clears the saved location title and then branches on the HTTP code. On a 200 reply, the
 * flag given at construction chooses between starting a new session and a full guest reset. Any
 * other code starts a new session and hands the code to the shared response handler.
 */
package com.syrizo.userprofile.fragment

import android.app.ProgressDialog

import androidx.lifecycle.Observer

import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.util.RxBus
import com.syrizo.network.STATUS

import retrofit2.Response

class ObserveReleaseStockObserver(
        private val progessDialog: ProgressDialog,
        private val fragment: SyrizoProfileFragment,
        private val isCustomerKeyLost: Boolean
) :
        Observer<ApiResponse?> {
    override fun onChanged(t: com.syrizo.global.model.ApiResponse?) {
        t ?: return
        when (t.status) {
            STATUS.LOADING -> GlobalFunctions.startProgressDialog(progessDialog, "Logging out ..")
            STATUS.SUCCESS -> {
                GlobalFunctions.stopProgressDialog(progessDialog)
                // as? yields null for any result that is not a Retrofit Response.
                val response: Response<Any>? = t.result as? Response<Any>
                fragment.prefs.removeSharedPrefs("location_title")
                try {
                    if (response != null && response.code() == 200) {
                        // With a lost customer key, only a new session starts, and the cart, login
                        // state and price eligibility stay untouched.
                        if (isCustomerKeyLost) fragment.startNewSession()
                        else {
                            fragment.userProfileViewModel.clearCartTable()
                            GlobalFunctions.logout(fragment.activity)
                            AppData.getInstance().setInfinitiPriceEligible(false)
                            fragment.enableGuestState()
                            RxBus.getInstance().publishRefreshLoginState(true)
                        }
                    } else {
                        fragment.startNewSession()
                        GlobalFunctions.handleResponseCode(
                                response!!.code(),
                                fragment.activity
                        )
                    }
                } catch (e: Exception) {
                    GlobalFunctions.stopProgressDialog(progessDialog)
                }
            }
            STATUS.ERROR -> {
                GlobalFunctions.stopProgressDialog(progessDialog)
            }
        }
    }

}
