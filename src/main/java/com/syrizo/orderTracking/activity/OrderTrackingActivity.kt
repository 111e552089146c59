/*
 * Shows one order to the user, reading the order id, view flags and optional extras from the
 * launching intent into fields before any screen is chosen. openFragment picks between an
 * order-details fragment and a shipment-status view. Shipment status is either a React Native
 * screen started as a new activity or a ShipmentStatusFragment, depending on an experiment flag.
 * Fragment callbacks re-run the same choice, and the nested Contract builds the launching intent
 * with the same keys that Input reads back.
 */
package com.syrizo.orderTracking.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentTransaction
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkout.util.CreateOrderInterface
import com.syrizo.checkout.util.JuspayConfig
import com.syrizo.databinding.ActivityOrderTrackingBinding
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.orderTracking.fragment.OrderDetailsFragment
import com.syrizo.orderTracking.fragment.ShipmentStatusFragment
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class OrderTrackingActivity : Hilt_OrderTrackingActivity(), OrderDetailsFragment.OnFragmentInteractionListener, CreateOrderInterface {
    private lateinit var binding: ActivityOrderTrackingBinding

    private var showOrderDetails: Boolean = false
    private var showOrderTracking: Boolean = false
    /**
     * Stays empty unless the intent carries "shipmentId"; openShipmentStatusFragment falls back to
     * it when no id is passed in.
     */
    private var shipmentId: String = ""
    private var orderId: String = ""
    private var previousPageSource: String = ""
    private var previousPageSourceInfo: String = ""
    private var paymentStatus: String = ""

    @Inject lateinit var experimentUseCase: ExperimentUseCase

    @Inject
    lateinit var jusPayConfig: JuspayConfig

    @Inject
    lateinit var prefs: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Input decodes the four keyed extras; the two flags travel as ints where only 1 means
        // true.
        val input = Input(intent)
        orderId = input.orderId
        showOrderDetails = input.showOrderDetails
        showOrderTracking = input.showOrderTracking
        previousPageSource = input.previousPageSource

        // If the key is present but its value is null, toString() turns it into the text "null",
        // not an empty string.
        if (intent.hasExtra("shipmentId")) {
            shipmentId = intent.getStringExtra("shipmentId").toString()
        }

        if (intent.hasExtra("previousPageSourceInfo")) {
            previousPageSourceInfo = intent?.extras?.getString("previousPageSourceInfo").toString()
        }

        if (intent.hasExtra("paymentStatus")) {
            paymentStatus = intent.getStringExtra("paymentStatus").toString()
        }

        // The payment SDK is started only if it is not already initialised, and this happens
        // before any fragment is attached.
        initJusPay()

        openFragment()
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // Pops one back-stack entry when any exist; otherwise the default handling closes the
        // activity.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Checks run in a fixed order, so showOrderTracking wins over showOrderDetails. Example: both
     * flags false and paymentStatus "CREATED_WITH_SUCCESS" opens shipment status; any other status
     * opens order details.
     */
    private fun openFragment() {
        if (showOrderTracking) {
            openShipmentStatusFragment()
        } else if (showOrderDetails) {
            openOrderDetailsFragment()
        } else if (paymentStatus == "CREATED_WITH_SUCCESS") {
            openShipmentStatusFragment()
        } else {
            openOrderDetailsFragment()
        }
    }

    private fun openOrderDetailsFragment() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace leaves only this fragment in the container, dropping whichever view was shown
        // before.
        transaction.replace(
            R.id.order_tracking_fragment_layout,
            OrderDetailsFragment.newInstance(showOrderDetails, orderId, "", previousPageSource)
        )
        transaction.commit()
    }

    private fun openShipmentStatusFragment(currentShipmentId: String? = null, isPayLaterFlow: Boolean = false) {
        // A null or empty argument falls back to the intent's shipmentId. Example: called with ""
        // and shipmentId "S1", "S1" is used.
        val shipmentIdToUse = if (currentShipmentId.isNullOrEmpty()) shipmentId else currentShipmentId
        // With the experiment on, the tracking screen is a separate activity whose builder
        // receives the ids, several feature flags from prefs and the page-source values.
        if (experimentUseCase.isRnOrderTrackingEnabled()) {
            val builder = ReactNative.Builder("OrderTracking")
            builder.setParentOrderId(orderId)
            builder.setOrderShipmentId(shipmentIdToUse)
            builder.setSlotShipmentConfig(SharedPrefsGetSet.getOrderSlotModificationEnabled(this))
            builder.setIsStoreFrontEnabled(experimentUseCase.isStoreFrontEnabled())
            builder.setNewHelpGuideConfig(experimentUseCase.isGuidedHelpEnabled())
            builder.setGrossWeightExperimentEnable(prefs.getPrefs("gross_weight_experiment_enable", false))
            builder.setRefundConfigEnabled(prefs.getPrefs("flag_feature_refund_flow", false))
            builder.setCancellationConfigEnable(prefs.getPrefs("flag_feature_cancellation_flow", false))
            builder.setPreviousPageSource(previousPageSource)
            builder.setPreviousPageSourceInfo(previousPageSourceInfo)
            startActivity(builder.intent(this))
            if (!isPayLaterFlow) finish() // In the pay later flow this activity stays open
        } else {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.order_tracking_fragment_layout,
                ShipmentStatusFragment.newInstance(shipmentIdToUse, orderId, previousPageSource)
            )
            transaction.commit()
        }
    }

    /**
     * Re-runs the choice from unchanged fields, so the same kind of screen is rebuilt fresh.
     */
    override fun onOrderCancelled(message: String?) {
        openFragment()
    }

    override fun onOrderCancelledFailed(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        openFragment()
    }

    private fun initJusPay() {
        if (!jusPayConfig.juspayIsInitialised()) {
            jusPayConfig.initiateJuspaySdk(this)
        }
    }

    override fun onCreateOrderSuccess(orderId: String?) {

    }

    override fun onFailed(message: String?, transactionId: String?) {

    }

    /**
     * Passes isPayLaterFlow as true, so in the React Native branch this activity is not finished.
     */
    override fun onNavigateToShipmentTracking(currentShipmentId: String?) {
        openShipmentStatusFragment(currentShipmentId, true)
    }

    data class Input(
        val orderId: String,
        val showOrderDetails: Boolean = false,
        val showOrderTracking: Boolean = false,
        val previousPageSource: String = "",
    ) {
        /**
         * Missing string extras become "" and missing int extras default to 0, meaning false.
         */
        constructor(intent: Intent) : this(
            orderId = intent.getStringExtra(KEY_ORDER_ID).orEmpty(),
            showOrderDetails = intent.getIntExtra(KEY_IS_FROM_PAYMENT, 0) == 1,
            showOrderTracking = intent.getIntExtra(KEY_IS_FROM_PN, 0) == 1,
            previousPageSource = intent.getStringExtra(KEY_PREVIOUS_PAGE_SOURCE).orEmpty(),

        )
    }

    companion object {


        private const val KEY_IS_FROM_PAYMENT = "isFromPayment"
        private const val KEY_IS_FROM_PN = "isFromPN"
        private const val KEY_PREVIOUS_PAGE_SOURCE = "previousPageSource"

        /**
         * These keys are shared by Input and Contract, so both sides of the launch agree on names.
         */
        private const val KEY_ORDER_ID = "parentOrderId"
    }

    /**
     * Launch contract: the input is packed into extras, and the result is true only when the
     * activity finishes with RESULT_OK.
     */
    class Contract: ActivityResultContract<Input, Boolean>() {

        override fun createIntent(context: Context, input: Input): Intent {
            return Intent(context, OrderTrackingActivity::class.java).also {
                it.putExtra(KEY_IS_FROM_PAYMENT, if (input.showOrderDetails) 1 else 0)
                it.putExtra(KEY_IS_FROM_PN, if (input.showOrderTracking) 1 else 0)
                it.putExtra(KEY_PREVIOUS_PAGE_SOURCE, input.previousPageSource)
                it.putExtra(KEY_ORDER_ID, input.orderId)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }
}
