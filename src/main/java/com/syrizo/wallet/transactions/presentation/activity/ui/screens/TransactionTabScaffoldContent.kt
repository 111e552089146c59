/*
 * Shows the wallet transaction history as three swipeable tabs (all, credited and debited) beneath
 * a top bar. One pager state drives both the tab row and the horizontal pager, so the highlighted
 * tab always follows the page on screen. The view model supplies the scroll flag that shows or
 * hides the tab row, and it is also handed to each page's loader. Each page reports a click event
 * and a page-view event when it becomes the current page.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.wallet.transactions.presentation.viewmodel.SyrizoWalletViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * dirty is never read in this class; it is only passed on to the top bar together with the back
 * callback.
 */
internal class TransactionTabScaffoldContent(
    private val onBackClicked: () -> Unit,
    private val dirty: Int,
    private val viewModel: SyrizoWalletViewModel
) {
    @Composable
    operator fun invoke() {
        Scaffold(
            topBar = { TransactionTabTopBar(onBackClicked, dirty)() }
        ) {
            // The scope is remembered for this composition and cancelled when it leaves it; it is
            // handed to the labels along with the pager state.
            val coroutineScope: CoroutineScope = rememberCoroutineScope()
            // The order matters: indices 0, 1 and 2 must match the branches of the when below. A
            // fourth entry would add a page that shows nothing.
            val tabList: List<String> = listOf("All", "Credited", "Debited")
            val pagerState = rememberPagerState(pageCount = { tabList.size })
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AnimatedVisibility(visible = viewModel.isScrollingUp.value) {
                    // The selected index and the red indicator both read currentPage, so the
                    // highlight also moves when the user swipes the pager.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.shadow(elevation = 3.dp),
                        backgroundColor = Color.White,
                        indicator = { tabPositions -> redTabIndicator(tabPositions, pagerState.currentPage) },
                        tabs = {
                            TransactionTabLabels(
                                tabList,
                                pagerState,
                                coroutineScope
                            )()
                        }
                    )
                }
                // While the user drags, a neighbouring page can be composed too, so its LoadData
                // runs even when that page is not current. The isCurrent check keeps the analytics
                // to the current page only.
                HorizontalPager(state = pagerState) { page ->
                    val context = LocalContext.current
                    val isCurrent = pagerState.currentPage == page
                    when (page) {
                        0 -> {
                            // The string picks which transactions LoadData shows for this tab: all
                            // here, then credit and debit on the next two pages.
                            LoadData("all", viewModel)
                            // Both events fire once each time this page becomes the current
                            // page, not on every recomposition.
                            LaunchedEffect(isCurrent) {
                                if (isCurrent) {
                                    AnalyticsManager.sendWalletClickEvents(context, EventBusConstants.ALL_TRANSACTIONS_CLICKED)
                                    AnalyticsManager.sendWalletPageViewedEvents(context, EventBusConstants.ALL_TRANSACTIONS_PAGE_VIEWED)
                                }
                            }
                        }
                        1 -> {
                            LoadData("credit", viewModel)
                            LaunchedEffect(isCurrent) {
                                if (isCurrent) {
                                    AnalyticsManager.sendWalletClickEvents(context, EventBusConstants.CREDIT_PAGE_CLICKED)
                                    AnalyticsManager.sendWalletPageViewedEvents(context, EventBusConstants.CREDIT_PAGE_VIEWED)
                                }
                            }
                        }
                        2 -> {
                            LoadData("debit", viewModel)
                            LaunchedEffect(isCurrent) {
                                if (isCurrent) {
                                    AnalyticsManager.sendWalletClickEvents(context, EventBusConstants.DEBIT_PAGE_CLICKED)
                                    AnalyticsManager.sendWalletPageViewedEvents(context, EventBusConstants.DEBIT_PAGE_VIEWED)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
