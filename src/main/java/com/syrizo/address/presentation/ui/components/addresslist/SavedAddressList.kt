/*
 * Shows the saved-address screen. It loads the list on each ON_RESUME, shows a loader, the address
 * list or an empty list according to the result, and reports one page-view event per successful
 * load. A separate delete result is watched in the same pass. A successful delete clears the view
 * model's delete flag, publishes a login-state refresh on RxBus and reloads the list, which again
 * goes through Loading and Success. rememberLifecycleEvent supplies the event that triggers
 * loading, and setUpViews lays out the list above the add-address container.
 */
package com.syrizo.address.presentation.ui.components.addresslist

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.syrizo.address.domain.model.AddressEventModel
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.infiniti.presentation.ui.components.utils.ApiLoader
import com.syrizo.address.presentation.viewmodel.AddressViewModel
import com.syrizo.global.util.RxBus
import com.syrizo.network.ApiResult

@Composable
fun SavedAddressList(onPageViewed: (addressEvent: AddressEventModel) -> Unit) {
    // This is a plain local rather than remembered state, so it is rebuilt empty on every
    // recomposition. The empty-result and Error branches therefore always render an empty list.
    var addressItemModel: ArrayList<AddressItemModel> = ArrayList()
    val addressViewModel = hiltViewModel<AddressViewModel>()
    val addressListData = addressViewModel.getAddressListData().collectAsState()
    val deleteAddressListData = addressViewModel.getDeleteAddress().collectAsState()
    val lifecycleEvent = rememberLifecycleEvent()
    val onBackPressedDispatcher: OnBackPressedDispatcher? =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The effect restarts whenever the observed event changes, but it loads only for ON_RESUME. It
    // runs on the first resume and on each return to the screen. The initial ON_ANY value never
    // loads.
    LaunchedEffect(key1 = lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            addressViewModel.loadAddressListData()
        }
    }

    // Loading shows the top bar only when a back dispatcher owner exists, then the loader.
    when (val response = addressListData.value) {
        is ApiResult.Loading -> {
            Column(Modifier, Arrangement.Top, horizontalAlignment = Alignment.Start) {

                onBackPressedDispatcher?.let { setUpTopBarView(onBackPressed = it) }
                ApiLoader()
            }
        }

        is ApiResult.Success -> {
            // -1 stands for no default address. Only the first entry of defaultAddress is used.
            var defaultAddressId: Long = -1
            val isAddressExist: Boolean =
                response.data != null && !response.data.address.isNullOrEmpty()
            // If address is an empty list, isAddressExist is false and the else branch renders the
            // empty local list. The page-view event then carries a count of 0.
            if (isAddressExist && response.data?.address != null) {
                if (!response.data.defaultAddress.isNullOrEmpty()) {
                    defaultAddressId = response.data.defaultAddress[0]
                }
                addressItemModel = response.data.address
                setUpViews(
                    addressItemModel,
                    "accountmenu",
                    "savedAddress"
                )
            } else {
                setUpViews(
                    address = addressItemModel,
                    "accountmenu",
                    "savedAddress"
                )
            }
            // This runs once for each Success response, not on every recomposition. The count is
            // 0 and the id is -1 when no address came back.
            val pageViewCount = addressItemModel.size
            // Copying into vals gives the effect the values from this composition's result.
            val pageViewDefaultId = defaultAddressId
            LaunchedEffect(response) {
                onPageViewed(
                    AddressEventModel(
                        "accountmenu",
                        "savedAddress",
                        pageViewCount,
                        pageViewDefaultId
                    )
                )
            }
        }

        is ApiResult.Error -> {
            setUpViews(
                address = addressItemModel,
                "accountmenu",
                "savedAddress"
            )
        }
    }

    // The delete result is handled independently of the list result. Both whens can emit UI in the
    // same pass, so the delete loader is placed after the list layout.
    when (deleteAddressListData.value) {
        is ApiResult.Loading -> {
            // The loader shows only while the view model's delete flag is true. A Loading delete
            // state without that flag shows nothing.
            if (addressViewModel.deleteAddressState.value) {
                ApiLoader()
            }
        }

        is ApiResult.Success -> {
            // Keyed on the result, this runs once per delete Success. The flag is cleared before
            // reloading so that the next delete Loading is gated again. The reload sends the list
            // through Loading and Success, which fires a fresh page-view event.
            LaunchedEffect(deleteAddressListData.value) {
                addressViewModel.deleteAddressState.value = false
                RxBus.getInstance().publishRefreshLoginState(true)
                addressViewModel.loadAddressListData()
            }
        }

        is ApiResult.Error -> {
        }
    }
}


/*
Tracks the latest lifecycle event of the given owner.
*/
@Composable
fun rememberLifecycleEvent(lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current): Lifecycle.Event {
    // Create a state of type Lifecycle.Event, initially set to Lifecycle.Event.ON_ANY
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }

    // Registering and unregistering the observer.
    DisposableEffect(lifecycleOwner) {
        // Define a lifecycle event observer.
        val observer = LifecycleEventObserver { _, event ->
            // Update the state with the event
            state.value = event
        }
        // Adding the observer to the lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Return the state
    return state.value
}

/**
 * The list is the only weighted child, so it takes all height left after the unweighted
 * add-address container. This keeps the container at the bottom of the column.
 */
@Composable
fun setUpViews(
    address: ArrayList<AddressItemModel>?,
    clickSource: String,
    clickSourceInfo: String
) {

    // fillMaxSize gives the column a bounded height, so the weighted list has space to fill.
    Column(modifier = Modifier.fillMaxSize(), Arrangement.Top, horizontalAlignment = Alignment.Start) {

        SavedAddressView(address, Modifier.weight(9f), clickSource, clickSourceInfo)
        AddNewAddressRedContainer(
            Modifier
                .shadow(elevation = 8.dp)
                .background(Color.White)
                .fillMaxWidth()
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 16.dp)
        )

    }
}

@Composable
@Preview
fun PreviewAddressCard()
{
    // Renders one card with sample data, position 0 and empty click-source strings, for the IDE
    // preview only.
    AddressItemCard(
        AddressItemModel(
            1234,
            "Banglore",
            "9000000000",
            4,
            "1234567890",
            "Friend's House",
            "Other",
            "",
            "21.91827",
            "Example Main road",
            "Example Layout",
            "91.21231",
            "560024",
            "Karnataka"
        ), 0, "", ""
    )
}
