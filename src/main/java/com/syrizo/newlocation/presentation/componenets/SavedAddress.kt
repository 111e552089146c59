/*
 * Shows saved addresses as a scrollable list in which each entry is a tappable row.
 * SetUpAddressList walks the list and draws each entry with AddressItemView, putting a divider
 * only between neighbouring entries. Each row shows an icon chosen from the address's label type,
 * a heading that is either the label or the city, and the full address text below it. Tapping
 * anywhere on a row passes that address to onAddressSelected.
 */
package com.syrizo.newlocation.presentation.componenets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.address.presentation.ui.components.addresslist.getLabelIcon
import com.syrizo.address.presentation.ui.theme.grey3
import com.syrizo.address.presentation.ui.theme.midToneGrey
import com.syrizo.address.presentation.ui.theme.silverBlack
import com.syrizo.address.presentation.ui.theme.text2Default
import com.syrizo.address.presentation.ui.theme.title8

/**
 * The caller's modifier is applied only to the LazyColumn. The rows always use their own fixed
 * styling.
 */
@Composable
fun SetUpAddressList(addresses: List<AddressItemModel>, clickSource: String,
                     clickSourceInfo: String, onAddressSelected: (AddressItemModel) -> Unit = {},
                     modifier: Modifier = Modifier) {

    LazyColumn(modifier = modifier) {
        // itemsIndexed supplies the position so the last entry can be recognised and left without
        // a trailing divider.
        itemsIndexed(addresses) { index, address ->
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                AddressItemView(address = address, addresses.size, clickSource, clickSourceInfo, onAddressSelected)
            }
            // With three addresses, lastIndex is 2, so only indices 0 and 1 get a divider, which
            // makes two in total. A single address gets no divider, and an empty list draws
            // nothing.
            if (index < addresses.lastIndex) {
                // The spacers on both sides make a 32dp gap, with the 0.5dp line in the middle.
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 0.5.dp, color = grey3)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}


/**
 * Because of fillMaxWidth, the clickable area covers the full width of the row, not just the text.
 */
@Composable
fun AddressItemView(address: AddressItemModel, addressSize: Int, clickSource: String, clickSourceInfo: String,
                    onAddressSelected: (AddressItemModel) -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                // The default callback does nothing, so a row is inert unless the caller passes a
                // handler.
                onAddressSelected(address)
            },
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column all the row width left after any siblings, so long text
        // wraps instead of pushing past the edge.
        Column(
            modifier = Modifier
                .background(Color.White)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Falls back to the city when the address has no label
            val label by remember(address) {
                // remember is keyed on address, so the heading is rebuilt when a different,
                // unequal address is passed in. A label made only of spaces is not empty, so it is
                // shown rather than the city.
                derivedStateOf {
                    val addressLabel = address.label
                    if (addressLabel.isEmpty()) {
                        address.city
                    } else {
                        addressLabel
                    }
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The 16dp square icon is cropped to fit and centred vertically against the
                // heading text.
                Image(
                    painter = painterResource(getLabelIcon(address.labelType)),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    label,
                    color = silverBlack,
                    style = title8
                )
            }
            // The full address sits 8dp below the heading. Its 11dp end padding keeps wrapped
            // lines away from the right edge.
            Text(
                address.completeAddress,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 11.dp,
                    bottom = 0.dp
                ), color = midToneGrey, style = text2Default
            )
        }


    }
}
