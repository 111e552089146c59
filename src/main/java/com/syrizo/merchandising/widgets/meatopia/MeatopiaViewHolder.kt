/*
 * Binds a homepage widget that shows one loyalty-plan banner image and chooses between hidden,
 * renew, extend and join states from the widget's mapping details. bind sizes the image from the
 * shared configuration, then walks every mapping. Each mapping with details hides the image first
 * and may show it again with its own image and click handler, so the last such mapping decides
 * what is shown. Every click records a widget click through trackWidgetClickEvent. It then either
 * opens the plan selector popup, which sends the banner event itself, or opens the login popup or
 * loyalty screen, with bind sending the event.
 */
package com.syrizo.merchandising.widgets.meatopia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.databinding.MetopiaWidgetLayoutBinding
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.activity.LoyaltyActivity
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.utils.WidgetAnalyticsUtil
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.navigation.NavigationActivity
import com.syrizo.onboarding.presentation.login.LoginPopupFragment

/**
 * The context is treated as the host activity: the click paths cast it to AppCompatActivity or
 * NavigationActivity to show dialogs.
 */
class MeatopiaViewHolder(
    private val paramContext: Context,
    private val binding: MetopiaWidgetLayoutBinding,
    var configuration: WidgetConfigurationImpl?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Widget id kept from the last bind. Click handlers read it at click time, and a null id skips
     * the banner analytics event.
     */
    var hpWidgetId: String? = ""
    fun bind(widgetsData: WidgetData?) {
        // A null widget leaves the holder as it was, including any image and listener from an
        // earlier bind.
        widgetsData ?: return
        hpWidgetId = widgetsData.id
        // Sizing failures are only printed, so the image keeps its existing layout width and
        // binding continues.
        try {
            configuration?.let {
                val configObject = it.calculateDimensions()
                val params = binding.imgMeatopia.layoutParams as ConstraintLayout.LayoutParams
                // Only the width is applied; the height computed with it is not used here. toInt
                // truncates, so 984.7 becomes 984.
                params.width = configObject.imageWidth.toInt()
                binding.imgMeatopia.layoutParams = params
                binding.imgMeatopia.clipToOutline = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // widgetMappings must be non-null; a null list throws here, outside the try above.
        for (data in widgetsData.widgetMappings!!) {
            if (data.meatopia_details != null) {
                // Hiding first means each state below only has to turn the image on; any path that
                // doesn't leaves it gone.
                binding.imgMeatopia.visibility = View.GONE
                data.meatopia_details?.let { meatopiaDetails ->
                    val isExpired = data.meatopia_details?.subscribed?.is_expired ?: false
                    val isEligible = data.meatopia_details.is_eligible
                    val isSubscribed = data.meatopia_details.is_subscribed
                    // True only for an active, unexpired subscription that also has a cart loyalty
                    // entry.
                    val hasLoyalty = (data.meatopia_details.is_subscribed && !isExpired && data.meatopia_details.cart_loyalty != null)
                    // Users who are not eligible get no banner.
                    if (isEligible) {
                        if (isSubscribed)
                            when {
                                // Active plan with cart loyalty: the banner stays hidden.
                                hasLoyalty -> {
                                    data.meatopia_details?.cart_loyalty.let {
                                        if (it != null) {
                                            binding.imgMeatopia.visibility = View.GONE
                                        }
                                    }
                                }

                                isExpired -> {
                                    data.meatopia_details?.subscribed.let {
                                        // Expired plans show the renew banner only when days_left
                                        // is exactly 0; any other value keeps it hidden.
                                        if (it != null && it.days_left == 0) {
                                            binding.imgMeatopia.visibility = View.VISIBLE
                                            binding.imgMeatopia.setImageResource(
                                                R.drawable.ic_meatopia_renew_venus
                                            )
                                            binding.imgMeatopia.setOnClickListener {
                                                trackWidgetClickEvent(widgetsData)
                                                openExtendPlanBottomSheet()
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // Active plan without cart loyalty: days_left is required here
                                    // and throws if subscribed or days_left is null. With 3 days
                                    // left the extend banner shows; with 6 it stays hidden.
                                    data.meatopia_details?.subscribed?.days_left!!.let { daysLeft ->
                                        if (daysLeft <= 5) {
                                            binding.imgMeatopia.visibility = View.VISIBLE
                                            binding.imgMeatopia.setImageResource(
                                                R.drawable.ic_meatopia_extend_venus
                                            )
                                            binding.imgMeatopia.setOnClickListener {
                                                trackWidgetClickEvent(widgetsData)
                                                openExtendPlanBottomSheet()
                                            }
                                        }
                                    }
                                }
                            }

                        else {
                            if (hasLoyalty) {
                                data.meatopia_details?.cart_loyalty?.let {
                                    binding.imgMeatopia.visibility = View.GONE
                                }
                            } else {
                                // Eligible but not subscribed: show the join banner.
                                binding.imgMeatopia.visibility = View.VISIBLE
                                binding.imgMeatopia.setImageResource(
                                    R.drawable.ic_meatopia_join_venus1
                                )
                                binding.imgMeatopia.setOnClickListener {
                                    trackWidgetClickEvent(widgetsData)
                                    // Logged-out users get the login popup tagged with "meatopia";
                                    // logged-in users go straight to the loyalty screen.
                                    if (!SharedPrefsGetSet.getLoginStatus(paramContext)) {
                                        openLoginPopup("meatopia")
                                    } else {
                                        val intent = Intent(
                                            paramContext,
                                            LoyaltyActivity::class.java
                                        )
                                        paramContext.startActivity(intent)
                                    }
                                    // Sent after navigation is started, using the widget id held
                                    // at click time.
                                    hpWidgetId?.let {
                                        AnalyticsManager.sendMeatopiaBannerClickedEvent(
                                            paramContext,
                                            SchemaNameConstants.MEATOPIABANNER_CLICKED,
                                            "homepage",
                                            "empty",
                                            it
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the banner click event, then shows the plan selector as a dialog on the host
     * activity's fragment manager. The cast throws if the context is not an AppCompatActivity.
     */
    private fun openExtendPlanBottomSheet() {

        hpWidgetId?.let {
            AnalyticsManager.sendMeatopiaBannerClickedEvent(
                paramContext,
                SchemaNameConstants.MEATOPIABANNER_CLICKED,
                "homepage",
                "empty",
                it
            )
        }

        val loyaltyPlanSelectorPopup =
            LoyaltyPlanSelectorPopup("CART", -1, true, false, "userprofile")
        loyaltyPlanSelectorPopup.show(
            (paramContext as AppCompatActivity).supportFragmentManager,
            loyaltyPlanSelectorPopup.tag
        )
    }

    /**
     * Shows the login popup only when the context is a NavigationActivity that is neither
     * finishing nor destroyed; otherwise the click opens nothing. goTo travels in the fragment
     * arguments with the flag.
     */
    private fun openLoginPopup(goTo: String) {
        (paramContext as? NavigationActivity)?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                val loginPopupFragment = LoginPopupFragment()
                val bundle = Bundle()
                bundle.putBoolean("isFromNonServiceableLocation", true)
                bundle.putString("goTo", goTo)
                loginPopupFragment.arguments = bundle
                loginPopupFragment.show(activity.supportFragmentManager)
            }
        }
    }

    /**
     * Records the click on the homepage tab with the stored homepage layout id and the widget's
     * own id.
     */
    private fun trackWidgetClickEvent(widgetData: WidgetData?) {
        val homePageLayoutId = SharedPrefsGetSet.getHomePageLayoutId(paramContext)
        val tabId = "homepage"
        WidgetAnalyticsUtil.trackWidgetClickEvent(
            paramContext,
            1,
            "",
            "redirect",
            tabId,
            "others",
            homePageLayoutId,
            widgetData?.id,
            widgetData
        )
    }
}
