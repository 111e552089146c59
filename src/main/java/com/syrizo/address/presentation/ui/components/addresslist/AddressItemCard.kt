/*
 * Renders one saved address as a white card with an overflow menu for editing or deleting it.
 * AddressItemCard lays out the label icon, title, address lines and phone number, then passes the
 * address, the list size and the two click-source strings to AddressActionMenu. That menu toggles
 * a dropdown from a three-dots icon. Edit sends an analytics event and opens the add/edit screen
 * through openAddNewAddressActivity. Delete raises a local flag that composes DeleteAlert, whose
 * confirm path calls deleteApiCall with refreshList true. Analytics comes from LocalAnalytics and
 * each event call is skipped when that value is null.
 */
package com.syrizo.address.presentation.ui.components.addresslist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import com.syrizo.R
import com.syrizo.address.domain.analytics.LocalAnalytics
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.presentation.ui.theme.midToneGrey
import com.syrizo.address.presentation.ui.theme.silverBlack
import com.syrizo.address.presentation.ui.theme.text2Default
import com.syrizo.address.presentation.ui.theme.title10
import com.syrizo.address.presentation.ui.theme.title8
import com.syrizo.address.presentation.viewmodel.AddressViewModel
import com.syrizo.checkoutV2.composeView.AlertDialogWithTitle
import com.syrizo.checkoutV2.grey5
import com.syrizo.checkoutV2.heartyRed
import com.syrizo.feature.featureflag.LocalExperimentUseCase

/**
 * The deletion uses addressId while the analytics events use address.addressId; AddressItemCard
 * passes the same value for both, so another caller must keep them equal for the events to
 * describe the deleted address.
 */
@Composable
fun AddressActionMenu(
    addressSize: Int,
    viewModel: AddressViewModel,
    addressId: Long,
    address: AddressItemModel,
    clickSource: String,
    clickSourceInfo: String
) {
    val context = LocalContext.current
    // Both flags are remembered per card, so each card in a list keeps its own menu and alert
    // state, and both reset to false when the card leaves composition.
    var expanded by remember { mutableStateOf(false) }
    var showDeleteAlert by remember { mutableStateOf(false) }
    // Passed with indication = null so the icon reacts to taps without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val addressAnalyticsUtils = LocalAnalytics.current
    val euc = LocalExperimentUseCase.current

    // A tap on the dots flips expanded, and the same tap closes an open menu; taps outside the
    // popup close it through onDismissRequest instead.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { expanded = !expanded }
            .padding(start = 8.dp, end = 4.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_three_dots),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )

        // Overrides only the extraSmall shape for this subtree, which the dropdown's container
        // shape is based on, so its corners match the 8dp rounded border drawn below.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                extraSmall = RoundedCornerShape(8.dp)
            )
        ) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .width(83.dp)
                    .wrapContentHeight()
                    .border(1.dp, grey5, RoundedCornerShape(8.dp))
                    .background(Color.White)
            ) {
                // Order matters: the event is sent, then the menu is closed, and only then the new
                // screen is opened, so the menu is not left open behind it.
                DropdownMenuItemWithoutRipple(
                    text = "Edit",
                    onItemClick = {
                        addressAnalyticsUtils?.sendEditAddressClick(
                            clickSource,
                            clickSourceInfo,
                            address.labelType,
                            address.addressId
                        )
                        expanded = false
                        openAddNewAddressActivity(euc, context, addressSize, address)
                    })
                Divider(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 7.dp),
                    color = grey5,
                    thickness = 1.dp
                )
                // Delete does not remove anything yet; it closes the menu and raises
                // showDeleteAlert, so deletion only happens through the dialog's confirm path.
                DropdownMenuItemWithoutRipple(
                    text = "Delete",
                    onItemClick = {
                        addressAnalyticsUtils?.sendDeleteAddressClick(
                            clickSource,
                            clickSourceInfo,
                            address.labelType,
                            address.addressId
                        )
                        expanded = false
                        showDeleteAlert = true
                    })
            }
        }
    }

    // Composed outside the Box and after expanded has been set to false, so the menu and the
    // dialog are never on screen together.
    if (showDeleteAlert) {
        DeleteAlert(
            onDismiss = {
                showDeleteAlert = false
                addressAnalyticsUtils?.sendNudgeClickedEventForEventBus(
                    "deleteaddress",
                    "alladdress",
                    "nudgeDismiss"
                )
            },
            onConfirmation = {
                showDeleteAlert = false
                deleteApiCall(viewModel, addressId, true)
                addressAnalyticsUtils?.sendNudgeClickedEventForEventBus(
                    "deleteaddress",
                    "alladdress",
                    "nudgeCTA"
                )
            }
        )
    }
}

@Composable
fun AddressItemCard(
    address: AddressItemModel,
    addressSize: Int,
    clickSource: String,
    clickSourceInfo: String
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so every card
    // in the same screen works with the same AddressViewModel.
    val viewModel: AddressViewModel = hiltViewModel()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all remaining width, which keeps the action menu pinned
        // to the right edge however long the text is.
        Column(
            modifier = Modifier
                .background(Color.White)
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is picked by getLabelIcon from labelType, not from the label text shown
                // beside it.
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .align(alignment = Alignment.CenterVertically),
                    painter = painterResource(id = getLabelIcon(address.labelType)),
                    contentDescription = "image",
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(8.dp))


                // Falls back to the city when the label is null or empty; for example a null label
                // with city "Springfield" shows "Springfield".
                Text(
                    text = if (address.label.isNullOrEmpty()) address.city else address.label,
                    color = silverBlack,
                    style = title8
                )
            }
            // Both lines are always joined with a comma and a space, so line1 "12 Main St" and
            // line2 "Block B" render as "12 Main St, Block B".
            Text(
                modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 11.dp, bottom = 0.dp),
                text = address.line1 + ", " + address.line2,
                color = midToneGrey,
                style = text2Default
            )
            Text(
                modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
                text = "Phone number: " + address.contact,
                color = midToneGrey,
                style = text2Default
            )
        }
        AddressActionMenu(
            addressSize,
            viewModel,
            address.addressId,
            address,
            clickSource,
            clickSourceInfo
        )
    }
}

/**
 * Matches exact, case-sensitive strings: "Home" gets the home icon, "Work" the office icon, and
 * anything else, including "home", gets the other icon.
 */
fun getLabelIcon(labelType: String): Int {
    return when (labelType) {
        "Home" -> {
            R.drawable.ic_homeaddress_label
        }

        "Work" -> {
            R.drawable.ic_officeaddress_label
        }

        else -> {
            R.drawable.ic_otheraddress_lable
        }
    }
}

/**
 * Each item fills the menu's width at a fixed 17dp height, so the whole row is the tap target;
 * there is no ripple because the indication is null.
 */
@Composable
fun DropdownMenuItemWithoutRipple(
    text: String,
    onItemClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .height(17.dp)
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                onItemClick()
            }
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = heartyRed,
            style = title10,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Holds no visibility state of its own: the caller shows and hides it by composing it
 * conditionally, so both callbacks must clear that condition or the dialog stays on screen.
 */
@Composable
fun DeleteAlert(
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    // Sending Analytics
    val addressAnalyticsUtils = LocalAnalytics.current
    // This runs in an effect, so the viewed event is sent once each time the alert is shown.
    LaunchedEffect(Unit) {
        addressAnalyticsUtils?.sendNudgeViewedEventForEventBus(
            "deleteaddress",
            "alladdress"
        )
    }
    // The two callbacks and the message and button texts are passed straight through to
    // AlertDialogWithTitle, and that composable decides which button triggers which callback.
    AlertDialogWithTitle(
        onDismiss,
        onConfirmation,
        "Are you sure you want to delete this address?",
        "Delete",
        "Cancel"
    )
}

/**
 * Only forwards to the view model; the one caller here passes refreshList as true.
 */
fun deleteApiCall(
    viewModel: AddressViewModel,
    addressId: Long,
    refreshList: Boolean
) {
    viewModel.deleteSelectedAddress(addressId, refreshList)
}
