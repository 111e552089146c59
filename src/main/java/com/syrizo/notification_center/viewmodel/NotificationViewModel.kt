/*
 * Serves the notification centre's stored pushes and account details, and shows its coach mark.
 * The stored-push calls go straight to NotificationsDBInteractors, with no dispatcher of their
 * own. User details come as a fresh LiveData on each call. Referral details go to one shared
 * LiveData, which getReferralDetails refreshes and observeGetReferralDetailsLiveData exposes. Both
 * network paths report LOADING, then SUCCESS with the repository's result, or the value
 * NetworkUtil.resolveError returns.
 */
package com.syrizo.notification_center.viewmodel

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrizo.R
import com.syrizo.catalog.util.categoryListUtils.CategoryListRepository
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.room.data.notifications.NotificationsEntity
import com.syrizo.global.room.domain.usecase.notifications.NotificationsDBInteractors
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.userprofile.model.ReferralResponse
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The notification centre's data: the pushes stored in Room (the orders tab) and the loyalty and
 * referral details that its empty states and deep links use.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val categoryListRepository: CategoryListRepository,
    private val notificationsDBInteractors: NotificationsDBInteractors
) : ViewModel() {

    private val referralDetailsLiveData = MutableLiveData<ApiResponse>()

    /**
     * Read anew from the database at each access; nothing is cached, so two reads may differ.
     */
    val notifications: List<NotificationsEntity>
        get() = notificationsDBInteractors.getNotificationsFromDBUseCase()

    fun clearNotifications() = notificationsDBInteractors.clearNotificationsFromDBUseCase()

    fun removeNotificationById(id: Int) = notificationsDBInteractors.removeNotificationUseCase(id)

    fun updateNotificationSeenStatus(id: Int, status: Int) =
        notificationsDBInteractors.updateNotificationStatusUseCase(id, status)

    /**
     * The liveData block runs on IO only once the result is observed, so nothing is fetched before
     * that. Each call builds a new LiveData and a new request.
     */
    fun getUserDetails(customerKey: String): LiveData<ApiResponse> = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(ApiResponse(STATUS.SUCCESS, categoryListRepository.getUserDetails(customerKey), null))
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, LoyaltyResponse(), viewModelScope))
        }
    }

    fun getReferralDetails(customerKey: String) {
        // postValue keeps only the latest pending value, so a result posted quickly from IO may
        // replace LOADING before observers ever see it.
        referralDetailsLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
        // The request belongs to viewModelScope and is cancelled when the ViewModel is cleared.
        // Repeated calls run side by side, and the last one to finish decides the value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                referralDetailsLiveData.postValue(
                    ApiResponse(STATUS.SUCCESS, categoryListRepository.getReferralDetails(customerKey), null)
                )
            } catch (e: Exception) {
                referralDetailsLiveData.postValue(NetworkUtil.resolveError(e, ReferralResponse(), viewModelScope))
            }
        }
    }

    fun observeGetReferralDetailsLiveData(): LiveData<ApiResponse> = referralDetailsLiveData

    /**
     * The four-screen coach mark of the notification centre: a tap moves to the next screen, and
     * Skip, Done or a tap on the last screen closes it and records it as seen.
     */
    fun openCoachMarkView(context: Context?) {
        if (context == null) return
        val popup = Dialog(context, R.style.DialogCancelOrder)
        popup.setContentView(R.layout.dialog_notification_centre_offers_coach_mark)
        popup.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popup.window?.attributes?.windowAnimations = R.style.DialogAnimation
        popup.window?.setBackgroundDrawable(ColorDrawable(0))
        // The !! makes a layout that lacks any of these ids fail at once with a
        // NullPointerException.
        val screens = listOf(R.id.llScreenOne, R.id.llScreenTwo, R.id.llScreenThree, R.id.llScreenFour)
            .map { popup.findViewById<LinearLayout>(it)!! }
        val tvSkip = popup.findViewById<TextView>(R.id.tvSkip)!!
        val tvDone = popup.findViewById<TextView>(R.id.tvDone)!!
        val close = View.OnClickListener {
            SharedPrefsGetSet.setIsNotificationCentreCoachMarkShowCaseDone(context, false)
            popup.dismiss()
        }
        val next = View.OnClickListener {
            // The current screen is found from visibility rather than a counter. For example,
            // screen two visible gives 1, so the tap shows screen three; with none visible (-1) or
            // the last screen visible, the tap closes the popup.
            val current = screens.indexOfFirst { it.visibility == View.VISIBLE }
            if (current < 0 || current == screens.lastIndex) {
                close.onClick(it)
            } else {
                GlobalFunctions.viewHidden(screens[current])
                GlobalFunctions.viewVisible(screens[current + 1])
                // Reaching index 3 swaps Skip for Done.
                if (current + 1 == screens.lastIndex) {
                    GlobalFunctions.viewHidden(tvSkip)
                    GlobalFunctions.viewVisible(tvDone)
                }
            }
        }
        GlobalFunctions.viewVisible(screens[0])
        screens.forEach { it.setOnClickListener(next) }
        // A tap on tvSkipAnywhere advances like a tap on the screen itself, while Skip and Done
        // close at once.
        popup.findViewById<TextView>(R.id.tvSkipAnywhere)!!.setOnClickListener(next)
        tvSkip.setOnClickListener(close)
        tvDone.setOnClickListener(close)
        // An outside touch dismisses the dialog without the close listener, so SharedPrefsGetSet
        // is not written then.
        popup.setCanceledOnTouchOutside(true)
        popup.show()
    }
}
