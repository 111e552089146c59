/*
 * Counts down in one-second ticks, writing the remaining time as mm:ss into tvTimer and whole
 * seconds into progressBarTimer. When the countdown ends it reloads order details through the
 * shared view model if the device is connected, otherwise it shows a no-network snackbar.
 */
package com.syrizo.orderTracking.fragment

import android.os.CountDownTimer
import com.syrizo.R
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import java.util.concurrent.TimeUnit

internal class OrderDetailsTimer(
    millis: Long,
    private val fragment: OrderDetailsFragment
) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Seconds are total seconds minus whole minutes, e.g. 125000 ms gives 2 minutes and 125 -
        // 120 = 5 seconds, shown as "02:05".
        fragment.layoutBinding.tvTimer.text = "" + String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
        )
        // The progress value is the remaining whole seconds, so 125000 ms sets progress to 125.
        fragment.layoutBinding.progressBarTimer.setProgress(
            (millisUntilFinished / 1000).toInt(),
        )
    }

    override fun onFinish() {
        // Skipped when the fragment has no activity, so the views and resources used below are not
        // touched after it is detached.
        if (fragment.activity != null) {
            fragment.isOnRefresh = true
            fragment.pollingCount = 0
            // isOnRefresh and pollingCount are set before the reload is requested.
            if (isConnected()) fragment.orderTrackSharedViewModel.getOrderDetails(fragment.parentOrderId) else fragment.showErrorSnackBar(
                fragment.getString(R.string.noNetwork),
                fragment.layoutBinding.root
            )
        }
    }
}
