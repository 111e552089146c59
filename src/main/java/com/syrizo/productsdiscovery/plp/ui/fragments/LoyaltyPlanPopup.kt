/*
 * Shows a bottom sheet where the user picks a loyalty sub-program, fetches the plan list to fill a
 * plan list and a benefit list, and sends the chosen plan to the cart or payment flow.
 * Construction arguments fix `type`, the starting `subProgramId` and the renew and extend flags,
 * and onCreate restores them after re-creation. While the sheet is started it listens on the
 * default EventBus, where `LoyaltyPlanResponse.MessageEvent` updates the selected plan, button
 * text and `finalAmount`. The buy button then runs one of three network paths chosen by `type`,
 * posts `MessageEventInCart` and dismisses. Only the success callbacks of those requests post
 * further events, open `PaymentActivity` or dismiss again.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.R
import com.syrizo.catalog.CatalogAPINew
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.global.AnaFire
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.global.util.CancelableCallback
import com.syrizo.global.util.ThemeUtils
import com.syrizo.loyalty.adapter.BenefitListAdapter
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.loyalty.model.AddedLoyaltySingleFlowRes
import com.syrizo.loyalty.model.LoyaltyPlanResponse
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.productsdiscovery.plp.viewmodel.LoyaltyViewModelNew

import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoyaltyPlanPopup : BottomSheetDialogFragment {
    private val TAG = "PlanSelectionModel"
    /**
     * Picks the buy-button path: "CART" and "CART_FLOW" must match exactly, while "PAYMENT" is
     * matched ignoring case. Any other value only posts the cart event and dismisses.
     */
    private var type = ""
    private var isAutoRenew = false
    /**
     * Set only by a successful add-to-cart response. Because that response arrives after a click,
     * a later click in the same instance sees the earlier add.
     */
    private var addedToCart = false
    /**
     * In the shown code, recommendedPlan, slectedPlan and is_renewal are read only when building
     * the analytics bundle, each as "name,price,discountedPrice" or "Yes"/"No".
     */
    private var recommendedPlan = ""
    private var slectedPlan = ""
    private var tncDeeplink = ""
    private var is_renewal = ""
    private var click_source = ""

    private var rvSubprogram: RecyclerView? = null
    private var rvBenefitList: RecyclerView? = null
    private var ivCross: ImageView? = null
    private var tvGetMeatyPlan: TextView? = null
    private var rlSelectedPlan: RelativeLayout? = null
    private var pbLoading: ProgressBar? = null
    private var tvReadTnC: TextView? = null
    private var switchAutoRenewal: SwitchCompat? = null
    private var llAutoRenew: LinearLayout? = null
    /**
     * Replaced on each successful plan fetch and handed to SubscriptionPlanAdapter as is.
     */
    private var loyaltyPlanResponse: List<LoyaltyPlanResponse.LoyaltyPlan>? = null
    /**
     * Scoped to the host activity, so this instance is shared with anything else that asks the
     * same activity for LoyaltyViewModelNew; stays null if the fragment has no activity when the
     * view is built.
     */
    var loyaltyViewModel: LoyaltyViewModelNew? = null

    /**
     * Takes all of its state as constructor arguments, and keeps it in the arguments too. The
     * framework re-creates fragments through the no-arg constructor, and onCreate takes the state
     * back from the arguments.
     */
    @SuppressLint("ValidFragment")
    constructor(
        type: String,
        selectedPlanId: Int,
        isRenew: Boolean,
        isExtend: Boolean,
        click_source: String
    ) {
        // With no primary constructor, the property initializers declared further down run before
        // this body, so these assignments are not overwritten by their defaults.
        this.type = type
        this.subProgramId = selectedPlanId
        this.isRenew = isRenew
        this.isExtend = isExtend
        this.click_source = click_source
        // Keys must match the ones read in onCreate; a fragment made through the no-arg
        // constructor has no arguments and keeps the field defaults.
        arguments = bundleOf("type" to type, "selectedPlanId" to selectedPlanId, "isRenew" to isRenew,
            "isExtend" to isExtend, "click_source" to click_source)
    }

    constructor() : super() {

    }

    /**
     * Appended to the message posted on a buy click, for example 0 gives "From Plan selection0".
     */
    var successCode = 0
    var mContext: Context? = null
    var subProgramId: Int = 0
    /**
     * Whole-number amount later sent to PaymentActivity; set by the last plan in a fetch, then by
     * each selection event.
     */
    private var finalAmount = 0
    internal var isRenew = false
    private var isExtend: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to "" for strings, 0 for the plan id and false for the flags.
        arguments?.let {
            type = it.getString("type", "")
            subProgramId = it.getInt("selectedPlanId")
            isRenew = it.getBoolean("isRenew")
            isExtend = it.getBoolean("isExtend")
            click_source = it.getString("click_source", "")
        }
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.loyalty_plan_selection_modal, container, false)
        ivCross = view.findViewById(R.id.ivCross) as ImageView?
        tvGetMeatyPlan = view.findViewById(R.id.tvGetMeatyPlan) as TextView?
        rlSelectedPlan = view.findViewById(R.id.rlSelectedPlan) as RelativeLayout?
        rvSubprogram = view.findViewById(R.id.rvPlanSelection) as RecyclerView?
        tvReadTnC = view.findViewById(R.id.tvReadTnC) as TextView?
        llAutoRenew = view.findViewById(R.id.llAutoRenew) as LinearLayout?
        rvBenefitList = view.findViewById(R.id.rvBenefitList) as RecyclerView?
        switchAutoRenewal = view.findViewById(R.id.switchAutoRenewal) as SwitchCompat?
        ivCross?.setOnClickListener(onClickListener)
        tvReadTnC?.setOnClickListener(onClickListener)
        rlSelectedPlan?.setOnClickListener(onClickListener)
        ThemeUtils.setThemeBasedText(mContext, tvReadTnC)
        ThemeUtils.setViewDrawable(
            mContext,
            rlSelectedPlan,
            R.drawable.bg_rounded_corners_red,
            R.drawable.t1_bg_rounded_corners_red
        )

        pbLoading = view.findViewById(R.id.pbLoading) as ProgressBar?
        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            getLoyaltyPlans()
        }
        // Set before the listener below is attached, so restoring the stored preference neither
        // logs an event nor writes it back.
        if (AppData.getInstance().isMeatopiaAutoRenewal) {
            switchAutoRenewal?.isChecked = true
        } else {
            switchAutoRenewal?.isChecked = false
        }
        // Each toggle writes the shared AppData flag, sets the analytics value and logs the
        // matching event; isAutoRenew is only set here.
        switchAutoRenewal?.setOnCheckedChangeListener { _, isChecked ->
            isAutoRenew = isChecked
            AppData.getInstance().isMeatopiaAutoRenewal = isChecked
            is_renewal = if (isChecked) {
                logLoyaltyEvent("enable_auto_renew", "")
                "Yes"
            } else {
                logLoyaltyEvent("disable_auto_renew", "")
                "No"
            }
        }
        if (activity != null) {
            loyaltyViewModel =
                ViewModelProviders.of(activity!!).get(LoyaltyViewModelNew::class.java)
        }
        loyaltyViewModel?.getLoyaltyDetails()
        // Whatever the response holds, including a null, non-200 or data-less one, llAutoRenew
        // ends hidden.
        loyaltyViewModel?.loyaltyLiveData?.observe(this, Observer<Any?> { responseObject ->
            val loyaltyResponse: LoyaltyResponse? = responseObject as LoyaltyResponse?
            if (loyaltyResponse != null && loyaltyResponse.statusCode == 200 && loyaltyResponse.data != null) {
                if (loyaltyResponse.data.auto_renewal.is_enabled) {
                    GlobalFunctions.viewHidden(llAutoRenew)
                } else {
                    GlobalFunctions.viewHidden(llAutoRenew)
                }
            } else {
                GlobalFunctions.viewHidden(llAutoRenew)
            }
        })
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the sheet starts, so the lists are rebuilt from the latest response even
        // if onCreateView already fetched them.
        getLoyaltyPlans()
        // Registration lasts only from onStart to onStop; selection events posted while stopped
        // are not received by this instance.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    var onClickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ivCross -> this.dismiss()
            // The three requests below are asynchronous. The event post and dismiss after the
            // `when` run at once, before any response arrives.
            R.id.rlSelectedPlan -> {
                when {
                    // Clears the server cart first; the loyalty item is added only from that
                    // request's success callback.
                    type == "CART" -> {
                        loyaltyViewModel?.isLoyaltyAddedToCart = true
                        clearCartLoyaltyAdded()
                        logLoyaltyEvent("selectplan_loyaltycart", "cart page")
                        // Reflects an earlier successful add in this instance, not the request
                        // just started, which has not returned yet.
                        if (addedToCart) {
                            logLoyaltyEvent("modifyplan_loyaltycart", "cart page")
                        }
                    }
                    // Looks up the chosen sub-program and, on success, posts LoayaltyAdded instead
                    // of touching the cart.
                    type.equals("PAYMENT", true) -> {
                        changeLoyaltyInPaymentPage()
                        logLoyaltyEvent("modifyplan_loyalty", "payment page")
                    }
                    // Adds without direct purchase, so gotoPaymentPage does nothing on this path.
                    type == "CART_FLOW" -> {
                        addLoyaltyToCart(false)
                        logLoyaltyEvent("get_loyaltycart", "cart page")
                    }
                }
                EventBus.getDefault().post(MessageEventInCart("From Plan selection$successCode"))
                this.dismiss()
            }
            R.id.tvReadTnC -> {
                // Uses the link from the last successful plan fetch; the field is empty until one
                // succeeds.
                GlobalFunctions.openDeepLink(mContext, tncDeeplink, 0, null)
                this.dismiss()
            }
        }
    }

    /**
     * Fills both lists from the sub-program response. A plan flagged `recommended` sets the button
     * label and the benefit list; if several are flagged, the last one wins. `finalAmount` ends as
     * the `discountedPrice` of the last plan in the list until a plan is selected.
     */
    private fun getLoyaltyPlans() {
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        val authToken = SharedPrefsGetSet.getAuthToken(mContext)
        val call = RetrofitApiService.create("https://loyalty-service.example/loyalty-service/")
            .getSubProgram(customerKey, true, authToken, customerKey)
        call?.enqueue(object : CancelableCallback<LoyaltyPlanResponse>() {
            override fun onResponse(
                callSubProgram: Call<LoyaltyPlanResponse>,
                response: Response<LoyaltyPlanResponse>
            ) {
                try {
                    // Only a 200 with a body fills the lists and hides the spinner; otherwise the
                    // code goes to handleResponseCode and the spinner stays.
                    if (response.body() != null && response.code() == 200) {
                        GlobalFunctions.viewHidden(pbLoading)
                        GlobalFunctions.viewVisible(rvSubprogram, rvBenefitList)
                        loyaltyPlanResponse = response.body()!!.data.loyaltyPlans
                        tncDeeplink = response.body()!!.data.tncLink
                        val loopLimit = loyaltyPlanResponse?.size ?: 0
                        // For plans [A 499, B 899 recommended, C 1299], finalAmount ends as 1299,
                        // while the button text and benefits come from B. For an empty list,
                        // nothing here runs and finalAmount keeps its old value.
                        for (i in 0 until loopLimit) {
                            finalAmount = loyaltyPlanResponse?.get(i)?.discountedPrice!!
                            if (loyaltyPlanResponse?.get(i)?.recommended == true) {
                                recommendedPlan =
                                    loyaltyPlanResponse?.get(i)!!.name + "," + loyaltyPlanResponse?.get(
                                        i
                                    )!!.price + "," + loyaltyPlanResponse?.get(i)!!.discountedPrice
                                tvGetMeatyPlan!!.text = "Buy ${loyaltyPlanResponse?.get(i)?.name}"
                                rvBenefitList!!.setHasFixedSize(true)
                                rvBenefitList!!.layoutManager =
                                    LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

                                val benefitData =
                                    response.body()!!.data.loyaltyPlans.get(i).benefits
                                rvBenefitList!!.adapter =
                                    BenefitListAdapter(mContext, benefitData)
                            }
                        }
                        // Set after the loop whatever the plan count, so an empty response still
                        // installs an adapter, just with no rows.
                        rvSubprogram!!.setHasFixedSize(true)
                        rvSubprogram!!.layoutManager =
                            LinearLayoutManager(mContext)
                        rvSubprogram!!.adapter =
                            SubscriptionPlanAdapter(mContext, loyaltyPlanResponse, type, subProgramId)
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext)
                    }
                } catch (npe: NullPointerException) {

                } catch (e: Exception) {
                    "Failed ${e.message}"
                }
            }

            override fun onFailure(call: Call<LoyaltyPlanResponse>, t: Throwable) {
                t.toString()
                t.printStackTrace()
            }
        })
    }

    /**
     * The context is kept for every preference read, request, toast and activity start below;
     * onDetach does not clear it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Shows a blocking progress dialog, clears the server cart, and on a 200 clears the local cart
     * table through the view model. Only then does it call addLoyaltyToCart with the renew flag,
     * so the add never starts before the clear has succeeded.
     */
    private fun clearCartLoyaltyAdded() {
        val progressDialog = ProgressDialog(mContext)
        GlobalFunctions.startProgressDialog(progressDialog, "Please wait...")
        val deviceId = SharedPrefsGetSet.getDeviceId(mContext)
        val macId = SharedPrefsGetSet.getMacId(mContext)
        val authToken = SharedPrefsGetSet.getAuthToken(mContext)
        val cartId = SharedPrefsGetSet.getCartId(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        val call = GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext).create(
            CatalogAPINew::class.java
        ).clearCart(customerKey, deviceId, macId, authToken)
        call?.enqueue(object :
            CancelableCallback<MessageAndStatusResponse>(mContext!!.javaClass.simpleName) {
            override fun onResponse(
                call: Call<MessageAndStatusResponse>,
                response: Response<MessageAndStatusResponse>
            ) {
                try {
                    "${response.code()} && ${response.body()}"
                    // The dialog is closed before the status check, so it goes away on errors as
                    // well as on success.
                    GlobalFunctions.stopProgressDialog(progressDialog)
                    if (response.code() == 200) {
                        loyaltyViewModel?.clearCartTable()
                        addLoyaltyToCart(isRenew)

                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A transport failure only shows the bad-network toast; nothing is added to the cart.
            override fun onFailure(call: Call<MessageAndStatusResponse>, t: Throwable) {
                GlobalFunctions.stopProgressDialog(progressDialog)
                GlobalFunctions.showToastShort(
                    mContext,
                    mContext!!.resources.getString(R.string.badNetwork)
                )
                t.printStackTrace()
            }
        })
    }

    /**
     * Posts the add-loyalty request built from stored customer, hub and auth values plus the
     * current subProgramId. On a 200 with a body it marks the item as added in this fragment and
     * the view model, posts "LoyaltyAdded ToCart", opens payment when `isRenew` is true and
     * dismisses. Any other outcome changes nothing.
     */
    fun addLoyaltyToCart(isRenew: Boolean) {
        val hashMapCheckLogin = HashMap<String, Any>()
        val authToken = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        val hubId = SharedPrefsGetSet.getHubId(mContext)
        hashMapCheckLogin["customer_key"] = customerKey
        hashMapCheckLogin["program_id"] = "1"
        hashMapCheckLogin["subprogram_id"] = subProgramId.toString()
        hashMapCheckLogin["hub_id"] = hubId
        // The same flag that decides on the payment screen is sent as the request's
        // direct-purchase value.
        hashMapCheckLogin["direct_purchase"] = isRenew
        val call = RetrofitApiService.create("https://api.example/")
            .addLoyalty(hashMapCheckLogin, authToken, customerKey)
        call!!.enqueue(object : Callback<AddLoyaltyToCart> {
            override fun onResponse(
                call: Call<AddLoyaltyToCart>,
                response: Response<AddLoyaltyToCart>
            ) {
                try {
                    if (response.body() != null && response.code() == 200 && response.body() != null) {
                        addedToCart = true
                        loyaltyViewModel?.isLoyaltyAddedToCart = true
                        EventBus.getDefault().post(MessageEventInCart("LoyaltyAddedToCart"))
                        // The payment screen is started before this sheet is dismissed, using
                        // whatever finalAmount holds at response time.
                        gotoPaymentPage(isRenew)
                        this@LoyaltyPlanPopup.dismiss()
                    }

                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call<AddLoyaltyToCart>, t: Throwable) {
                TAG + t.toString()
            }
        })
    }

    /**
     * Event payloads posted on the default EventBus: LoayaltyAdded wraps the looked-up plan
     * details, and MessageEventInCart carries a plain text message.
     */
    class LoayaltyAdded(val addedLoyaltySingleFlowRes: AddedLoyaltySingleFlowRes)
    class MessageEventInCart(val message: String)

    /**
     * Opens the payment screen only for renewals, sending the plan id, an isFromLoyalty value of
     * 1, the extend flag and the amount.
     */
    fun gotoPaymentPage(isRenew: Boolean) {
        if (isRenew) {
            val i = Intent(mContext, PaymentActivity::class.java)
            i.putExtra("subProgramId", subProgramId)
            i.putExtra("isFromLoyalty", 1)
            i.putExtra("isExtension", isExtend)
            // The Int goes through its text form to a Float, for example 499 becomes "499" and
            // then 499.0f.
            i.putExtra("finalAmount", (finalAmount).toString().toFloat())
            mContext!!.startActivity(i)
        }
    }

    /**
     * Fetches details of the currently selected subProgramId. Only a 200 with a body posts them as
     * LoayaltyAdded and dismisses; failures do nothing.
     */
    private fun changeLoyaltyInPaymentPage() {
        val authToken = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        val call = RetrofitApiService.create("https://loyalty-service.example/loyalty-service/")
            .getLoyaltyDetails(subProgramId, authToken, customerKey)!!
        call.enqueue(object :
            CancelableCallback<AddedLoyaltySingleFlowRes>(mContext!!.javaClass.simpleName) {
            override fun onResponse(
                call: Call<AddedLoyaltySingleFlowRes>,
                response: Response<AddedLoyaltySingleFlowRes>
            ) {
                val addedLoyaltySingleFlowRes: AddedLoyaltySingleFlowRes? = response.body()
                try {
                    if (response.code() == 200 && addedLoyaltySingleFlowRes != null) {
                        EventBus.getDefault().post(LoayaltyAdded(addedLoyaltySingleFlowRes))
                        this@LoyaltyPlanPopup.dismiss()
                    }

                } catch (e: Exception) {
                }

            }

            override fun onFailure(call: Call<AddedLoyaltySingleFlowRes>, t: Throwable) {
                TAG + t.toString()
            }
        })
    }

    /**
     * An empty message means no plan is selected, so the buy button is hidden. Otherwise the
     * button is shown and `subProgramId` and `finalAmount` follow the selected plan.
     */
    @Subscribe
    fun onEvent(msg: LoyaltyPlanResponse.MessageEvent) {
        if (msg.message.isEmpty()) {
            GlobalFunctions.viewHidden(rlSelectedPlan)
        } else {
            finalAmount = msg.discountedPrice
            if (isExtend) {
                GlobalFunctions.viewVisible(rlSelectedPlan)
                // In extend mode slectedPlan is left unchanged, so later analytics keep the
                // previous selection value.
                subProgramId = msg.subProgramID
                tvGetMeatyPlan!!.text = "Extend my plan"
            } else {
                GlobalFunctions.viewVisible(rlSelectedPlan)
                tvGetMeatyPlan!!.text = "Buy ${msg.message}"
                subProgramId = msg.subProgramID
                slectedPlan = msg.message + "," + msg.price + "," + msg.discountedPrice
            }
        }

    }

    @Subscribe
    fun onEvent(loyaltyPlanBenefits: List<LoyaltyPlanResponse.LoyaltyPlanBenefit>?) {
    }

    /**
     * Collects the current location, user, plan and auto-renew values into a bundle. The event is
     * sent only when its name is one of those listed in the `when` below; any other name, such as
     * "modifyplan_loyaltycart", builds the bundle and sends nothing.
     */
    private fun logLoyaltyEvent(cartEventName: String?, list: String) {
        try {
            val bundle = Bundle()
            bundle.putString("source", "loyalty")
            bundle.putString("list", list)
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext))
            bundle.putString("recommneded_plan", recommendedPlan)
            bundle.putString("selected_plan", slectedPlan)
            bundle.putString("auto_renewal", is_renewal)
            // Logged as the text "true" or "false" rather than a boolean value.
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                bundle.putString("logged_in", "false")
            } else {
                bundle.putString("logged_in", "true")
            }
            bundle.putString(
                "member_status", SharedPrefsGetSet.getMemberStatus(
                    mContext
                )
            )
            bundle.putString(
                "enrolment_type", SharedPrefsGetSet.enrolmentType(
                    mContext
                )
            )
            bundle.putString("click_source", click_source)
            // Only these event names are sent to analytics
            when (cartEventName) {
                "enable_auto_renew" -> AnaFire.logAllEventTypes(cartEventName, bundle)
                "disable_auto_renew" -> AnaFire.logAllEventTypes(cartEventName, bundle)
                "selectplan_loyaltycart" -> AnaFire.logAllEventTypes(cartEventName, bundle)
                "modifyplan_loyalty" -> AnaFire.logAllEventTypes(cartEventName, bundle)
                "selectplan_loyaltyhome" -> AnaFire.logAllEventTypes(cartEventName, bundle)
                "get_loyaltycart" -> AnaFire.logAllEventTypes(cartEventName, bundle)
            }
        } catch (e: NullPointerException) {
            TAG + "EVENT_POPUP" + e.toString()
        } catch (e: Exception) {
            TAG + "EVENT_POPUP" + e.toString()
        }
    }

    /**
     * Makes the sheet cancelable by back press or an outside tap, with no title, a custom window
     * animation and a transparent window background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialog.window)?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The bottom-sheet container is looked up when the dialog is shown, after the content has
        // been set, rather than while the dialog is being created.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            bottomSheet.layoutParams = layoutParams
            // Peek height is the full display height in pixels minus 100, for example 2340 gives
            // 2240. The sheet is then forced to the expanded state.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels - 100
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
