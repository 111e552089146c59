/*
 * Renders a saved-address screen with Jetpack Compose: a column that may start with a white top
 * bar whose back arrow hands off to the activity's back dispatcher, followed by either an
 * empty-state view or a lazily built list of address cards. SavedAddressView picks the branch from
 * the list it receives and passes clickSource and clickSourceInfo unchanged down to every
 * AddressItemCard.
 */
package com.syrizo.address.presentation.ui.components.addresslist

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.syrizo.address.domain.model.AddressItemModel

@Composable
fun SavedAddressView(
    list: List<AddressItemModel>?,
    modifier: Modifier = Modifier,
    clickSource: String,
    clickSourceInfo: String
) {

    // The top bar is shown only when a back dispatcher owner is available
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column(modifier) {
        onBackPressedDispatcher?.let {
            setUpTopBarView(it)
        }
        // A null list and an empty list both take the empty-state path, so callers need not tell
        // them apart.
        if (list == null || list.isEmpty()) {
            Column(modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)) {
                // The weighted spacer fills the height left over in the white column, which pushes
                // EmptyAddressView to the bottom of the screen.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
                EmptyAddressView()
            }
        } else {
            // Only reached with a non-null, non-empty list, so the null check inside
            // setUpRecyclerViewItems never skips content from this call.
            setUpRecyclerViewItems(list, clickSource, clickSourceInfo)
        }
    }
}

@Composable
fun setUpTopBarView(onBackPressed: OnBackPressedDispatcher) {
    // The click runs the dispatcher's registered back callbacks, or the activity's default back
    // behaviour if none are enabled.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { onBackPressed.onBackPressed() }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        }, backgroundColor = Color.White
    )
}

@Composable
fun setUpRecyclerViewItems(
    list: List<AddressItemModel>?,
    clickSource: String,
    clickSourceInfo: String
) {
    if (list != null) {
        LazyColumn(contentPadding = PaddingValues(bottom = 20.dp)) {
            // The index is ignored; each row is laid out only from its item, with 20dp above it
            // and at the sides plus 20dp of content padding after the last one.
            itemsIndexed(list) { _, item ->
                Row(
                    modifier = Modifier.padding(top = 20.dp, start = 20.dp, end = 20.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Every card receives the full list size alongside its own item, so three
                    // saved addresses give three cards that are each told the size is 3.
                    AddressItemCard(item, list.size, clickSource, clickSourceInfo)
                }
            }
        }
    }
}
