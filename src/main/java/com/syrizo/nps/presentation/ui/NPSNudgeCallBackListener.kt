/*
 * Callbacks that the nudge fires when its rate CTA or close icon is tapped.
 */
package com.syrizo.nps.presentation.ui

interface NPSNudgeCallBackListener {
    fun onRateCtaClick()
    fun onCloseCtaClick()
}
