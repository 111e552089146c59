/*
 * Renders one checkout list row for an Infiniti subscription offer from InfinitiDetails and
 * forwards its taps. bind is the single entry point. It hides the card when there is no widget
 * data. Otherwise it picks a layout by subscription state, fills the savings block and its remote
 * animation, applies the optional theme, then writes text, logos and prices. It copies the ids,
 * plan name, benefit message and CTA text into mutable fields that the two click listeners read at
 * tap time. Each tap first reports an analytics event to the CheckoutWidgetListener and then calls
 * the MeatopiaWidgetListener when one was given.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.events.WidgetClickedModel
import com.syrizo.checkoutV2.model.InfinitiCartWidgetData
import com.syrizo.checkoutV2.model.InfinitiDetails
import com.syrizo.databinding.CheckoutInfinitiWidgetBinding
import com.syrizo.infiniti.utils.InfinitiSubscriptionStates
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible
import java.util.Locale

/**
 * paramContext resolves the colours and drawables used in setThemeType. meatopiaWidgetListener may
 * be null, and then taps only produce the analytics event.
 */
class InfinitiViewHolder(private val paramContext: Context, private val binding: CheckoutInfinitiWidgetBinding, val meatopiaWidgetListener: MeatopiaWidgetListener?) : RecyclerView.ViewHolder(binding.root){
    /**
     * Cached view references from the binding. bind mostly goes through binding directly, and of
     * these only the two logos and llInfLogoPlanSelection are read in this class.
     */
    val clPlanSelectionView = binding.clPlanSelectionView
    val tvStateTag = binding.tvStateTag
    val animSavingView = binding.animSavingView
    val clSavingsView = binding.clSavingsView
    val ivKnowMore = binding.ivKnowMore
    val tvSavingHeader = binding.tvSavingHeader
    val tvSavingSubHeader = binding.tvSavingSubHeader
    val ivDashDash = binding.ivDashDash
    val tvInfPromoMessage = binding.tvInfPromoMessage
    var ivInfLogo = binding.ivInfLogo
    var ivInfLogoRenew = binding.ivInfLogoRenew
    val tvInfPlanSelection = binding.tvInfPlanSelection
    var llInfLogoPlanSelection = binding.llInfLogoPlanSelection
    val tvInfBenefits = binding.tvInfBenefits
    val tvInfPlanDuration = binding.tvInfPlanDuration
    val tvInfDiscountedPrice = binding.tvInfDiscountedPrice
    val tvInfBasePrice = binding.tvInfBasePrice
    val buttonInfAdd = binding.buttonInfAdd
    val tvInfStatus = binding.tvInfStatus
    val llInfSavingText = binding.llInfSavingText
    val llInfBenefitText = binding.llInfBenefitText
    val tvInfSavingAmount = binding.tvInfSavingAmount
    val tvInfSavingMessage = binding.tvInfSavingMessage
    val ivBgPattern = binding.ivBgPattern
    val ivBgPatternRenew = binding.ivBgPatternRenew
    val cvInfWidget = binding.cvInfWidget
    /**
     * Filled from the widget at the end of bind and read by the click listeners when tapped. They
     * start empty and keep their last values when bind gets no widget. Calling toString on a null
     * source stores the text "null".
     */
    var subProgramId: String = ""
    var planName: String = ""
    var programId: String = ""
    var benefitMessage: String = ""
    var ctaText: String = ""

    fun bind(data: InfinitiDetails?, widgetListenerDelegate: CheckoutWidgetListener, position: Int) {
        // Null data or a null widget hides the whole card. The click listeners below are still
        // attached in that case, and cname falls back to an empty string through orEmpty.
        if (data?.widget == null) {
            binding.cvInfWidget.gone()
        } else {
            // The state tag starts hidden, and only the EXPIRED branch shows it again.
            binding.tvStateTag.gone()
            if (data.widget?.hasSubscription == true) {
                // The state match ignores case because the server string is upper-cased with
                // Locale.ROOT before it is compared to the enum name, so "expiring" matches
                // EXPIRING. A subscribed widget in any other state takes neither branch, so
                // showUSPInfo is not called for it.
                if (data.widget?.state?.uppercase(Locale.ROOT) == InfinitiSubscriptionStates.EXPIRING.toString()) {
                    // An expiring plan shows endingOn in the status line in place of the promo
                    // message, and switches the background pattern and logo to their renew
                    // variants.
                    binding.tvInfStatus.text = data.widget?.endingOn
                    binding.tvInfPromoMessage.gone()
                    binding.tvInfStatus.visible()
                    binding.ivBgPattern.gone()
                    binding.ivBgPatternRenew.visible()
                    ivInfLogo.gone()
                    ivInfLogoRenew.visible()
                    llInfLogoPlanSelection.margin(
                        top = 26f, bottom = 8f
                    )
                    data.widget?.let {
                        showUSPInfo(it)
                    }
                } else if (data.widget?.state?.uppercase(Locale.ROOT) == InfinitiSubscriptionStates.EXPIRED.toString()) {
                    binding.tvInfPromoMessage.visible()
                    binding.tvInfStatus.gone()
                    // The tag repeats the state upper-cased, so "expired" is shown as "EXPIRED".
                    binding.tvStateTag.text = data.widget?.state?.uppercase(Locale.ROOT)
                    binding.tvStateTag.visible()
                    data.widget?.let {
                        showUSPInfo(it)
                    }
                }
            } else {
                binding.tvInfStatus.gone()
                binding.tvInfPromoMessage.visible()
                data.widget?.let {
                    showUSPInfo(it)
                }
            }
            // The card is shown after the state branch for every non-null widget, whatever its
            // state.
            binding.cvInfWidget.visible()

            // savings message data population
            binding.clSavingsView.gone()
            // The savings block was hidden just above and is shown again only when widget.savings
            // is non-null.
            data.widget?.let { widget ->
                widget.savings?.let { savings ->

                    binding.tvSavingHeader.text = savings.savingMessage
                    binding.tvSavingSubHeader.text = savings.savingsSubText
                    binding.clSavingsView.visible()
                    // Animation load failures reach this listener, which only prints the stack
                    // trace.
                    binding.animSavingView.setFailureListener{it.printStackTrace()}
                    var url = ""
                    // Every entry is scanned, and a later entry whose usage upper-cases to
                    // CHECKOUTSAVINGSANIMATION overwrites an earlier match, so the last match
                    // wins. A null entry or usage never matches. A matching entry with a null url
                    // stores the string "null".
                    widget.lottieList?.forEach {lottieResponse->
                        if(lottieResponse?.usage?.uppercase(Locale.ROOT).equals("CHECKOUTSAVINGSANIMATION")){
                            url = lottieResponse?.url.toString()
                        }
                    }
                    // Only URLs ending in json or lottie are loaded. For example ".../save.json"
                    // plays, while ".../save.gif", an empty url or "null" leave the animation
                    // unloaded.
                    if(url.endsWith("json") || url.endsWith("lottie")){
                        binding.animSavingView.setAnimationFromUrl(url)
                        binding.animSavingView.playAnimation()
                    }
                }
            }

            // theme configuration
            data.widget?.let { widget ->
                widget.themeType?.let { theme ->
                    setThemeType(theme)
                }
            }

            // data population
            if (data.benefitsMessage != null) {
                // The promo text is parsed as HTML. When benefitsMessage is null, the text from
                // the previous bind stays.
                binding.tvInfPromoMessage.text = (Html.fromHtml(data.benefitsMessage))
            }
            // Both logo views load the same image, and the state branch above decides which one is
            // visible.
            ivInfLogo.loadImage(data.widget?.logo)

            ivInfLogoRenew.loadImage(data.widget?.logo)
            binding.tvInfPlanSelection.text = data.widget?.tag
            // This replaces the text showUSPInfo set with the bullet-converted form.
            binding.tvInfBenefits.text = data.widget?.benefitsMsg.toString().ulTagHandler()
            binding.tvInfPlanDuration.text = data.widget?.plan?.name
            binding.buttonInfAdd.text = data.widget?.ctaText

            val planData = data.widget?.plan
            // For example, a discountedPrice of 99 and a basePrice of 149 give "₹99" and a struck
            // "₹149". A null plan gives "₹null" for both, and because the two prices then match,
            // the base price is cleared.
            val discountedPrice = "₹" + planData?.discountedPrice.toString()
            val basePrice = "₹" + planData?.basePrice.toString()

            binding.tvInfDiscountedPrice.text = discountedPrice
            // The strike-through base price is only set when the two prices differ. The flag is
            // OR-ed in, and the text and flag are cleared when the prices match.
            if (planData?.discountedPrice != planData?.basePrice) {
                binding.tvInfBasePrice.text = basePrice
                binding.tvInfBasePrice.paintFlags =
                    binding.tvInfBasePrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                binding.tvInfBasePrice.text = ""
                binding.tvInfBasePrice.paintFlags =
                    binding.tvInfBasePrice.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
            }

            benefitMessage = data.benefitsMessage.toString()
            ctaText = data.widget?.ctaText.toString()
            programId = data.widget?.productId.toString()
            subProgramId = data.widget?.variantId.toString()
            planName = data.widget?.plan?.name.toString()
        }
        // Listeners are reattached on every bind, replacing the previous ones. They capture this
        // bind's data and position.
        llInfLogoPlanSelection.setOnClickListener {
            widgetListenerDelegate.onWidgetClick(
                WidgetClickedModel(
                    clickSource = "cartpage",
                    clickSourceInfo = "infinitiWidget",
                    cname = data?.widget?.tag.orEmpty(),
                    action = "view",
                    clickPosition = position,
                    clickType = "drop_down"
                )
            )

            // These fields hold the values from the latest bind that had a widget.
            meatopiaWidgetListener?.onInfinitiChangePlanClick(benefitMessage, ctaText, false, subProgramId)
        }

        // The add button reports a fixed cname of "Add", an empty action and click type "ATC",
        // then passes the program ids and plan name on.
        binding.buttonInfAdd.setOnClickListener {
            widgetListenerDelegate.onWidgetClick(
                WidgetClickedModel(
                    clickSource = "cartpage",
                    clickSourceInfo = "infinitiWidget",
                    cname = "Add",
                    action = "",
                    clickPosition = position,
                    clickType = "ATC"
                )
            )
            meatopiaWidgetListener?.onInfinitiAddClick(programId, subProgramId, planName)
        }

    }

    /**
     * Shows the benefit line and hides the savings text line. bind later overwrites the text set
     * here with the bullet-converted form.
     */
    private fun showUSPInfo(widget: InfinitiCartWidgetData) {
        binding.tvInfBenefits.text = widget.benefitsMsg
        binding.llInfSavingText.gone()
        binding.llInfBenefitText.visible()
    }

    /**
     * Only opening tags are replaced. For example "<li>Free delivery</li>" becomes "•Free
     * delivery</li>".
     */
    private fun String.ulTagHandler(): String {
        return this.replace("<li>", "•")
    }


    /**
     * Only "CREAM", in any letter case, restyles the views. Any other theme value changes nothing,
     * so colours from the layout or an earlier bind of this holder remain.
     */
    private fun setThemeType(type: String) {
        when (type.uppercase(Locale.ROOT)) {
            "CREAM" -> {
                binding.tvInfPromoMessage.setTextColor(
                    ContextCompat.getColor(
                        paramContext,
                        R.color.GoldF6E2AA
                    )
                )
                binding.tvInfPromoMessage.background =
                    ContextCompat.getDrawable(paramContext, R.drawable.bg_infiniti_gradient)

                binding.clPlanSelectionView.setBackgroundColor(
                    paramContext.getColor(
                        R.color.dull_yellow
                    )
                )

                binding.clSavingsView.setBackgroundColor(paramContext.getColor(R.color.white))

                binding.tvInfPlanSelection.setTextColor(
                    ContextCompat.getColor(paramContext, R.color.smokeyGreyLight)
                )

                binding.ivKnowMore.setColorFilter(
                    ContextCompat.getColor(paramContext, R.color.smokeyGreyLight)
                )

                binding.tvInfPlanDuration.setTextColor(
                    ContextCompat.getColor(paramContext, R.color.infiniti630)
                )

                binding.tvInfDiscountedPrice.setTextColor(
                    ContextCompat.getColor(paramContext, R.color.infiniti630)
                )

                binding.tvInfBasePrice.setTextColor(
                    ContextCompat.getColor(paramContext, R.color.mid_tone_grey)
                )

                binding.tvInfBenefits.setTextColor(
                    ContextCompat.getColor(paramContext, R.color.smokeyGreyLight)
                )

                binding.buttonInfAdd.background =
                    ContextCompat.getDrawable(paramContext, R.drawable.bg_infiniti_gradient)

                binding.buttonInfAdd.setTextColor(
                    ContextCompat.getColor(paramContext, R.color.GoldF6E2AA)
                )

                binding.tvSavingHeader.setTextColor(
                    ContextCompat.getColor(paramContext, R.color.infiniti630)
                )

                binding.tvSavingSubHeader.setTextColor(
                    ContextCompat.getColor(paramContext, R.color.mid_tone_grey)
                )

                binding.ivDashDash.setColorFilter(
                    ContextCompat.getColor(paramContext, R.color.infiniti3A0)
                )

                // The state tag gets the bg_transparent_border_red_radius_4 drawable only under
                // this theme.
                binding.tvStateTag.background =
                    ContextCompat.getDrawable(paramContext, R.drawable.bg_transparent_border_red_radius_4)
            }
        }
    }
}
