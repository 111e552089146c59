/*
 * Loads a product's Infiniti widget data through InfinitiViewModel and shows a non-dismissable
 * loader dialog while it is in Loading. It then either shows the bottom sheet or reports an empty
 * selection. A variant picked in the sheet is stored and sent to CheckoutViewModel as a "digital"
 * cart item. The cart result flow then clears the sheet's spinner and, on Success, passes the
 * stored variant to planSelectionListener.
 */
package com.syrizo.infiniti.presentation.ui.components.plp_infiniti_bottom_sheet

import com.syrizo.coupon.util.Loader
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.network.ApiResult

@Composable
fun PlpBottomSheetApiHandler(
    widgetType: String,
    productDiscountedPrice: String,
    productId: String,
    productImageUrl: String,
    planSelectionListener: (String) -> Unit,
    popupViewed: (PlpInfinitiWidgetModel) -> Unit,
) {
    val infinitiViewModel: InfinitiViewModel = hiltViewModel()
    val checkoutViewModel: CheckoutViewModel = hiltViewModel()
    // Keyed on Unit, so the load runs once per entry into composition; later changes to
    // widgetType, price or productId do not reload.
    LaunchedEffect(key1 = Unit) {
        infinitiViewModel.loadPlpInfinitiWidgetData(widgetType, productDiscountedPrice, productId)
    }
    val plpWidgetResponse =
        infinitiViewModel.infinitiPlpWidgetData.collectAsState().value
    // Starts true so the dialog shows on the first Loading; once the dialog is dismissed it stays
    // false and no later Loading shows the dialog.
    val loading = remember {
        mutableStateOf(true)
    }
    val infinitiLoading = remember {
        mutableStateOf(false)
    }
    val infinitiCartResponse =
        checkoutViewModel.infinitiAddToCartResponseflow.collectAsState().value
    // Variant chosen in the sheet, reported once it has been added to the cart
    val variantIdToAppend = remember {
        mutableStateOf("")
    }

    when (plpWidgetResponse) {
        is ApiResult.Loading -> {
            if (loading.value) {
                Dialog(
                    onDismissRequest = { loading.value = false },
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    )
                ) {
                    Loader()
                }
            }
        }

        is ApiResult.Success -> {
            // Null data renders nothing and fires no callback.
            plpWidgetResponse.data?.let { data ->
                if (data.showWidget == true) {
                    // infinitiLoading lets the sheet show progress while the add-to-cart request
                    // is in flight.
                    PLPBottomSheetLayout(
                        data.displayData,
                        data.benefits,
                        data.savings,
                        data.variantId,
                        data.experimentDetails,
                        data.productInfo,
                        productImageUrl,
                        infinitiLoading.value,
                        {
                            // Stored even when empty, but only a non-empty id triggers the cart
                            // request and the spinner.
                            variantIdToAppend.value = it
                            if (it.isNotEmpty()) {
                                infinitiLoading.value = true
                                checkoutViewModel.addInfinitiToCart(it, "digital")
                            }
                        }
                    )
                    // Runs once for each widget result while the sheet is shown.
                    LaunchedEffect(data) { popupViewed(data) }
                } else
                    LaunchedEffect(plpWidgetResponse) {
                        planSelectionListener("")
                    }
            }
        }

        is ApiResult.Error -> {
            // Like the hidden-widget case, a failed load reports "" so the caller proceeds without
            // a plan.
            LaunchedEffect(plpWidgetResponse) {
                planSelectionListener("")
            }
        }

        else -> {}
    }
    // Cart results are handled independently of the widget state, so they act even while the
    // widget response is loading.
    when (infinitiCartResponse) {
        is ApiResult.Loading -> {

        }

        is ApiResult.Success -> {
            // Clears the sheet's spinner on both Success and Error, re-enabling the sheet.
            infinitiLoading.value = false
            // Runs once for each Success cart result, reporting the stored variant.
            LaunchedEffect(infinitiCartResponse) { planSelectionListener(variantIdToAppend.value) }
        }

        is ApiResult.Error -> {
            infinitiLoading.value = false
        }

        else -> {

        }
    }

}
