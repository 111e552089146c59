package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.CouponPersuasionListener
import com.syrizo.checkoutV2.Listeners.CouponTraySheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiAutoAddSheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiBottomsheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.Listeners.ShipmentItemListener
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.model.CartNudge
import com.syrizo.checkoutV2.model.Slot
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.coupon.model.CouponItem
import com.syrizo.eventbus.getCustomerKey
import com.syrizo.eventbus.getHubId
import com.syrizo.eventbus.getKMLId
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.utils.toHtml
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutFragment : Fragment(), MeatopiaWidgetListener, ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener, ShipmentItemListener, SingleShipmentBottomSheet.SlotUpdateInterface,
    ErrorHandlingDialogFragment.ComboProductInterface, CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener,
    CouponPersuasionListener, OffersWidgetClickListener, InfinitiBottomsheetListener, InfinitiAutoAddSheetListener,
    InfinitiPlanSectorListener, CouponTraySheetListener, ShipmentWidgetListener{

    private var isPODClicked: Boolean = false
    private lateinit var mContext: Context

    /**
     * Sends the notify-me request first, then logs the click. Position is sent 1-based, so adapter
     * position 0 is reported as 1. A null product id is logged as an empty string.
     */
    override fun clickNotify(position: Int, productId: String?) {
        val body = HashMap<String, String?>()
        body["customerKey"] = mContext.getCustomerKey()
        body["productId"] = productId.toString()
        body["hubId"] = mContext.getHubId().toString()
        body["kmlId"] = mContext.getKMLId().toString()
        checkoutViewModel.notifyMe(body)

        CheckoutSegmentEvents.sendNotifyClickedEvent(mContext, position + 1, productId ?: "")
    }

    /**
     * The same delivery-info dialog opens for both nudge types; only the analytics event differs
     * between the top and bottom nudge.
     */
    override fun openMultiShipmentInfoBottomSheet(view: View, type: CartNudge.Type) {
        DeliveryInfoDialogFragment(checkoutViewModel.multiShipmentInfoData).show(parentFragmentManager, "delivery_info_dialog")
        if(type == CartNudge.Type.Top)
            CheckoutSegmentEvents.sendDeliveryInfoClickedEvent(mContext)
        else if (type == CartNudge.Type.Bottom){
            cartNudgeAnalytics.sendMultiShipmentInfoPopupViewedEvent(
                "cartpage",
                "click",
                "Multishipment_Definition"
            )
        }
    }



    /**
     * Does nothing when the experiment config is missing or disabled, so the buttons keep their
     * layout defaults. The button text must be set here before the weight step reads its length.
     */
    private fun handleUiAccordingToAbConfig(){
        val config =experimentUseCase.getAdvancePodConfig()
        if(config == null || !config.isEnabled)return
        binding.bottomLayout.test1.button1.text= config.firstButton?.ctaText?.toHtml()
        binding.bottomLayout.test1.button2.text= config.secondButton?.ctaText?.toHtml()
        // A primary button gets white text on the red background; any other button, including one
        // with no config, gets the outlined white style.
        if(config.firstButton?.isPrimary == true){
            binding.bottomLayout.test1.button1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                ))
            binding.bottomLayout.test1.button1.setBackgroundResource(R.drawable.bg_border_red_bg_12dp)
        } else{
            binding.bottomLayout.test1.button1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.location_button_colour
                ))
            binding.bottomLayout.test1.button1.setBackgroundResource(R.drawable.bg_border_white_12dp)
        }
        if(config.secondButton?.isPrimary == true){
            binding.bottomLayout.test1.button2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                ))
            binding.bottomLayout.test1.button2.setBackgroundResource(R.drawable.bg_border_red_bg_12dp)
        } else{
            binding.bottomLayout.test1.button2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.location_button_colour
                ))
            binding.bottomLayout.test1.button2.setBackgroundResource(R.drawable.bg_border_white_12dp)
        }
        // A null action compares as not equal, so a button with no action takes the online-payment
        // branch.
        if(config.firstButton?.action.equals("pod",ignoreCase = true)){
            isPODClicked = true
            binding.bottomLayout.test1.button1.setOnClickListener {
                if(config.firstButton?.isPrimary == true){
                    // The first argument names the option styled as primary, and the second names
                    // the button's action. A pod button that is not primary logs ("onlinepayment",
                    // "payondelivery").
                    podFlow("payondelivery","payondelivery")
                }
                else{
                    podFlow("onlinepayment","payondelivery")
                }
            }
            // One view event fires per button, so a single setup always logs two view events.
            fireEventForPayOnDeliveryUi("payondelivery")
        }
        else{
            fireEventForPayOnDeliveryUi("onlinepayment")
            binding.bottomLayout.test1.button1.setOnClickListener {
                if(config.firstButton?.isPrimary == true){
                    normalCTAPayClickFlow("onlinepayment","onlinepayment")
                }
                else{
                    normalCTAPayClickFlow("payondelivery","onlinepayment")
                }
            }
            isPODClicked = false
        }
        if(config.secondButton?.action.equals("pod",ignoreCase = true)){
            // For the second button, the flag is set only when it is clicked.
            binding.bottomLayout.test1.button2.setOnClickListener {
                isPODClicked = true
                if(config.secondButton?.isPrimary == true){
                    podFlow("payondelivery","payondelivery")
                }
                else{
                    podFlow("onlinepayment","payondelivery")
                }
            }
            fireEventForPayOnDeliveryUi("payondelivery")
        }
        else{
            binding.bottomLayout.test1.button2.setOnClickListener {
                isPODClicked = false
                if(config.secondButton?.isPrimary == true){
                    normalCTAPayClickFlow("onlinepayment","onlinepayment")
                }
                else{
                    normalCTAPayClickFlow("payondelivery","onlinepayment")
                }
            }
            fireEventForPayOnDeliveryUi("onlinepayment")
        }
    }

    /**
     * The flag is set before the shipment merge so that code run during the merge sees
     * pay-on-delivery chosen.
     */
    private fun podFlow(cName:String,clickName:String){
        isPODClicked = true
        callMergeShipment()
        sendEventForPODOption(cName,clickName)
    }

    private fun normalCTAPayClickFlow(cName:String,clickName:String){
        handleElsePartCheckoutPart()
        sendEventForPODOption(cName,clickName)
    }
    /**
     * The config step must run before the length comparison, since it sets the button labels.
     */
    private fun handleNewAdvancePodExperimentalUI(){
        handleAddressUIforNewExpAdvancePod()
        // Shows the rupee symbol followed by the payable amount, for example "₹450".
        binding.bottomLayout.test1.tvAmount.text= resources.getString(R.string.rupee_symbol) + checkoutViewModel.getAmountPayable()
        handleUiAccordingToAbConfig()
        val button1:TextView = binding.bottomLayout.test1.button1
        val button2:TextView = binding.bottomLayout.test1.button2
        // The button with the shorter label (or both, when equal) takes the flexible weight
        if(binding.bottomLayout.test1.button1.text.length == binding.bottomLayout.test1.button2.text.length){
            // These casts assume both buttons sit directly in a LinearLayoutCompat; any other
            // parent throws ClassCastException.
            val params1 = button1.layoutParams as LinearLayoutCompat.LayoutParams
            val params2 = button2.layoutParams as LinearLayoutCompat.LayoutParams
            params2.weight = 1.0f
            params1.weight = 1.0f
            button1.layoutParams = params1
            button2.layoutParams = params2
        }else if(binding.bottomLayout.test1.button1.text.length < binding.bottomLayout.test1.button2.text.length){
            val params1 = button1.layoutParams as LinearLayoutCompat.LayoutParams
            params1.weight = 1.0f
            button1.layoutParams = params1
        } else if(binding.bottomLayout.test1.button1.text.length > binding.bottomLayout.test1.button2.text.length) {
            val params2 = button2.layoutParams as LinearLayoutCompat.LayoutParams
            params2.weight = 1.0f
            button2.layoutParams = params2
        }
    }
    private fun fireEventForPayOnDeliveryUi(cValue:String){
        checkoutAnalyticsUtil.sendAdvancePodExperimentUIViewedEvent(
            "POPUP_VIEWED",
            "cartpage",
            "cartpage",
            "paymentoptionpopup",
            "paymentoptionpopup",
            cValue
        )
    }

    private fun sendEventForPODOption(cName:String,clickName:String){
        checkoutAnalyticsUtil.sendAdvancePodExperimentUIClickedEvent(
            "cartpage",
            clickName,
            "button",
            "cartpage",
            "paymentoptionpopup",
            cName
        )
    }

    private fun handleAddressUIforNewExpAdvancePod(){
        // Tapping anywhere on the bar outside the two buttons opens address editing; the buttons
        // keep their own listeners.
        binding.bottomLayout.test1.root.setOnClickListener {
            actionOnClickOfEditAddress()
        }
    }

    /**
     * This listener callback is a no-op on this screen.
     */
    override fun setPlanData(plpInfinitiWidgetModel: PlpInfinitiWidgetModel?) {}


    /**
     * These fields belong to the class, not to one fragment, so they are shared by all instances
     * and outlive fragment recreation within the process.
     */
    companion object {
        var bestCoupon: CouponItem? =null
        var isAddedMeatopia: Boolean = false
        var deliveryType: String = ""
        var deliveryslot: String = ""
        var isSlotShown: Boolean = false
        var oldDeliveryType: String = ""
        var oldDeliveryslot: String = ""
        var updatedDeliveryType: String = ""
        var updatedDeliveryslot: String = ""
        var selectedSlotsArray: ArrayList<Slot> = ArrayList()
        var couponCTAType: String = ""
        var availableCouponCount: Int? = null
        var multipleShipmentSizeString_1: String = ""
    }
}
