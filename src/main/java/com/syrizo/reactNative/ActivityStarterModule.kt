/*
 * Serves as a React Native bridge module that lets JavaScript open native Android screens, other
 * React Native screens and bottom sheets, and read or set a few stored values. Most methods build
 * an Intent from their arguments or from a ReadableMap, add FLAG_ACTIVITY_NEW_TASK and start it
 * from the application context. A few act on the current foreground activity instead: they finish
 * it, press back on it, or show fragments on it. openActivity dispatches on a screen name, and any
 * unknown name is handed to the React Native builder. allCategoriesNavigation asks experiment
 * flags to choose between openRnProductListing and openNativePlp, then adds source extras. Several
 * paths write previous-page values into the PreviousPageModule and AppData singletons, which other
 * screens share.
 */
package com.syrizo.reactNative

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.facebook.react.ReactActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.syrizo.R
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.campaign.CampaignBottomSheet
import com.syrizo.catalog.activity.WebViewActivity
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.checkout.activity.TransactionStateActivity
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.contract.AddressContract
import com.syrizo.contract.OrderAnimationContract
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.gcm.utils.APICallManager
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.activity.DeepLinkHandler
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity
import com.syrizo.navigation.NavigationActivity
import com.syrizo.newlocation.presentation.activity.NewLocationActivity
import com.syrizo.nps.data.usecase.NpsSubmitUseCase
import com.syrizo.nps.domain.model.Data
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.onboarding.presentation.login.LoginPopupActivity
import com.syrizo.orderTracking.activity.OrderHelpActivity
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.rating.activity.RatingActivity
import com.syrizo.reactNative.model.CartDto
import com.syrizo.reactNative.nativeModules.PreviousPageModule
import com.syrizo.reactNative.utils.optString
import com.syrizo.wallet.activity.SyrizoWalletAddMoney
import com.syrizo.wallet.analytics.SyrizoWalletAnalytics
import com.syrizo.wallet.transactions.presentation.activity.WalletTransactionHistoryActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gets its dependencies through the constructor. SharedPrefs backs getSession and refreshHomePage.
 * APICallManager and CartUtils are only passed on to deep-link handling. ExperimentUseCase chooses
 * between alternative screens, and NpsSubmitUseCase is used after an NPS survey is rated.
 */
class ActivityStarterModule(
    reactContext: ReactApplicationContext?,
    private val prefs: SharedPrefs,
    private val apiCallManager: APICallManager,
    private val experimentUseCase: ExperimentUseCase,
    private val npsSubmitUseCase: NpsSubmitUseCase,
    private val cartUtils: CartUtils
) : ReactContextBaseJavaModule(reactContext) {


    /**
     * JavaScript finds the module under this returned name in NativeModules, so renaming it breaks
     * every JS caller.
     */
    override fun getName(): String {
        return "ActivityStarterModule"
    }

    /**
     * Shared Gson instance, used when parsing NPS survey data; the payment and wallet flows create
     * their own Gson.
     */
    private val gson = GsonBuilder().create()

    @ReactMethod
    fun navigateToTransactionActivity() {
        val intent = Intent(reactApplicationContext, WalletTransactionHistoryActivity::class.java)
        intent.run {
            // The start goes through the application context rather than an Activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK for that; without the flag startActivity throws. The
            // same rule is why nearly every intent in this module sets the flag.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        reactApplicationContext.startActivity(intent)
    }

    @ReactMethod
    fun navigateToAddMoney(previousBalance: Float?) {
        val intent = Intent(reactApplicationContext, SyrizoWalletAddMoney::class.java)
        intent.run {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The nullable Float from JavaScript is stored under "previousBalance". The ADD_MONEY
            // branch of openActivity stores the same key as a String, so the receiver sees
            // different extra types depending on the caller.
            putExtra("previousBalance", previousBalance)
        }
        reactApplicationContext.startActivity(intent)
    }

    @ReactMethod
    fun openWebViewActivity(deeplink: String?) {
        // The argument is appended unchanged as the query part of the app's own goto URI. Kotlin
        // string concatenation writes a null deeplink as the text "null".
        val webViewUri =
            Uri.parse("syrizo://applicious/goto?" + deeplink)
        // Builds an implicit ACTION_VIEW intent, so Android picks whichever activity is registered
        // for this URI scheme and host; no target class is named here.
        val webViewActivityIntent = Intent(Intent.ACTION_VIEW, webViewUri)
        webViewActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        reactApplicationContext.startActivity(webViewActivityIntent)
    }


    @ReactMethod
    fun walletScreenEvents(walletBalance: Float, promobalance: Float, expiry: String) {
        // Creates a new analytics helper for each call and passes the three wallet values through
        // unchanged.
        SyrizoWalletAnalytics().logWalletOpened(
            reactApplicationContext,
            walletBalance,
            promobalance,
            expiry
        )
    }

    @ReactMethod
    fun openScreenFromDeeplink(deeplink: String) {
        val deeplinkUri =
            Uri.parse("syrizo://applicious/goto?" + deeplink)
        // currentActivity is null when no activity is in the foreground. In that case the deep
        // link is dropped silently and JavaScript gets no error.
        val currentActivity: Activity? = currentActivity
        if (currentActivity != null) {
            // Routing is delegated to DeepLinkHandler using the current activity as the launching
            // context. The literal 0, "" and false are passed as fixed arguments on every call.
            DeepLinkHandler.performDeepLinkEvent(
                currentActivity,
                deeplinkUri,
                apiCallManager,
                prefs,
                experimentUseCase,
                0,
                "", false, cartUtils
            )
        }
    }

    /**
     * Dispatches on the screen name from JavaScript. Each named branch reads only the keys it
     * needs from properties. Branches guarded by hasKey do nothing when the key is missing. Any
     * name without a branch falls through to else, which opens a React Native screen of that name.
     */
    @ReactMethod
    fun openActivity(calledActivity: String, properties: ReadableMap) {
        when (calledActivity) {
            "SEARCH_ACTIVITY" -> {
                // run returns the Intent that setFlags produces, and apply then adds extras to it.
                // The source values therefore reach the screen twice: once through the builder
                // setters and once as lowercase extras.
                val searchIntent =
                    ReactNative.Builder("Search").run {
                        setPreviousPageSource(properties.optString("previousPageSource", "NA"))
                        setPreviousPageSourceInfo(properties.optString("previousPageSourceInfo", "NA"))
                        // The second argument of optString here is "NA", so screens receive that
                        // text for the source keys when JavaScript leaves them out.
                        intent(reactApplicationContext).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.apply {
                        putExtra(
                            "previouspagesource",
                            properties.optString("previousPageSource", "NA")
                        )
                        putExtra(
                            "pagesourceinfo",
                            properties.optString("previousPageSourceInfo", "NA")
                        )
                    }
                reactApplicationContext?.startActivity(searchIntent)
            }
            "PDP" -> {
                // Nothing opens without a productId. With one, the two source values are renamed
                // to impressionsource and impsourceinfo for ProductDetails.
                if(properties.hasKey("productId")){
                    val productIntent = Intent(
                        reactApplicationContext,
                        ProductDetails::class.java
                    ).apply {
                        putExtra(
                            "productId",
                            properties.optString("productId")
                        )
                        putExtra(
                            "impressionsource",
                            properties.optString("previousPageSource", "NA")
                        )
                        putExtra(
                            "impsourceinfo",
                            properties.optString("previousPageSourceInfo", "NA")
                        )
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    reactApplicationContext.startActivity(productIntent)
                }
            }
            "PLP" -> {
                if(properties.hasKey("categoryId")){
                    val productListIntent = Intent(reactApplicationContext, ProductsActivity::class.java)
                    productListIntent.run {
                        putExtra(
                            "id",
                            properties.getDouble("categoryId").toInt().toString()
                        )
                        putExtra(
                            "previouspagesource",
                            properties.optString("previousPageSource", "NA")
                        )
                        putExtra(
                            "ppagesourceinfo",
                            properties.optString("previousPageSourceInfo", "NA")
                        )
                        // FRAGMENTTYPE tells ProductsActivity which fragment to show.
                        // openNativePlp sets the same value.
                        putExtra(
                            "FRAGMENTTYPE",
                            ProductsActivity.FragmentViewType.PLP_FRAGMENT
                        )
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    reactApplicationContext.startActivity(productListIntent)
                }
            }
            "HOME" -> {
                val intent = Intent(reactApplicationContext, NavigationActivity::class.java)
                intent.run { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                reactApplicationContext.startActivity(intent)
            }
            "ORDER_TRACKING" -> {
                // Copies the five tracking keys straight across using the same key names.
                val activityIntent = Intent(
                    reactApplicationContext,
                    OrderTrackingActivity::class.java
                )
                activityIntent.run {
                    putExtra(
                        "shipmentId",
                        properties.optString("shipmentId")
                    )
                    putExtra(
                        "parentOrderId",
                        properties.optString("parentOrderId")
                    )
                    putExtra(
                        "paymentStatus",
                        properties.optString("paymentStatus")
                    )
                    putExtra(
                        "previousPageSource",
                        properties.optString("previousPageSource")
                    )
                    putExtra(
                        "previousPageSourceInfo",
                        properties.optString("previousPageSourceInfo")
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                reactApplicationContext.startActivity(activityIntent)
            }
            "ORDER_DETAIL_ACTIVITY" -> {
                // Uses the same activity as ORDER_TRACKING, but reads differently named input keys
                // (orderParentId, orderShipmentId) and maps them to parentOrderId and shipmentId.
                // isFromPayment is passed as a string.
                val activityIntent = Intent(
                    reactApplicationContext,
                    OrderTrackingActivity::class.java
                )
                activityIntent.run {
                    putExtra(
                        "parentOrderId",
                        properties.optString("orderParentId")
                    )
                    putExtra(
                        "shipmentId",
                        properties.optString("orderShipmentId")
                    )
                    putExtra(
                        "previousPageSource",
                        properties.optString("previousPageSource")
                    )
                    putExtra(
                        "isFromPayment",
                        properties.optString("isFromPayment")
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                reactApplicationContext.startActivity(activityIntent)
            }
            "OPEN_POD_FLOW" -> {
                // amountPayable must hold a numeric string. Otherwise parseFloat below throws
                // before the activity is started.
                val amountPayable = properties.optString("amountPayable")
                val intent = Intent(
                    reactApplicationContext,
                    TransactionStateActivity::class.java
                )
                val bundle = Bundle()
               
                intent.run {
                    putExtra(
                        "previousPageSource",
                        properties.optString("previousPageSource")
                    )
                    putExtra(
                        "previousPageSourceInfo",
                        properties.optString("previousPageSourceInfo")
                    )
                    // Pay-on-delivery is described to TransactionStateActivity as no wallet
                    // deduction, method "pod" and isSyrizoWalletUsed false. OPEN_WALLET_FLOW fills
                    // the same keys with wallet values.
                    bundle.putFloat(
                        "syrizoWalletDeduction",
                        0.0f
                    )
                    bundle.putFloat("finalAmountRs", java.lang.Float.parseFloat(amountPayable))
                    bundle.putString("paymentMethod", 
                    "pod")
                    bundle.putBoolean("isSyrizoWalletUsed", false)
                    putExtras(bundle)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                reactApplicationContext.startActivity(intent)
                // Runs after startActivity, so the calling screen is removed from the back stack
                // once the transaction screen has been launched.
                currentActivity?.finish()
            }
            "OPEN_ADD_ADDRESS_FLOW", "OPEN_EDIT_ADDRESS_FLOW" -> {
                // The contract builds the intent from the whole properties map. Starting it
                // through currentActivity means nothing opens when no activity is in the
                // foreground.
                val activityIntent = AddressContract(experimentUseCase).createIntent(reactApplicationContext, properties).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                currentActivity?.startActivity(activityIntent)
            }
            "ORDER_ANIMATION_SCREEN" -> {
                val animationIntent = OrderAnimationContract().createIntent(reactApplicationContext, properties).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                currentActivity?.startActivity(animationIntent)
            }
            "OPEN_LOCATION_FLOW" -> {
                // loginData may come as a map or a string. Any other type, or a missing key,
                // leaves it null, and then no loginData extra is added.
                val loginData = if (properties.hasKey("loginData")) {
                    when (properties.getType("loginData")) {
                        ReadableType.Map -> {
                            properties.getMap("loginData")
                        }
                        ReadableType.String -> {
                            properties.getString("loginData")
                        }
                        else -> null
                    }
                } else null
                val locationIntent = Intent(
                    reactApplicationContext,
                    NewLocationActivity::class.java
                ).apply {
                    putExtra(
                        "previousPageSource",
                        properties.optString("previousPageSource")
                    )

                    putExtra(
                        "previousPageSourceInfo",
                        properties.optString("previousPageSourceInfo")
                    )
                    // A string is passed as-is. A map is passed as the text from its toString(),
                    // so the receiver always gets a String extra.
                    if (loginData is String) {
                        putExtra(
                            "loginData",
                            loginData
                        )
                    } else {
                        loginData?.let {
                            putExtra(
                                "loginData",
                                loginData.toString()
                            )
                        }
                    }


                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                reactApplicationContext.startActivity(locationIntent)
                // The current screen is finished after the location screen starts, the same order
                // as in OPEN_POD_FLOW.
                currentActivity?.finish()
            }
            "ADD_MONEY" -> {
                // Opens only when previousBalance is present, and sends it as a String read with
                // optString.
                if(properties.hasKey("previousBalance")){
                    val intent = Intent(reactApplicationContext, SyrizoWalletAddMoney::class.java)
                    intent.run {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra(
                            "previousBalance",
                            properties.optString("previousBalance")
                        )
                    }
                    reactApplicationContext.startActivity(intent)
                }
            }
            "WEB_VIEW" -> {
                if(properties.hasKey("deeplink")){
                    // Same URI building as openWebViewActivity, but the deeplink comes from the
                    // properties map and nothing opens without it.
                    val webViewUri = Uri.parse("syrizo://applicious/goto?" + properties.optString("deeplink"))
                    val webViewActivityIntent = Intent(Intent.ACTION_VIEW, webViewUri)
                    webViewActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    reactApplicationContext.startActivity(webViewActivityIntent)
                }
            }
            
            "OPEN_WEB_VIEW_ACTIVITY" -> {
                // title and url are forwarded unchecked; WebViewActivity receives whatever
                // optString returns for each.
                val title = properties.optString("title")
                val url = properties.optString("url")
                if (reactApplicationContext != null) {
                    val intent = Intent(reactApplicationContext, WebViewActivity::class.java).apply {
                        putExtra("title", title)
                        putExtra("url", url)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    reactApplicationContext.startActivity(intent)
                }
            }

            "CART_ACTIVITY" -> {
                // Chosen in order. A logged-out user gets the login popup with goTo "cart". A
                // logged-in user gets the React Native cart when the experiment is on, and
                // CheckoutActivity otherwise.
                if (!SharedPrefsGetSet.getLoginStatus(reactApplicationContext)) {
                    // Navigate to LoginPopupActivity if not logged in
                    val loginIntent = Intent(reactApplicationContext, LoginPopupActivity::class.java).apply {
                        putExtra("goTo", "cart")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    reactApplicationContext?.startActivity(loginIntent)
                } else if (experimentUseCase.isReactNativeCartExperimentEnabled()) {
                    // Open React Native Cart screen if experiment is enabled
                    val reactCartIntent = ReactNative.Builder("cartPage").run {
                        setPreviousPageSource(properties.optString("previousPageSource", "NA"))
                        intent(reactApplicationContext).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.apply {
                        putExtra(
                            "previouspagesource",
                            properties.optString("previousPageSource", "NA")
                        )
                    }
                    reactApplicationContext?.startActivity(reactCartIntent)
                } else {
                    // Navigate to CheckoutActivity if experiment is not enabled
                    val checkoutIntent = Intent(reactApplicationContext, CheckoutActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    reactApplicationContext?.startActivity(checkoutIntent)
                }
            }
            
            "INFINITI_LANDING"->{
                // The source page name is always the home-page constant, whatever JavaScript
                // passes.
                val intent = Intent(reactApplicationContext, InfinitiLandingActivity::class.java).apply {
                    putExtra("sourcePageName", EventBusConstants.HOME_PAGE)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                reactApplicationContext.startActivity(intent)
            }
            "PAYMENT_WEBVIEW"->{

                // Input keys orderId, shipmentId and ctaUrl are renamed to order_id, shipment_id
                // and url. previousPage is fixed to "shipmenttrackingpage".
                val paymentWebViewIntent = Intent(
                    reactApplicationContext,
                    PaymentBaseWebViewActivity::class.java
                ).apply {
                    putExtra(
                        "order_id",
                        properties.optString("orderId")
                    )
                    putExtra(
                        "shipment_id",
                        properties.optString("shipmentId")
                    )
                    putExtra("url", properties.optString("ctaUrl"))
                    putExtra("previousPage", "shipmenttrackingpage")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                reactApplicationContext.startActivity(paymentWebViewIntent)
            }
            "HELP_ACTIVITY" -> {
                // Checked in order: the guided-help preference first, then the
                // modifyShipmentConfig flag, then the fixed FAQ web page.
                if (SharedPrefsGetSet.getNewGuidedHelp(reactApplicationContext)) {
                    val intent = Intent(reactApplicationContext, GuidedHelpWebViewActivity::class.java).apply {
                        putExtra(
                            "order_id",
                            properties.optString("orderParentId")
                        )
                        putExtra(
                            "shipment_id",
                            properties.optString("orderShipmentId")
                        )
                        putExtra(
                            "previousPage",
                            properties.optString("previousPage")
                        )
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    reactApplicationContext.startActivity(intent)
                } else if (properties.getBoolean("modifyShipmentConfig")) {
                    navigateToHelpActivity(
                        properties.optString("orderShipmentId"),
                        properties.optString("orderParentId"),
                        properties.optString("shipmentStatus"),
                        properties.optString("deliverySlot"),
                        properties.optString("shipmentType"),
                        properties.optString("slaStatus")
                    )
                } else if (GlobalFunctions.validateString("https://www.shop.example/faq/postorder?isWebView=true")) {
                    // The FAQ page opens in WebViewActivity with the fixed title "HELP".
                    reactApplicationContext.let {
                        val intent =
                            Intent(reactApplicationContext, WebViewActivity::class.java).apply {
                                putExtra("title", "HELP")
                                putExtra(
                                    "url",
                                    "https://www.shop.example/faq/postorder?isWebView=true"
                                )
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        reactApplicationContext.startActivity(intent)
                    }
                }
            }
            "OPEN_WEB_ACTIVITY" -> {
                val title = properties.optString("title")
                if (reactApplicationContext != null) {
                    val intent =
                        Intent(reactApplicationContext, WebViewActivity::class.java).apply {
                            putExtra("title", title)
                            // A url extra is added only when the title equals the
                            // terms-and-conditions string resource. Any other title opens
                            // WebViewActivity with no url.
                            if (title == reactApplicationContext?.resources?.getString(R.string.termsAndConditions)) {
                                putExtra("url", "https://www.shop.example/cancel-and-reschedule-policy")
                            }
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    reactApplicationContext.startActivity(intent)
                }
            }
            "CHECKOUT_ACTIVITY" -> {
                // Opens native checkout with no extras, unlike the CART_ACTIVITY branch, which
                // checks login and the experiment first.
                val checkoutIntent = Intent(reactApplicationContext, CheckoutActivity::class.java).apply {
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                reactApplicationContext?.startActivity(checkoutIntent)

            }
            "TRANSACTION_ACTIVITY" -> {
                val intent = Intent(reactApplicationContext, WalletTransactionHistoryActivity::class.java)
                intent.run { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                reactApplicationContext.startActivity(intent)
            }
            "OPEN_GIVEAWAY_FLOW" -> {
                // Same double passing of source values as SEARCH_ACTIVITY, but for the giveaway
                // selection screen.
                val intent = ReactNative.Builder("giveawaySelectionPage").run {
                    setPreviousPageSource(properties.optString("previousPageSource", "NA"))
                    setPreviousPageSourceInfo(properties.optString("previousPageSourceInfo", "NA"))
                    intent(reactApplicationContext).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.apply {
                    putExtra(
                        "previouspagesource",
                        properties.optString("previousPageSource", "NA")
                    )
                    putExtra(
                        "pagesourceinfo",
                        properties.optString("previousPageSourceInfo", "NA")
                    )
                }
                reactApplicationContext?.startActivity(intent)
            }
            "OPEN_RN_PDP_FLOW" -> {
                val pdpRNIntent = ReactNative.Builder("Productpage").run {
                    setPreviousPageSource(properties.optString("previousPageSource", "NA"))
                    setPreviousPageSourceInfo(properties.optString("previousPageSourceInfo", "NA"))
                    // productId also takes "NA" as its second optString argument, so the screen is
                    // built even when the id is missing.
                    setProductId(properties.optString("productId", "NA"))
                    intent(reactApplicationContext).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.apply {
                    putExtra(
                        "previouspagesource",
                        properties.optString("previousPageSource", "NA")
                    )
                    putExtra(
                        "pagesourceinfo",
                        properties.optString("previousPageSourceInfo", "NA")
                    )
                }
                reactApplicationContext?.startActivity(pdpRNIntent)
            }
            "OPEN_PAYMENT_FLOW" -> {
                // The string form of the properties map is parsed by Gson into CartDto. The
                // charges, amounts, bill summary and message all come from this parsed object.
                val checkoutModel = Gson().fromJson(properties.toString(), CartDto::class.java)
                val paymentIntent = Intent(reactApplicationContext, PaymentActivity::class.java).apply {
                    putExtra(
                        "previousPageSource",
                        properties.optString("previousPageSource")
                    )
                    putExtra(
                        "previousPageSourceInfo",
                        properties.optString("previousPageSourceInfo")
                    )
                }
                val bundle: Bundle = Bundle()
                val orderCheckoutList = ArrayList<OrderCharge>()

                // Each order charge is added to the bundle's charge list; the payment details are
                // written to the bundle once, after the charges
               checkoutModel?.orderCheckoutData?.mergeShipmentData?.data?.orderCharges?.forEach {
                    // Each charge is copied into a new OrderCharge. A null value becomes 0f and a
                    // null message becomes an empty string. For example, {key:"delivery",
                    // value:null} becomes value 0f and message "".
                    val orderCharge = OrderCharge()
                    orderCharge.key = it?.key
                    orderCharge.attribute = it?.attribute
                    orderCharge.value = it?.value ?: 0f
                    orderCharge.message = it?.message ?: ""
                    orderCheckoutList.add(orderCharge)
                   if (orderCharge.key == "total") {
                       it?.value?.toFloat()
                   }
                    bundle.putParcelableArrayList("orderCharges", orderCheckoutList)
                }

                    val walletDeduction = checkoutModel.amountDeductedFromWallet
                    val totalPrice = checkoutModel.payableAmount
                    // payableAmount is written under both finalAmount and finalAmountNewCheckout,
                    // so either key gives PaymentActivity the same total.
                    bundle.putFloat("finalAmount", totalPrice)
                    bundle.putFloat("finalAmountNewCheckout", totalPrice)
                    bundle.putFloat("syrizoWalletDeduction", walletDeduction)
                    // The bill summary is passed as a JSON string and is added only when present.
                    // The message falls back to an empty string.
                    checkoutModel.orderCheckoutData?.mergeShipmentData?.data?.billSummary?.let { billSummary ->
                        bundle.putString("billSummaryDetails", Gson().toJson(billSummary))
                    }
                    val checkoutMessage = checkoutModel.orderCheckoutData?.mergeShipmentData?.data?.messages?.message ?: ""
                    bundle.putString("message", checkoutMessage)
                paymentIntent.putExtras(bundle)
                paymentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                reactApplicationContext.startActivity(paymentIntent)
            }

            "OPEN_WALLET_FLOW" -> {
                // Parsed the same way as OPEN_PAYMENT_FLOW, but only the wallet deduction and
                // payable amount are used.
                val checkoutModel = Gson().fromJson(properties.toString(), CartDto::class.java)
                val walletDeduction = checkoutModel.amountDeductedFromWallet
                val totalPrice = checkoutModel.payableAmount
                val transactionStateActivityIntent = Intent(
                    reactApplicationContext,
                    TransactionStateActivity::class.java
                )
                val bundle = Bundle()

                bundle.putFloat(
                    "syrizoWalletDeduction",
                    walletDeduction
                )
                bundle.putFloat("finalAmountRs", totalPrice)
                // Marks the transaction as a wallet payment for TransactionStateActivity: method
                // "wallet" and isSyrizoWalletUsed true.
                bundle.putString("paymentMethod", "wallet")
                bundle.putBoolean("isSyrizoWalletUsed", true)
                transactionStateActivityIntent.putExtras(bundle)
                transactionStateActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                reactApplicationContext.startActivity(transactionStateActivityIntent)
            }
            "RATE_ORDER" -> {
                if (properties.hasKey("shipmentId")) {
                    val intent =
                        Intent(reactApplicationContext, RatingActivity::class.java).apply {
                            // The source is fixed to "orderhistory", and shipmentId is renamed to
                            // shipmentOrderId.
                            putExtra("previouspagesource", "orderhistory")
                            putExtra(
                                "shipmentOrderId",
                                properties.optString("shipmentId")
                            )
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    reactApplicationContext.startActivity(intent)
                }
            }

            else -> {
                // The screen name is passed unchanged as the React Native component to open,
                // together with the full properties map.
                val rnIntent = ReactNative.Builder(calledActivity).run {
                    setProperties(properties)
                    intent(reactApplicationContext)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                reactApplicationContext.startActivity(rnIntent)
            }
        }
    }

    /**
     * Used only by the HELP_ACTIVITY branch when guided help is off and modifyShipmentConfig is
     * true. prevPageSource is fixed to "shipment details page".
     */
    private fun navigateToHelpActivity(
        shipmentId: String?,
        parentOrderId: String?,
        shipmentStatus: String?,
        deliverySlot: String?,
        shipmentType: String?,
        slaStatus: String?
    ) {
        // Any exception while building or starting the intent is caught and printed, so JavaScript
        // gets no error and no screen opens.
        try {
            val intent =
                Intent(reactApplicationContext, OrderHelpActivity::class.java).apply {
                    putExtra("shipmentId", shipmentId)
                    putExtra("parentOrderId", parentOrderId)
                    putExtra("shipmentStatus", shipmentStatus)
                    putExtra("prevPageSource", "shipment details page")
                    putExtra("deliverySlot", deliverySlot)
                    putExtra("shipmentType", shipmentType)
                    putExtra("slaStatus", slaStatus)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            reactApplicationContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocking synchronous: JavaScript receives the string directly as the return value, and the
     * call runs on the JS thread. A missing or null stored value gives an empty string.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getSession(): String {
        return prefs.getPrefs("EBSESSION_ID", "") ?: ""
    }

    @ReactMethod
    fun finishReactActivity() {
        // The reload flag is written first and the activity is finished after it, so the flag is
        // already stored when the activity goes away.
        refreshHomePage()
        finishActivity()
    }

    @ReactMethod
    fun refreshHomePage() {
        // Only stores true under the reload key. Whatever reads the key decides what happens next.
        prefs.setPrefsData("RELOAD_HOMEPAGE_ON_REACT_ACTIVITY_FINISH" to true)
    }


    @ReactMethod
    fun finishActivity() {
        // Finishes whichever activity is in the foreground; does nothing when there is none.
        currentActivity?.finish()
    }

    private fun transformCheckoutModelFromReadableMap(checkoutData: String): CheckoutModelMergeShipment? {
        return try {
            gson.fromJson(checkoutData, CheckoutModelMergeShipment::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }


    @ReactMethod
    fun onActivityBackPressed(){
        // Runs the current activity's own back handling, including any callbacks it has
        // registered.
        currentActivity?.onBackPressed()
    }

    @ReactMethod
    private fun allCategoriesNavigation(
        isCategoryBannerPressed: Boolean,
        categoryId: Int,
        categoryName: String?,
        hasSubCategories: Boolean,
        subCategoryId: Int?,
        subCategoryName: String?,
        displayType: String?,
        source: String?,
        sourceInfo: String?,
        journey:String? = null,
        isSubCategory: Boolean
    ){
        // Picks the listing screen without the RTC journey. RM display type with a subcategory
        // name opens RmListing. Otherwise, with the experiment on and a subCategoryId, it opens
        // ProductListing. Everything else opens the native PLP.
        val openSplpOrPlp = {
            if(experimentUseCase.isRmPlpEnabled() && !subCategoryName.isNullOrEmpty() && displayType?.equals("RM") == true){
                // Named arguments pass null for both listingType and journey. Because
                // isRMLPEnabled is true, openRnProductListing returns the RmListing screen.
                openRnProductListing(categoryId, subCategoryId, categoryId, isRMLPEnabled = true, sectionTitle = categoryName, listingType = null, journey = null)
            } else if(experimentUseCase.isRmPlpEnabled() && subCategoryId != null) {
                if (hasSubCategories) {
                    // When there are subcategories, the subcategory becomes the listing's
                    // category, -1 is passed as its subcategory, and the original category is the
                    // parent.
                    openRnProductListing(subCategoryId, -1, categoryId, false, categoryName,  null, null)
                } else {
                    if (isCategoryBannerPressed) {
                        // A banner press passes parent 0. The else branch passes null, so no
                        // parent category id is set on the builder.
                        openRnProductListing(categoryId, subCategoryId, 0, false, categoryName, null, null)
                    } else {
                        openRnProductListing(categoryId, subCategoryId, null, false, categoryName,null, null)
                    }
                }
            }  else {
                openNativePlp(categoryId, hasSubCategories, subCategoryId, subCategoryName, isCategoryBannerPressed, categoryName)
            }
        }

        // The RTC journey needs both experiments, a non-empty subcategory name, display type "RTC"
        // and journey "rtc". For example, journey "rtc" with isSubCategory false gives
        // isRMLPEnabled true and opens RmListing with journey "rtc". With isSubCategory true it
        // opens ProductListing with listing type "vlpv2" and parent categoryId.
        val intent = if(experimentUseCase.isRmPlpEnabled() && experimentUseCase.isVAJourneyEnabled() && !subCategoryName.isNullOrEmpty() && displayType?.equals("RTC") == true) {
            if(journey == "rtc"){
                openRnProductListing(categoryId, subCategoryId, categoryId, !isSubCategory, categoryName, journey, "vlpv2")
            } else {
                openSplpOrPlp()
            }
        } else {
            openSplpOrPlp()
        }
        // These writes run after the chosen opener has already set PreviousPageModule values, so a
        // non-empty source or sourceInfo replaces them. Each value is also put under both key
        // spellings the receiving screens read.
        if(!source.isNullOrEmpty()){
            PreviousPageModule.setPreviousPageSource(source)
            AppData.getInstance().setPreviousPageSource(source)
            intent.putExtra("previouspagesource", source)
            intent.putExtra("previousPageSource", source)
        }
        if(!sourceInfo.isNullOrEmpty()){
            AppData.getInstance().setPreviousPageSourceInfo(sourceInfo)
            PreviousPageModule.setPreviousPageSourceInfo(sourceInfo)
            intent.putExtra("ppagesourceinfo", sourceInfo)
            intent.putExtra("previousPageSourceInfo", sourceInfo)}
        // setFlags replaces any flags the builder set on the intent with NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        reactApplicationContext?.startActivity(intent)
    }

    /**
     * Returns the intent without starting it; allCategoriesNavigation adds the flags and starts
     * it. The global previous-page state is written here, as "listingpage" in PreviousPageModule
     * and the all-categories constant in AppData.
     */
    private fun openNativePlp(categoryId: Int, hasSubCategories: Boolean, subCategoryId: Int?, subCategoryName: String?, isCategoryBannerPressed: Boolean, categoryName: String?): Intent {
            val intent = Intent(reactApplicationContext, ProductsActivity::class.java)
            PreviousPageModule.setPreviousPageSource("listingpage")
            PreviousPageModule.setPreviousPageSourceInfo(categoryId.toString())
            AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_ALL_CATEGORIES_PAGE)
            AppData.getInstance()
                .setPreviousPageSourceInfo(categoryId.toString())
            // The id extra is the subcategory unless a category banner was pressed. The title is
            // the subcategory name only when subcategories exist. A null subCategoryId becomes the
            // string "null".
            if (hasSubCategories) {
                intent.putExtra("id", subCategoryId.toString())
                intent.putExtra("sectionTitle", subCategoryName)
            } else {
                if (isCategoryBannerPressed) {
                    intent.putExtra("id", categoryId.toString())
                    intent.putExtra("sectionTitle", categoryName)
                } else {
                    intent.putExtra("id", subCategoryId.toString())
                    intent.putExtra("sectionTitle", categoryName)
                }
            }
            intent.putExtra(
                "ppagesourceinfo",
                categoryId.toString()
            )
            intent.putExtra(
                "previouspagesource",
                AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_ALL_CATEGORIES_PAGE
            )
            intent.putExtra(
                "FRAGMENTTYPE",
                ProductsActivity.FragmentViewType.PLP_FRAGMENT
            )
        return intent
    }

    private fun openRnProductListing(categoryId: Int, subCategoryId: Int?, parentCategoryId: Int?, isRMLPEnabled: Boolean, sectionTitle: String?, journey: String?, listingType: String?): Intent {
            // RmListing needs both the experiment and the caller's flag. RmListing ignores
            // listingType and parentCategoryId; ProductListing sets them when they are non-null.
            if(experimentUseCase.isRmPlpEnabled() && isRMLPEnabled) {
                return ReactNative.Builder("RmListing").run {
                    setCategoryId(categoryId.toString())
                    // toString on a nullable Int gives "null" for null. The -1 from
                    // allCategoriesNavigation arrives as "-1".
                    setSubCategoryId(subCategoryId.toString())
                    setSectionTitle(sectionTitle)
                    setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_ALL_CATEGORIES_PAGE)
                    setPreviousPageSourceInfo(categoryId.toString())
                    // PreviousPageModule gets "storelistingpage" here, but "listingpage" on the
                    // ProductListing path and in openNativePlp.
                    PreviousPageModule.setPreviousPageSource("storelistingpage")
                    PreviousPageModule.setPreviousPageSourceInfo(categoryId.toString())
                    if(journey != null){
                        setJourney(journey)
                    }
                    intent(reactApplicationContext)
                }
            } else {
                return ReactNative.Builder("ProductListing").run {
                    setCategoryId(categoryId.toString())
                    setSubCategoryId(subCategoryId.toString())
                    setSectionTitle(sectionTitle)
                    setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_ALL_CATEGORIES_PAGE)
                    setPreviousPageSourceInfo(categoryId.toString())
                    PreviousPageModule.setPreviousPageSource("listingpage")
                    PreviousPageModule.setPreviousPageSourceInfo(categoryId.toString())

                    if(journey != null){
                        setJourney(journey)
                    }

                    if(listingType != null){
                        setListingType(listingType)
                    }

                    if (parentCategoryId != null) {
                        setParentCategoryId(parentCategoryId.toString())
                    }
                    intent(reactApplicationContext)
                }
            }
    }

    @ReactMethod
    fun openNPSFragment(surveyId: Int, ingress: String, readableMap: ReadableMap) {
        // The map's string form is parsed as survey Data. A JsonSyntaxException yields null, and
        // then nothing is shown.
        val data = readableMap.toString().let { data ->
            try {
                gson.fromJson(data, Data::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        data?.let {
            // The sheet appears only for an eligible survey when the foreground activity is a
            // ReactActivity. The surveyId argument of this method is not used here; the callback's
            // own surveyId is the one submitted.
            if (it.isEligible) {
                val mReactActivity: ReactActivity? = currentActivity as? ReactActivity
                mReactActivity?.let {
                    NPSFragment.newInstance(data,
                        ingress,
                        object : NPSFragment.NPSQuestionnaireInterface {
                            override fun onNPSBottomSheetDismiss(
                                isDismissedWithoutRating: Boolean,
                                surveyId: Int
                            ) {
                                // Dismissing without a rating does nothing. With a rating,
                                // nextNpsAction is collected on the IO dispatcher. Each emission
                                // switches to Main and sends BottomSheetInteractionDone with
                                // NpsResultSuccess true to JavaScript.
                                if (!isDismissedWithoutRating) {
                                    // GlobalScope is not tied to any lifecycle, so the submission
                                    // keeps running after the sheet or activity is gone. A null
                                    // event emitter simply skips the event.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        npsSubmitUseCase.nextNpsAction(surveyId, null, "order_tracking").collect {
                                            withContext(Dispatchers.Main) {
                                                SyrizoApplication.reactNativeEventEmitter
                                                    ?.emit("BottomSheetInteractionDone") {
                                                        putBoolean("NpsResultSuccess", true)
                                                    }
                                            }
                                        }
                                    }
                                }
                            }
                        })
                        .show(it.supportFragmentManager)
                }
            }
        }
    }

    @ReactMethod
    fun openCampaignBottomSheet(pageName: String, autoPopup: Boolean = false) {
        // Returns at once unless the foreground activity is a ReactActivity, which is a
        // FragmentActivity and so provides the supportFragmentManager needed to show the sheet.
        val mReactActivity : FragmentActivity = currentActivity as? ReactActivity ?: return
        mReactActivity.let {
            // The page name and auto-popup flag are set on the new sheet before show, so they are
            // in place when it is displayed.
            CampaignBottomSheet().apply {
                setPageName(pageName)
                setAutoPopUp(autoPopup)
            }.show(it.supportFragmentManager)
        }
    }
}
