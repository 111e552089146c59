/*
 * Shows a post-order splash screen that reads an order id and shipment ids from its launching
 * intent, asks the view model for order details and reacts to the payment status it observes. On
 * success it plays a Lottie animation loaded from a URL, then routes to order tracking when the
 * animation ends or fails to load. Failure and unknown statuses skip the animation and route at
 * once. Routing opens the React Native tracking screen only for a successful order with exactly
 * one shipment and two experiments on; every other case opens the native screen. Both routes put
 * the home NavigationActivity beneath the tracking screen and then finish this activity.
 */
package com.syrizo.checkout.activity

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkout.model.PaymentStatus
import com.syrizo.checkout.viewmodel.OrderAnimationViewModel
import com.syrizo.databinding.ActivityOrderSuccessLayoutBinding
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.RxBus
import com.syrizo.merchandising.home.presentation.HomeFragment
import com.syrizo.navigation.NavigationActivity
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.reactNative.ReactNative
import com.syrizo.utils.getAmount
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class OrderAnimationActivity : Hilt_OrderAnimationActivity() {

    private val analytics: PostOrderAnalytics by viewModels()
    private val viewModel: OrderAnimationViewModel by viewModels()
    /**
     * Lazy, so the intent is read on first use, after creation; a missing extra becomes an empty
     * string.
     */
    private val orderId by lazy {
        intent.getStringExtra(KEY_ORDER_ID).orEmpty()
    }
    /**
     * A missing extra becomes an empty list, whose size of 0 always sends a successful order to
     * the native tracking screen.
     */
    private val shipmentIds by lazy {
        intent.getStringArrayListExtra(KEY_SHIPMENT_IDS).orEmpty()
    }
    @Inject lateinit var experimentUseCase: ExperimentUseCase
    @Inject lateinit var prefs: SharedPrefs

    lateinit var binding: ActivityOrderSuccessLayoutBinding

    /**
     * These launchers are never launched, so their result callbacks stay empty; only their
     * contracts are used to build intents for the TaskStackBuilder.
     */
    private val nativeOrderTrackingActivity =
        registerForActivityResult(OrderTrackingActivity.Contract()) {}
    private val reactOrderTrackingActivity =
        registerForActivityResult(
            ReactNative.Contract(
                "OrderTracking"
            )
        ) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSuccessLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.orderAnimation.autoAdjustHeight()
        binding.tvShipmentId.text = "Order Id: $orderId"
        viewModel.getOrderDetails(orderId)
        // Any status other than the three handled here is ignored, and the screen stays as it is
        // until another value arrives.
        viewModel.orderStatus.observe(this, Observer {
            when(it) {
                PaymentStatus.CREATED_WITH_SUCCESS -> {
                    startOrderAnimation(it)
                }

                PaymentStatus.CREATED_WITH_FAILURE -> {
                    launchPostOrderScreen(it)
                }

                PaymentStatus.CREATED_WITH_UNKNOWN -> {
                    launchPostOrderScreen(it)
                }
                else -> {}
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and only when the view model's shared displayText is non-empty;
        // savings is the amount parsed from that text, or an empty string if parsing fails.
        with(OrderAnimationViewModel.displayText) {
            if (this.isNotEmpty()) {
                val savings = this.getAmount().getOrNull().orEmpty()
                analytics.sendOrderSuccessImpressionEvent(
                    pageName = "splash",
                    cName = "rewards",
                    savings = savings,
                    sourceType = "impression",
                    sourceInfo = "NA"
                )
            }
        }
    }

    private fun startOrderAnimation(paymentStatus: PaymentStatus) {
        val animationUrl = viewModel.getLottieUrl()
        val message = viewModel.message
        // The cart flag is cleared once the order has succeeded, before the animation plays.
        prefs.setPrefsData("infiniti_added_to_cart" to false)
        binding.orderAnimation.apply {
            // The failure listener is set before the URL is loaded, so a download that fails still
            // moves the user on to order tracking.
            pauseAnimation()
            setFailureListener { launchPostOrderScreen(paymentStatus) }
            setAnimationFromUrl(animationUrl)
            playAnimation()
        }
        binding.tvOrderPlaced.text = message
        // Navigation waits for the animation to finish, so the success message stays visible while
        // it plays.
        binding.orderAnimation.addAnimatorListener(onAnimationEnd = {
            launchPostOrderScreen(paymentStatus)
        })
    }

    private fun launchPostOrderScreen(status: PaymentStatus) {
        // Example: a success with shipmentIds ["s1"] and both experiments on opens React Native
        // tracking for s1; a success with ["s1","s2"], or any failure, opens the native screen.
        if(status != PaymentStatus.CREATED_WITH_SUCCESS) {
            launchNativePostOrderScreen(orderId)
        }
        else if(shipmentIds.size == 1 && experimentUseCase.isRnOrderTrackingEnabled() &&
            experimentUseCase.isNewShipmentFlowEnabled()
        ) {
            val shipmentId = shipmentIds.first()
            launchReactPostOrderScreen(
                orderId = orderId,
                shipmentId = shipmentId,
            )
        } else {
            launchNativePostOrderScreen(orderId)
        }
        // The splash finishes after routing, so the new task stack holds home and then tracking,
        // without this screen.
        finish()
    }

    private fun launchNativePostOrderScreen(orderId: String) {
        getHomePageTaskStackBuilder(
            nativeOrderTrackingActivity.contract.createIntent(
                this@OrderAnimationActivity,
                OrderTrackingActivity.Input(orderId, true)
            )
        ).startActivities()
    }

    private fun launchReactPostOrderScreen(orderId: String, shipmentId: String) {
        getHomePageTaskStackBuilder(
            reactOrderTrackingActivity.contract.createIntent(
                this@OrderAnimationActivity,
                ({ builder -> with(builder) {
                    setParentOrderId(orderId)
                    setOrderShipmentId(shipmentId)
                    setSlotShipmentConfig(
                        SharedPrefsGetSet.getOrderSlotModificationEnabled(
                            this@OrderAnimationActivity
                        )
                    )
                    setIsStoreFrontEnabled(experimentUseCase.isStoreFrontEnabled())
                    setNewHelpGuideConfig(experimentUseCase.isGuidedHelpEnabled())
                    setGrossWeightExperimentEnable(
                        prefs.getPrefs(
                            "gross_weight_experiment_enable", false
                        )
                    )
                    setRefundConfigEnabled(prefs.getPrefs("flag_feature_refund_flow", false))
                    setCancellationConfigEnable(prefs.getPrefs("flag_feature_cancellation_flow", false))
                    setPreviousPageSource("PaymentPage")
                    setPreviousPageSourceInfo(orderId)
                } })
            )
        ).startActivities()
    }

    /**
     * The home intent is added first, so pressing back from tracking returns to
     * NavigationActivity; the isFromOrderTracking extra tells it where the user came from.
     */
    private fun getHomePageTaskStackBuilder(vararg intents: Intent): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(this@OrderAnimationActivity)
        val homeIntent = Intent(this@OrderAnimationActivity, NavigationActivity::class.java).apply {
            putExtra("express30MinOpenCount", HomeFragment.express30MinOpenCount)
            putExtra("isFromOrderTracking", true)
        }
        taskStackBuilder.addNextIntent(homeIntent)
        for (intent in intents) {
            taskStackBuilder.addNextIntent(intent)
        }
        return taskStackBuilder
    }

    /**
     * Publishes the completion event each time the activity is destroyed, before the superclass
     * teardown.
     */
    override fun onDestroy() {
        RxBus.getInstance().run {
            publishOrderAnimationCompleted(true)
        }
        super.onDestroy()
    }

    /**
     * Back presses do nothing, so the user cannot leave mid-animation; super is deliberately not
     * called, hence the suppression.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        //Ignored
    }

    data class Input(
        val orderId: String,
        val shipmentIds: List<String>
    )

    /**
     * Builds the launch intent from Input; the result is true only for RESULT_OK.
     */
    class Contract :androidx.activity.result.contract.ActivityResultContract<
            Input,
            Boolean
            >() {
        override fun createIntent(context: Context, input: Input): Intent {
            return Intent(context, OrderAnimationActivity::class.java).apply {
                // The list is copied into an ArrayList because putStringArrayListExtra takes only
                // that type.
                putStringArrayListExtra(KEY_SHIPMENT_IDS, ArrayList(input.shipmentIds))
                putExtra(KEY_ORDER_ID, input.orderId)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

    companion object {
        /**
         * These keys are shared by createIntent and the lazy readers above, so changing one
         * changes both sides.
         */
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_SHIPMENT_IDS = "shipmentIds"
    }

}
