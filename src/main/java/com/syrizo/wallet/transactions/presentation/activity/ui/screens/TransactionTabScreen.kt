/*
 * Builds the top bar, tab labels and per-type paged lists of the transaction history screen, plus
 * the "View More" footer that asks for the next page. TransactionTabScreen gets the Hilt view
 * model and hands it, with the back callback, to the scaffold content, which it invokes at once.
 * The labels and the pager share one PagerState, so a tap scrolls the pager and the highlighted
 * label follows the current page. LoadData picks one of the view model's three paging flows by
 * type and collects it for the list.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.black700
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.gray500
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.heartyRed
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.typography
import com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel
import com.syrizo.wallet.transactions.utils.WalletConstants.Companion.TRANSACTION_TYPE_ALL
import com.syrizo.wallet.transactions.utils.WalletConstants.Companion.TRANSACTION_TYPE_CREDIT
import com.syrizo.wallet.transactions.utils.WalletConstants.Companion.VIEW_MORE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The transaction history: a red top bar with the back arrow, then the All / Credited / Debited
 * tabs over their paged lists.
 */
@Composable
fun TransactionTabScreen(onBackClicked: () -> Unit) {
    val viewModel: SyrizoWalletViewModel = hiltViewModel()
    // The object is built and invoked inside this composition, so the view model obtained above is
    // the one passed down.
    TransactionTabScaffoldContent(onBackClicked, 0, viewModel)()
}

/**
 * The bar is composed by invoking the object. Its title and back icon are the shared composable
 * values of the screen's content file.
 */
internal class TransactionTabTopBar(
    private val onBackClicked: () -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = transactionHistoryTitle,
            navigationIcon = { IconButton(onClick = onBackClicked, content = backArrowIcon) },
            backgroundColor = heartyRed,
            contentColor = Color.White
        )
    }
}

/**
 * One tab a label; a tap scrolls the shared pager to that page.
 */
internal class TransactionTabLabels(
    private val tabList: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // Titles are drawn in list order, so each title's index is also its pager page. A label
        // counts as selected only while the pager's current page equals that index, so swipes move
        // the highlight as well as taps.
        tabList.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            // animateScrollToPage suspends, so the click launches it in the given scope rather
            // than running it in the handler.
            Tab(
                selected = selected,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                text = {
                    Text(text = title, style = typography.h5, color = if (selected) black700 else gray500)
                }
            )
        }
    }
}

/**
 * The paged list of one transaction type ("all", "credit" or "debit").
 */
@Composable
fun LoadData(type: String, viewModel: SyrizoWalletViewModel) {
    // Any type other than the all and credit constants falls to the debit flow. For example,
    // "debit" or an unknown string both show debits.
    val transactions = when (type) {
        TRANSACTION_TYPE_ALL -> viewModel.pagerAllTransactions
        TRANSACTION_TYPE_CREDIT -> viewModel.pagerCreditTransactions
        else -> viewModel.pagerDebitTransactions
    }.collectAsLazyPagingItems()
    TransactionLazyColumn(transactions, type, viewModel)
}

/**
 * Footer of a list whose next page waits for the user: "View More" releases it and shows the
 * loader until it arrives.
 */
@Composable
fun TransactionViewMoreItem(pageType: String) {
    // hiltViewModel resolves from the current ViewModelStoreOwner. Under the same owner it is the
    // same instance whose flows LoadData collects.
    val viewModel: SyrizoWalletViewModel = hiltViewModel()
    // Keyed on pageType, so a footer recomposed for another type starts again at the link. Nothing
    // here sets the flag back to false, so for one type the loader stays while this footer stays
    // composed.
    var requested by remember(pageType) { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        if (requested) {
            Loader()
        } else {
            Text(
                text = VIEW_MORE,
                color = heartyRed,
                style = typography.h2,
                modifier = Modifier
                    .clickable {
                        // The flag is set before the request, so the next recomposition swaps the
                        // link for the loader and the link cannot be tapped twice.
                        requested = true
                        viewModel.loadNextPage(pageType)
                    }
                    .padding(16.dp)
            )
        }
    }
}
