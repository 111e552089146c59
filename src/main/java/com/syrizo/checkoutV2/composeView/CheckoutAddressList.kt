/*
 * Builds the checkout address picker from an AddressViewModel. The list and delete-result flows
 * are collected as state, and the list reloads on each resume. For the list result it shows a
 * loader, renders the addresses, or calls onBottomSheetDismiss(true). On success it first reports
 * the first default address id, the address count and a first-load flag, then passes the list and
 * stored selected position to CheckoutAddressList. CheckoutAddressList keeps local selection state
 * and renders AddressListRadioGroup above AddNewAddressWhiteContainer. Row taps and radio taps
 * both go through the same onOptionSelected path.
 */
package com.syrizo.checkoutV2.composeView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.presentation.ui.components.addresslist.AddNewAddressWhiteContainer
import com.syrizo.address.presentation.ui.components.addresslist.AddressItemCard
import com.syrizo.address.presentation.ui.components.addresslist.rememberLifecycleEvent
import com.syrizo.infiniti.presentation.ui.components.utils.ApiLoader
import com.syrizo.address.presentation.viewmodel.AddressViewModel
import com.syrizo.network.ApiResult

/**
 * The callbacks here are called from composition, not from an effect, so they run again on every
 * recomposition that sees the same Success or Error state.
 */
@Composable
fun CheckoutUpdateAddressList(
    onAddressSelected: (Int, AddressItemModel) -> Unit,
    onBottomSheetDismiss: (Boolean) -> Unit,
    onAddressDataUpdation: (Long, Int, Boolean) -> Unit,
    clickSourceInfo: String,
) {
    val viewModel: AddressViewModel = hiltViewModel()

    val addressData by viewModel.getAddressListData().collectAsState()
    val deleteAddressData by viewModel.getDeleteAddress().collectAsState()

    val lifecycle = rememberLifecycleEvent()
    // Remembered across recompositions, so the third argument to onAddressDataUpdation is true
    // only on the first report of a non-empty list and false after that.
    val firstTimeLoad = remember { mutableStateOf(true) }

    // Reload the address list whenever the screen resumes
    LaunchedEffect(lifecycle) {
        // The effect restarts on each new lifecycle event, but only ON_RESUME reloads, which
        // covers the first resume as well as returns to the screen.
        if (lifecycle == Lifecycle.Event.ON_RESUME) {
            viewModel.loadAddressListData()
        }
    }

    when (deleteAddressData) {
        is ApiResult.Loading -> {
            // The delete loader shows only while deleteAddressState is set, and that flag is
            // cleared once the delete succeeds.
            if (viewModel.deleteAddressState.value) {
                ApiLoader()
            }
        }

        is ApiResult.Success -> {
            viewModel.deleteAddressState.value = false
            // deleteAddressData stays Success across recompositions, so clearing refreshListVal
            // after the reload stops the list from being reloaded again on every recomposition.
            if (viewModel.refreshListVal.value) {
                viewModel.loadAddressListData()
                viewModel.refreshListVal.value = false
            }
        }

        else -> {}
    }

    when (addressData) {
        is ApiResult.Loading -> {
            ApiLoader()
        }

        is ApiResult.Success -> {
            // When the view model's address id is -1L, both the label type and the label name are
            // set to "Other".
            if (viewModel.getAddressId() == -1L) {
                viewModel.setLabelType("Other")
                viewModel.setLabelName("Other")
            }
            // A null or empty address list is handled the same as an error: the dismiss callback
            // is called with true.
            if (!addressData.data?.address.isNullOrEmpty()) {
                val addressList = addressData.data?.address
                if (addressList != null) {
                    (addressData as ApiResult.Success<AddressModel>).data!!.defaultAddress[0].let {
                        // defaultAddress must hold at least one entry, because its first element
                        // is read directly and passed as the default address id.
                        onAddressDataUpdation(
                            it,                 //defaultAddressId
                            addressList.size,   //count
                            firstTimeLoad.value,//onLoad call
                         )
                        if (firstTimeLoad.value)
                            firstTimeLoad.value = false
                    }
                    // A null selectedAddressPosition becomes -1, which matches no row index, so no
                    // radio button starts selected.
                    CheckoutAddressList(
                        addressList,
                        (addressData as ApiResult.Success<AddressModel>).data?.selectedAddressPosition ?: -1,
                        onAddressSelected,
                        clickSourceInfo
                    )
                }
            }else
                onBottomSheetDismiss(true)
        }

        is ApiResult.Error -> {
            // A failed load closes the sheet through the same dismiss callback as an empty list.
            onBottomSheetDismiss(true)
        }

        else -> {

        }
    }
}

@Composable
fun CheckoutAddressList(
    addressList: ArrayList<AddressItemModel>,
    selectedPosition: Int,
    onAddressSelected: (Int, AddressItemModel) -> Unit,
    clickSourceInfo: String
) {
    val selectedIndex = remember { mutableStateOf(selectedPosition) }
    // Overwriting on every recomposition keeps the local state in step with the parent. For
    // example, if the parent passes 2 and the user taps row 0, row 0 shows as selected until this
    // function recomposes with 2 again.
    selectedIndex.value = selectedPosition

    // The fixed 480dp height is split between the weighted list area, which takes whatever height
    // AddNewAddressWhiteContainer leaves, and that container at the bottom.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .height(480.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Address list section
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The outer callback receives the list size, not the tapped index, as its first
            // argument.
            AddressListRadioGroup(
                addressList = addressList,
                selectedOption = selectedIndex.value,
                onOptionSelected = { index, address ->
                    selectedIndex.value = index
                    onAddressSelected(addressList.size, address)
                },
                clickSourceInfo
            )
        }

        // Add New Address section at bottom
        AddNewAddressWhiteContainer()
    }
}


@Composable
fun AddressListRadioGroup(
    addressList: List<AddressItemModel>,
    selectedOption: Int,
    onOptionSelected: (Int, AddressItemModel) -> Unit,
    clickSourceInfo: String
    )
{
    // One interaction source is shared by every row, and indication is null, so tapping a row
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    LazyColumn {
        itemsIndexed(addressList) { index, model ->
            Row(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) { onOptionSelected(index, model) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A row is selected only when its index equals selectedOption, so -1 leaves every
                // radio button unselected.
                RadioButton(
                    selected = index == selectedOption,
                    onClick = { onOptionSelected(index, model) },
                    modifier = Modifier
                        .align(Alignment.Top) // RadioButton at top
                        .size(16.dp) // Small fixed size
                        .padding(top = 2.dp) // Small top padding for alignment
                        .scale(0.8f), // Make it slightly smaller
                    colors = RadioButtonDefaults.colors(
                        selectedColor = Color(0xFFD11243),
                        unselectedColor = Color.Gray
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Each card receives the list size, the fixed source "cartpage" and the caller's
                // clickSourceInfo.
                AddressItemCard(model, addressList.size, "cartpage", clickSourceInfo)
            }
        }
    }
}

@Composable
@Preview
fun PreviewAddressList() {
}
