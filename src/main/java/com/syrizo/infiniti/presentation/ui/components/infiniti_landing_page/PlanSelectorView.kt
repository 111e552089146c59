/*
 * Renders a row of plan cards with a call-to-action button and drives a three-step purchase chain
 * through InfinitiViewModel. Tapping a card records its index and sends an analytics event.
 * Tapping the button while logged in runs onPlanSelection, which asks the view model to clear the
 * cart and stores the chosen variant and product ids. When clearCartData becomes Success the
 * composable requests addLoyalty with that variant id, and when addLoyaltyData becomes Success it
 * opens PaymentActivity for the selected index. A logged-out tap opens the login popup instead,
 * and a successful login reloads the landing data rather than continuing the purchase.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.infiniti.domain.events.InfinitiClickModel
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.model.InfinitiProductDetails
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.components.utils.DividerViewWithText
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiButton
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiPlanItemWrapper
import com.syrizo.infiniti.presentation.ui.theme.inf310
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.merchandising.home.utils.isLoggedIn
import com.syrizo.network.ApiResult
import com.syrizo.onboarding.presentation.login.LoginPopupActivity

/**
 * Both result states are collected here, so each new Success from clearCart or addLoyalty
 * recomposes this view and moves the chain forward.
 */
@Composable
fun PlanSelectorView(
    responseData: List<InfinitiProductDetails>?,
    logo: String,
    defaultSelectedIndex: Int,
    cta: String?,
    hasSubscription: Boolean?,
    benefitsMsg: String?
) {
    val mContext = LocalContext.current
    // The same instance is used by every handler below, which is how the selectedVariantId written
    // in onPlanSelection reaches the addLoyalty request.
    val viewModel: InfinitiViewModel = hiltViewModel()
    val clearCartData by viewModel.clearCartData.collectAsState()
    val addloyaltyData by viewModel.addLoyaltyData.collectAsState()
    // rememberSaveable has no key, so defaultSelectedIndex only seeds the first composition. Later changes
    // to it are ignored, and the user's pick survives recomposition.
    var selectedItemIndex by rememberSaveable { mutableStateOf(defaultSelectedIndex) }
    // Identities of the results already acted on, kept when the screen is recreated.
    var handledClearCartId by rememberSaveable { mutableStateOf<Int?>(null) }
    var handledAddLoyaltyId by rememberSaveable { mutableStateOf<Int?>(null) }

    // Error and Loading do nothing, so a failed cart clear stops the chain without any message on
    // this screen.
    when (clearCartData) {
        is ApiResult.Error -> {

        }

        is ApiResult.Loading -> {

        }

        is ApiResult.Success<*> -> {
            val response = (clearCartData as ApiResult.Success).data
            // The request body is rebuilt on each recomposition while the result stays Success,
            // but only the copy captured by an effect that passes the id check is sent.
            // subprogram_id is read from selectedVariantId at composition time.
            val data = hashMapOf<String, Any>()
            data["customer_key"] = SharedPrefsGetSet.getCustomerKey(mContext)
            data["program_id"] = "1"
            data["subprogram_id"] = viewModel.selectedVariantId.value
            data["direct_purchase"] = true
            data["hub_id"] = SharedPrefsGetSet.getHubId(mContext)

            // System.identityHashCode tags the exact ApiResult instance. The effect restarts
            // whenever the payload changes, and the comparison with handledClearCartId keeps the
            // same result from calling addLoyalty twice, for example when the view re-enters
            // composition while the view model still holds the old Success.
            val clearResultId = System.identityHashCode(clearCartData)
            LaunchedEffect(response) {
                if (handledClearCartId != clearResultId) {
                    handledClearCartId = clearResultId
                    viewModel.addLoyalty(data)
                }
            }
        }

    }
    when (addloyaltyData) {
        is ApiResult.Error -> {

        }

        is ApiResult.Loading -> {

        }

        is ApiResult.Success<*> -> {
            // The cast is unchecked and assumes the Success carries AddLoyaltyToCart; response
            // serves only as the effect key.
            val response = (addloyaltyData as ApiResult.Success<AddLoyaltyToCart>).data
            // This is the same guard as in the cart step, so one loyalty result opens
            // PaymentActivity at most once.
            val addResultId = System.identityHashCode(addloyaltyData)
            LaunchedEffect(response) {
                if (handledAddLoyaltyId != addResultId) {
                    handledAddLoyaltyId = addResultId
                    // selectedItemIndex is read when the effect runs, so checkout opens for the
                    // card selected at that moment.
                    gotoPaymentPage(mContext, responseData, selectedItemIndex, logo)
                }
            }
        }
    }

    // Login does not resume the purchase. On return the landing data is reloaded only if the user
    // is now logged in, and the button must be pressed again.
    val loginPopupActivityLauncher =
        rememberLauncherForActivityResult(contract = LoginPopupActivity.Contract(),
            onResult = {
                if (isLoggedIn()) {
                    viewModel.loadInfinitiData(pageType = "landing")
                }
            })

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(inf310),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    )
    {
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 16.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Only an explicit true shows the divider; null counts as no subscription. A null
            // benefitsMsg is displayed as the text null because of toString.
            if (hasSubscription == true) {
                Row(
                    modifier = Modifier.padding(
                        start = 34.dp,
                        top = 0.dp,
                        end = 34.dp,
                        bottom = 4.dp
                    ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    DividerViewWithText(
                        benefitsMsg.toString()
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null list draws no cards. Each card has weight 1f, so plans share the row
                // width equally; three plans each get a third of the width left after the two 8.dp
                // gaps.
                responseData?.forEachIndexed { index, item ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null
                            ) {
                                // The index is written before onPlanChange so the event reports
                                // the tapped plan. The view model ids stay unchanged until the
                                // button is pressed.
                                selectedItemIndex = index
                                onPlanChange(
                                    mContext,
                                    responseData,
                                    selectedItemIndex,
                                    viewModel
                                )
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        InfinitiPlanItemWrapper(
                            discountedPrice = item?.discountedPrice,
                            basePrice = item?.basePrice,
                            shortName = item?.productShortname,
                            persuasionMsg = item?.persuasionMsg,
                            index = index,
                            selectedItemIndex = selectedItemIndex,
                            variantId = item?.variantId,
                            pageName = EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
                            listSize = responseData.size
                        )
                    }

                }
            }
            Row(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null cta becomes the label null through toString.
                InfinitiButton(
                    buttonText = cta.toString(),
                ) {
                    if (!isLoggedIn()) {
                        loginPopupActivityLauncher.launch(LoginPopupActivity.Input(goto = ""))
                    } else {
                        onPlanSelection(
                            viewModel = viewModel,
                            mContext = mContext,
                            selectedItemIndex = selectedItemIndex,
                            responseData = responseData,
                            cta
                        )
                    }
                }
            }
        }
    }


}

/**
 * Sends only the analytics event, and the cart is left alone.
 */
fun onPlanChange(
    mContext: Context,
    responseData: List<InfinitiProductDetails>?,
    selectedItemIndex: Int,
    viewModel: InfinitiViewModel,
) {
    // get throws IndexOutOfBoundsException for an index outside the list. A null list gives a null
    // item, which sends empty product id and name.
    val variantItem = responseData?.get(selectedItemIndex)
    InfinitiEventsManager.sendInfinitiClickEvents(
        mContext,
        eventData = InfinitiClickModel(
            clickName = EventBusConstants.CLICK_NAME_PLANSELECTED,
            clickType = EventBusConstants.CLICK_TYPE_SELECT,
            cName = "",
            pageName = EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
            productId = variantItem?.variantId ?: "",
            productName = variantItem?.productShortname ?: "",
            experimentName = viewModel.experimentName.value,
            variantName = viewModel.variantName.value
        )
    )
}

/**
 * Starts the purchase chain: PlanSelectorView observes the clearCart result and then calls
 * addLoyalty. A missing variant or product id is stored as the string null because toString is
 * applied to a nullable value.
 */
fun onPlanSelection(
    viewModel: InfinitiViewModel,
    mContext: Context,
    selectedItemIndex: Int,
    responseData: List<InfinitiProductDetails>?,
    cta: String?
) {
    // clearCart runs before the ids are assigned. Both assignments finish within this same click
    // callback, before the Success recomposition builds the addLoyalty request from
    // selectedVariantId.
    viewModel.clearCart()

    viewModel.selectedVariantId.value = responseData?.get(selectedItemIndex)?.variantId.toString()
    viewModel.selectedProductId.value = responseData?.get(selectedItemIndex)?.id.toString()
    var variantItem = responseData?.get(selectedItemIndex)
    InfinitiEventsManager.sendInfinitiClickEvents(
        mContext,
        eventData = InfinitiClickModel(
            clickName = EventBusConstants.CLICK_NAME_INFINITICTA,
            clickType = EventBusConstants.CLICK_TYPE_BUTTON,
            cName = cta ?: "",
            pageName = EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
            productId = variantItem?.variantId ?: "",
            productName = variantItem?.productShortname ?: "",
            experimentName = viewModel.experimentName.value,
            variantName = viewModel.variantName.value
        )
    )
}

/**
 * Opens checkout for the plan at selectedItemIndex. It passes the variant id as a String, a fixed
 * isFromLoyalty value of 1 and the discounted price as a Float.
 */
private fun gotoPaymentPage(
    mContext: Context,
    responseData: List<InfinitiProductDetails>?,
    selectedItemIndex: Int,
    logo: String
) {
    val intent = Intent(mContext, PaymentActivity::class.java)
    val variantItem = responseData?.get(selectedItemIndex)
    // A null item or a null variantId is sent as the string null.
    intent.putExtra("variantId", "" + variantItem?.variantId)
    intent.putExtra("isFromLoyalty", 1)
    // The price goes through a string and is parsed, so 499 arrives as 499.0f. A null
    // discountedPrice becomes the text null, and toFloat throws NumberFormatException.
    intent.putExtra("finalAmount", ("" + variantItem?.discountedPrice).toFloat())
    mContext.startActivity(intent)
}
