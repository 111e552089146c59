/*
 * Binds the Infiniti membership banner on the profile fragment from a flow of ApiResult values. A
 * success with showInfiniti true fills the logo and texts, saves the subscription flag and state
 * to the fragment's prefs, picks the state chip and renew call-to-action, logs an impression and
 * sets a click that opens the landing screen. A success with showInfiniti not true, or an error,
 * hides the banner. Loading, or a success with null data, leaves it as it was. Every branch writes
 * straight to the fragment's binding, so values must be emitted while its view exists and on the
 * main thread.
 */
package com.syrizo.userprofile.fragment

import android.content.Intent
import android.text.Html
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.model.InfinitiWidgetData
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity
import com.syrizo.infiniti.utils.InfinitiSubscriptionStates
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.setTextGradient
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects on behalf of one fragment, whose binding, prefs and mContext it reads and writes
 * directly.
 */
class InfinitiWidgetDataCollector(private val fragment: SyrizoProfileFragment) : FlowCollector<ApiResult<InfinitiWidgetData>> {
    override suspend fun emit(value: ApiResult<InfinitiWidgetData>) {
        when (value) {
            is ApiResult.Success<InfinitiWidgetData> -> {
                // A success whose data is null skips all branches below, so the banner keeps
                // whatever state it had before.
                val infinitiData: InfinitiWidgetData? = value.data
                if (infinitiData != null) {
                    // Only an explicit true shows the banner; false or null falls to the hiding
                    // branch at the end.
                    if (infinitiData.showInfiniti == true) {
                        fragment.binding.includeInfinitiWidget.ivInfinitiIcon.loadImage(infinitiData.logo,
                            R.drawable.infiniti_logo,
                            R.drawable.infiniti_logo
                        )
                        // A null displayText leaves the current title unchanged instead of
                        // clearing it; the same holds for the subtitle.
                        infinitiData.displayText?.let { text ->
                            fragment.binding.includeInfinitiWidget.tvTitle.text = Html.fromHtml(text)
                        }
                        infinitiData.displaySubText?.let { text ->
                            fragment.binding.includeInfinitiWidget.tvSubtitle.text = Html.fromHtml(text)
                        }
                        // A null hasSubscription is stored as false.
                        fragment.prefs.setPrefsData(Pair("is_infiniti_active", infinitiData.hasSubscription ?: false))
                        // The state is saved upper-cased, so "Active" is stored as "ACTIVE", and a
                        // null state is saved as "NON_MEMBER".
                        fragment.prefs.setPrefsData(Pair("infiniti_status", infinitiData.state?.uppercase() ?: "NON_MEMBER"))
                        fragment.isInfinitiActive()
                        // Only an explicit false takes this branch; a null hasSubscription goes to
                        // the subscribed branch even though prefs now hold false for it.
                        if (infinitiData.hasSubscription == false) {
                            fragment.binding.includeInfinitiWidget.tvState.gone()
                            // With no ctaText, the renew row is still shown but keeps its earlier
                            // text.
                            infinitiData.ctaText?.let { text ->
                                fragment.binding.includeInfinitiWidget.tvRenewNow.text = text
                                setTextGradient(text, fragment.binding.includeInfinitiWidget.tvRenewNow)
                            }
                            fragment.binding.includeInfinitiWidget.llRenewNow.visible()
                        } else {
                            // The state is upper-cased before it is compared with the enum name,
                            // so "Expiring" matches EXPIRING, while the chip text keeps the casing
                            // received.
                            if (infinitiData.state?.uppercase() == InfinitiSubscriptionStates.ACTIVE.toString()) {
                                fragment.binding.includeInfinitiWidget.tvState.text = infinitiData.state
                                fragment.binding.includeInfinitiWidget.tvState.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.mContext,
                                        R.color.white
                                    )
                                )
                                fragment.binding.includeInfinitiWidget.tvState.background =
                                    ContextCompat.getDrawable(
                                        fragment.mContext,
                                        R.drawable.drawable_active_state
                                    )
                                // Active members get no renew prompt; expiring and expired members
                                // see it with ctaText.
                                fragment.binding.includeInfinitiWidget.llRenewNow.gone()
                            } else if (infinitiData.state?.uppercase() == InfinitiSubscriptionStates.EXPIRING.toString()) {
                                fragment.binding.includeInfinitiWidget.tvState.text = infinitiData.state
                                fragment.binding.includeInfinitiWidget.tvState.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.mContext,
                                        R.color.black
                                    )
                                )
                                fragment.binding.includeInfinitiWidget.tvState.background =
                                    ContextCompat.getDrawable(
                                        fragment.mContext,
                                        R.drawable.drawable_expiring_state
                                    )
                                infinitiData.ctaText?.let { text ->
                                    fragment.binding.includeInfinitiWidget.tvRenewNow.text = text
                                    setTextGradient(text, fragment.binding.includeInfinitiWidget.tvRenewNow)
                                }
                                fragment.binding.includeInfinitiWidget.llRenewNow.visible()
                            } else if (infinitiData.state?.uppercase() == InfinitiSubscriptionStates.EXPIRED.toString()) {
                                fragment.binding.includeInfinitiWidget.tvState.text = infinitiData.state
                                fragment.binding.includeInfinitiWidget.tvState.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.mContext,
                                        R.color.hearty_red
                                    )
                                )
                                fragment.binding.includeInfinitiWidget.tvState.background =
                                    ContextCompat.getDrawable(
                                        fragment.mContext,
                                        R.drawable.drawable_expired_state
                                    )
                                infinitiData.ctaText?.let { text ->
                                    fragment.binding.includeInfinitiWidget.tvRenewNow.text = text
                                    setTextGradient(text, fragment.binding.includeInfinitiWidget.tvRenewNow)
                                }
                                fragment.binding.includeInfinitiWidget.llRenewNow.visible()
                            }
                            // The chip is shown for every subscribed response, whatever branch ran
                            // above.
                            fragment.binding.includeInfinitiWidget.tvState.visible()
                        }
                        // Runs on every emission that shows the banner, so repeated successes log
                        // repeated impressions.
                        AnalyticsManager.sendInfinitiImpressionEvents(
                            fragment.mContext,
                            "infiniti_thinbanner",
                            "accountmenu"
                        )
                        fragment.binding.rlInfiniti.visible()
                        // Resets all four margins of the inner container to zero each time the
                        // banner is shown.
                        fragment.binding.includeInfinitiWidget.subParentContainer.margin(
                            0f, 0f, 0f, 0f
                        )
                        // Setting the listener again on each emission replaces the old one, so a
                        // tap sends exactly one click event and opens one activity.
                        fragment.binding.includeInfinitiWidget.clParentContainer.setOnClickListener {
                            AnalyticsManager.sendInfinitiClickEvents(
                                fragment.mContext,
                                EventBusConstants.CLICK_NAME_WIDGET,
                                EventBusConstants.CLICK_TYPE_REDIRECT,
                                "infiniti_thinbanner",
                                "accountmenu"
                            )
                            val intent =
                                Intent(fragment.activity, InfinitiLandingActivity::class.java)
                            // The landing screen receives the page the user came from under the
                            // "sourcePageName" key.
                            intent.putExtra(/* name = */ "sourcePageName", /* value = */ "accountmenu")
                            fragment.startActivity(intent)

                        }
                    } else {
                        // Also hides a banner that an earlier emission had made visible.
                        fragment.binding.rlInfiniti.gone()
                    }
                }
            }

            is ApiResult.Error -> {
                // Any error hides the banner; no message is shown.
                fragment.binding.rlInfiniti.gone()
            }

            is ApiResult.Loading -> {}
        }
    }
}
