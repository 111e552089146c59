/*
 * Builds a help screen for one shipment. Shipment details arrive as intent extras. The call and
 * mail rows are filled from a customer-care config kept in shared preferences, and the modify-slot
 * section is filled from a view-model request. onCreate reads the extras, fills the contact rows,
 * fires the request and then registers the observer. LiveData hands the latest value to an
 * observer once the activity is started, so a response that lands before registration still
 * reaches it. The observer shows or hides the progress dialog, fills the modify-slot section and
 * sends a help-page analytics event. Pulling to refresh sends the same shipment request again.
 */
package com.syrizo.orderTracking.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrizo.R
import com.syrizo.catalog.activity.WebViewActivity
import com.syrizo.databinding.ActivityOrderHelpBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.ThemeUtils
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.STATUS
import com.syrizo.orderTracking.fragment.SlotModificationBottomSheet
import com.syrizo.orderTracking.model.CustomerCareConfigData
import com.syrizo.orderTracking.model.HelpPageModifyShipmentResponse
import com.syrizo.orderTracking.utils.OrderAnalytics
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class OrderHelpActivity : Hilt_OrderHelpActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityOrderHelpBinding
    private lateinit var progressDialog: ProgressDialog
    private val trackingViewModel: OrderTrackingViewModel by viewModels()
    /**
     * Each of these strings stays empty when its extra is absent. They are passed unchanged to the
     * view model, the slot-modification sheet and the analytics calls.
     */
    private var shipmentId: String = ""
    private var parentOrderId: String = ""
    private var shipmentStatus: String = ""
    var deliverySlot: String = ""
    var shipmentType: String = ""
    private var slaStatus: String = ""
    private var prevPageSource: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this)
        // If the extra exists but holds null or a non-string value, getStringExtra returns null
        // and toString() stores the text "null" rather than leaving the field empty.
        if (intent.hasExtra("shipmentId")) {
            shipmentId = intent.getStringExtra("shipmentId").toString()
        }
        if (intent.hasExtra("parentOrderId")) {
            parentOrderId =
                intent.getStringExtra("parentOrderId").toString()
        }
        if (intent.hasExtra("shipmentStatus")) {
            shipmentStatus =
                intent.getStringExtra("shipmentStatus").toString()
        }
        if (intent.hasExtra("deliverySlot")) {
            deliverySlot =
                intent.getStringExtra("deliverySlot").toString()
        }
        if (intent.hasExtra("prevPageSource")) {
            prevPageSource = intent.getStringExtra(
                "prevPageSource"
            ).toString()
        }
        if (intent.hasExtra("shipmentType")) {
            shipmentType = intent.getStringExtra(
                "shipmentType"
            ).toString()
        }
        if (intent.hasExtra("slaStatus")) {
            slaStatus = intent.getStringExtra(
                "slaStatus"
            ).toString()
        }
        // The contact rows depend only on locally stored data, so they are filled even when the
        // device is offline. The shipment request that follows needs connectivity.
        getContactCustomerCareDetails()
        getModifyShipmentData()
        observeGetModifyShipmentActionItems()
        binding.ivNavigationIcon.setOnClickListener { onBackPressed() }
        binding.tvFAQsButton.setOnClickListener { navigateToHelpWebScreen() }
        binding.srlSwipeRefresh.setOnRefreshListener(this)
        binding.srlSwipeRefresh.setColorSchemeColors(ThemeUtils.getPrimaryColor(this))
    }

    /**
     * Requests modify-shipment options only when connected. Offline, it shows a snackbar and
     * nothing reaches the observer, so the modify section keeps whatever state the layout or an
     * earlier response left.
     */
    private fun getModifyShipmentData() {
        try {
            if (isConnected()) {
                trackingViewModel.getModifyShipmentActionItems(shipmentId)
            } else {
                GlobalFunctions.snackMsg(
                    this,
                    getString(R.string.noNetwork),
                    binding.root
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getContactCustomerCareDetails() {
        try {
            // If the stored JSON is null or empty, Gson returns null and the cast below throws.
            // The catch then leaves both contact rows unfilled.
            val contactCustomerCareJson = SharedPrefsGetSet.getContactCustomerCareJson(this)
            val gson = GsonBuilder().create()
            val customerCareConfigData = gson.fromJson<Any>(
                contactCustomerCareJson,
                object : TypeToken<CustomerCareConfigData>() {}.type
            ) as CustomerCareConfigData
            // Fall back to the bundled contact details when the stored config leaves them empty
            val customerHelpLineNumber = if (customerCareConfigData.helpline_number.isEmpty())
                resources.getString(R.string.customer_care_phone)
            else customerCareConfigData.helpline_number
            populateCallUsView(customerHelpLineNumber)
            // For example, an empty email_id shows the customer_care_email resource. A non-empty
            // value is used exactly as stored.
            val emailID = if (customerCareConfigData.email_id.isEmpty())
                resources.getString(R.string.customer_care_email)
            else customerCareConfigData.email_id
            populateMailUsView(emailID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeGetModifyShipmentActionItems() {
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        trackingViewModel.modifyShipmentResponse.observe(this) {
            try {
                // A null response falls into the empty else branch and changes nothing on screen.
                when (it?.status) {
                    STATUS.LOADING -> {
                        GlobalFunctions.startProgressDialog(
                            progressDialog,
                            "Loading"
                        )
                    }
                    STATUS.SUCCESS -> {
                        GlobalFunctions.stopProgressDialog(progressDialog)
                        val modifyShipmentResponse = it.result
                        // A result of any other type closes the dialog but leaves the modify
                        // section and analytics untouched.
                        if (modifyShipmentResponse is HelpPageModifyShipmentResponse) {
                            populateModifyOrderView(modifyShipmentResponse)
                            val modifyShipmentConfig =
                                modifyShipmentResponse.data?.modify_shipment_config
                            // The analytics event is sent only when the config is present. Its
                            // enabled flag is the negation of is_modify_shipment_disabled.
                            if (modifyShipmentConfig != null) {
                                OrderAnalytics.sendHelpPageViewed(
                                    this,
                                    prevPageSource,
                                    prevPageSource,
                                    shipmentStatus,
                                    deliverySlot,
                                    modifyShipmentConfig.is_modify_shipment_shown,
                                    !modifyShipmentConfig.is_modify_shipment_disabled,
                                    shipmentId,
                                    parentOrderId
                                )
                            }
                        }
                    }
                    STATUS.ERROR -> {
                        GlobalFunctions.stopProgressDialog(progressDialog)
                        // When the error message is null, the dialog closes without a snackbar.
                        it.error?.let { it1 ->
                            GlobalFunctions.snackMsg(
                                this,
                                it1, binding.root
                            )
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any exception thrown while handling a state also closes the dialog, so it cannot
                // stay on screen after a failure.
                GlobalFunctions.stopProgressDialog(progressDialog)
            }
        }
    }

    private fun navigateToHelpWebScreen() {
        try {
            if (GlobalFunctions.validateString("https://www.shop.example/faq/postorder?isWebView=true")) {
                // Opens the in-app web view with a fixed title and the post-order FAQ URL as
                // extras.
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", "HELP")
                intent.putExtra(
                    "url",
                    "https://www.shop.example/faq/postorder?isWebView=true"
                )
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openSlotModifyBottomSheetFragment() {
        try {
            if (isConnected()) {
                // A new sheet is created only when no fragment tagged "SlotModificationFragment"
                // is present in the fragment manager. The bottom sheet receives the same shipment
                // fields this activity read from its intent.
                if (supportFragmentManager.findFragmentByTag("SlotModificationFragment") == null) {
                    SlotModificationBottomSheet.newInstance(
                        this,
                        shipmentId, parentOrderId, shipmentStatus,
                        shipmentType, slaStatus, deliverySlot
                    ).show(supportFragmentManager)
                }
            } else {
                GlobalFunctions.snackMsg(
                    this,
                    getString(R.string.noNetwork),
                    binding.root
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If data or modify_shipment_config is null, the section is left untouched, neither hidden nor
     * shown.
     */
    private fun populateModifyOrderView(modifyShipmentConfig: HelpPageModifyShipmentResponse) {
        try {
            modifyShipmentConfig.data?.modify_shipment_config?.let { it ->
                if (!it.is_modify_shipment_shown) {
                    binding.clModifyOrderSlot.root.gone()
                } else {
                    binding.clModifyOrderSlot.tvLabel.text = it.section_title
                    binding.clModifyOrderSlot.tvSubLabel.text = it.message
                    binding.clModifyOrderSlot.tvModifySlotButton.text = it.cta_label
                    // textColour and backgroundColour are passed to ContextCompat as colour
                    // resource ids, so they must be valid resource ids or the call throws. The
                    // catch below then stops the rest of the section being filled.
                    binding.clModifyOrderSlot.tvSubLabel.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            it.textColour
                        )
                    )
                    binding.clModifyOrderSlot.tvSubLabel.backgroundTintList =
                        ContextCompat.getColorStateList(binding.root.context, it.backgroundColour)
                    binding.clModifyOrderSlot.root.visible()
                    // A disabled section is still shown, but its button is greyed and marked not
                    // clickable. No listener is attached in this branch.
                    if (it.is_modify_shipment_disabled) {
                        binding.clModifyOrderSlot.tvModifySlotButton.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.filer_disabled_textcolor)
                        )
                        binding.clModifyOrderSlot.tvModifySlotButton.isClickable = false
                    } else {
                        binding.clModifyOrderSlot.tvModifySlotButton.isClickable = true
                        // One tap both opens the sheet and sends the modify-clicked event with
                        // "helpPage" as its source. The event is sent even when the sheet is not
                        // opened because the device is offline.
                        binding.clModifyOrderSlot.tvModifySlotButton.setOnClickListener {
                            openSlotModifyBottomSheetFragment()
                            OrderAnalytics.sendOrderModifyClicked(
                                this,
                                "helpPage",
                                "slot_modify",
                                shipmentStatus, deliverySlot, shipmentId,
                                parentOrderId, slaStatus, shipmentType
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the mail row with the mail_us label, the given address and a mail icon.
     */
    private fun populateMailUsView(emailID: String) {
        try {
            binding.clMailUs.apply {
                tvContactLabel.text = resources.getString(R.string.mail_us)
                tvContactSubLabel.text = emailID
                ivContactUs.setImageResource(R.drawable.ic_mail_us)
                contactUsLayout.setOnClickListener {
                    // Opening the mail composer is allowed only while connected. Offline, a tap
                    // shows the no-network snackbar instead.
                    if (isConnected()) {
                        // An ACTION_SENDTO intent with a mailto URI restricts the chooser to email
                        // apps. The address is the recipient and the support text is the subject.
                        val intent = Intent(
                            Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", emailID, null
                            )
                        )
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Shop - Customer Support")
                        startActivity(Intent.createChooser(intent, "Send email..."))
                    } else {
                        GlobalFunctions.snackMsg(
                            this@OrderHelpActivity,
                            getString(R.string.noNetwork),
                            binding.root
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the call row. The number appears in the label and the support timings in the
     * sub-label.
     */
    private fun populateCallUsView(customerHelpLineNumber: String) {
        try {
            binding.clCallUs.apply {
                tvContactLabel.text = "Call $customerHelpLineNumber"
                tvContactSubLabel.text = resources.getString(R.string.customer_care_timings)
                ivContactUs.setImageResource(R.drawable.ic_call_icon)
                contactUsLayout.setOnClickListener {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. Unlike the mail row, it has no connectivity check.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:$customerHelpLineNumber")
                    startActivity(callIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefresh() {
        try {
            // The swipe spinner is cleared at once, and the progress dialog shows loading progress
            // instead. Only the modify-shipment data is fetched again; the contact rows are not
            // rebuilt.
            binding.srlSwipeRefresh.isRefreshing = false
            getModifyShipmentData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
