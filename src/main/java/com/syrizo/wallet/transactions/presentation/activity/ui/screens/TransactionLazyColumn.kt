/*
 * Shows a paged list of transactions in a scrolling column, reports the scroll direction to the
 * view model, and shows an end footer and a bottom contact panel once paging has finished. The
 * column draws each loaded item, then at most one trailing item picked from the paging load
 * states. The end-of-pagination footer sets a flag. That flag, combined with the list being
 * scrolled to its last item, controls the contact panel. Scroll direction comes from comparing the
 * first visible item's index and offset with the values from the previous check.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.syrizo.wallet.transactions.data.remote.model.Transaction
import com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel

@Composable
fun TransactionLazyColumn(
    res: LazyPagingItems<Transaction>,
    pageType: String,
    viewModel: SyrizoWalletViewModel,
) {
    // Both flags are keyed on pageType, so switching page type resets them to false.
    val isCallUsVisible = remember(pageType) {
        mutableStateOf(false)
    }
    val isEndOfPagination = remember(pageType) {
        mutableStateOf(false)
    }
    val listState = rememberLazyListState()
    val isScrollingUp = listState.isScrollingUp()

    // Reruns only when the direction flips.
    LaunchedEffect(isScrollingUp) {
        viewModel.isScrollingUp.value = isScrollingUp
    }

    // Panel visibility follows the end-of-list check only after pagination has ended; before that
    // it keeps its last value.
    LaunchedEffect(listState.isScrolledToTheEnd() ,isEndOfPagination.value) {
        if(isEndOfPagination.value) {
            isCallUsVisible.value = listState.isScrolledToTheEnd()
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            state = listState
        ) {
            items(res.itemCount) { index ->
                // Show transaction items
                res[index]?.let { TransactionListItem(it) }
            }
            // Only the first matching branch adds a trailing item, so a refresh in progress wins
            // over append and prepend.
            res.apply {
                when {
                    loadState.refresh is LoadState.Loading -> {
                        item {
                        }
                    }
                    loadState.append is LoadState.Loading -> {
                        item { TransactionViewMoreItem(pageType) }
                    }
                    loadState.prepend is LoadState.Loading -> {
                        item {
                        }
                    }
                    loadState.append is LoadState.NotLoading &&
                            (loadState.append as LoadState.NotLoading).endOfPaginationReached -> {
                        item {
                            // Set when this footer item is composed, which wakes the effect above.
                            isEndOfPagination.value = true
                            // An empty result shows the no-data message, while a non-empty one
                            // shows the limit message.
                            if (res.itemCount == 0) {
                                NoTransactionData()
                            } else {
                                LimitReached()
                            }
                        }
                    }
                }
            }
        }

        //CallUs Init
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            Callus(isCallUsVisible.value)
        }
    }
}


@Composable
private fun LazyListState.isScrollingUp(): Boolean {
    // Remembered per list state as the position from the previous check.
    var previousIndex by remember(this) { mutableStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // Going from index 5 to 3 means scrolling up. At the same index, an offset going from
            // 40 to 20 is also up. Equal offsets count as up, so a still list reports true.
            if (previousIndex != firstVisibleItemIndex) {
                previousIndex > firstVisibleItemIndex
            } else {
                previousScrollOffset >= firstVisibleItemScrollOffset
            }.also {
                // Stored inside the derived calculation, so the next comparison uses these values.
                previousIndex = firstVisibleItemIndex
                previousScrollOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}

@Composable
fun ErrorItem(message: String) {
    Text(text = message)
}

fun LazyListState.isScrolledToTheEnd(): Boolean {
    // With 10 items and last visible index 9, this gives true. With nothing visible, null never
    // equals the count minus one, so it gives false.
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index == (layoutInfo.totalItemsCount-1)
}
