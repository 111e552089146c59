/*
 * Renders the landing screen for a subscription product from one InfinitiData value. On each
 * composition it derives local state: the auto-selected plan, whether the subscription is active,
 * and the bottom padding for the terms section. It also copies the variant and experiment names
 * into the shared InfinitiViewModel, then logs a page-view event once. The layout stacks a
 * scrolling column of sections, a plan selector pinned to the bottom, and a back button in one Box
 * over a gradient. Which sections appear depends on hasSubscription and the subscription state. A
 * blocking loader dialog shows whenever the view model's addLoyaltyDialogState is true.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.PageViewed
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiLoader
import com.syrizo.infiniti.presentation.ui.theme.gradientInf
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.utils.SavingWidgetType

/**
 * The caller supplies the fetched data, the activity input (its source fields go into the
 * page-view event), and the back action passed to the back button.
 */
@Composable
fun LandingPageView(infinitiData: InfinitiData,input: InfinitiLandingActivity.Input,onBackClicked: ()-> Unit ) {
    val viewModel: InfinitiViewModel = hiltViewModel()
    val context = LocalContext.current
    val persuasionBannerState = remember { mutableStateOf("") }

    val logoState = remember { mutableStateOf("") }
    // Stays at 0, the first plan, when no product is marked autoSelect or productDetails is null.
    val selectedIndexState = remember { mutableStateOf(0)  }
    val isSubscriptionActive = remember { mutableStateOf(false)  }
    val tncBottomPadding = remember { mutableStateOf(270)  }

    // When several products have autoSelect true, the last one wins. For example, with [a,
    // b(auto), c(auto)] the selected index ends at 2. This runs again on every recomposition.
    infinitiData.productDetails?.forEachIndexed { index, productDetail ->
        if(productDetail?.autoSelect == true){
            selectedIndexState.value = index
        }
    }

    //checking if subscription is active or cancelled by user
    if(infinitiData.subscriptionInfo?.state.equals("Active", ignoreCase = true)){
        // Any casing of "Active" counts, for example "ACTIVE". The padding drops to 50 because the
        // plan selector is not shown for active subscriptions.
        isSubscriptionActive.value = true
        tncBottomPadding.value = 50
    }else{
        // A null state, or any other value such as a cancelled one, lands here. The 250 padding
        // leaves room under the terms for the plan selector overlaid at the bottom.
        isSubscriptionActive.value = false
        tncBottomPadding.value = 250
    }

    // The logo always comes from the first product, not the selected one, and is handed to the
    // plan selector below.
    logoState.value = infinitiData.productDetails?.get(0)?.logo.toString()
    persuasionBannerState.value = infinitiData.productDetails?.get(0)?.persuasionBanner.toString()

    // These are written into the view model before the effect below runs, so the page-view event
    // reads them from there. A missing value becomes an empty string.
    viewModel.variantName.value = infinitiData.subscriptionInfo?.variantName ?: ""
    viewModel.experimentName.value = infinitiData.subscriptionInfo?.experimentName ?: ""

    // This call runs once when this view enters the composition, not on each recomposition.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the event fires once per entry into the composition,
        // with the variant and experiment names already set above.
        InfinitiEventsManager.sendPageViewedEvent(
            context,
            PageViewed(
                EventBusConstants.PAGE_INFINITI_DETAILSPAGE,
                input.source,
                input.sourceInfo,
                variantName = viewModel.variantName.value,
                experimentName = viewModel.experimentName.value
            ),
        )
    }

    // The children are drawn in order, so the plan selector and the back button paint over the
    // scrolling content.
    Box(
        Modifier.background(gradientInf), contentAlignment = Alignment.TopStart
    ) {

        // The whole content column scrolls. The plan selector and back button sit outside it, so
        // they stay fixed on screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp, 0.dp, 16.dp, 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // landing animation & scrollable items
            Box(modifier = Modifier.padding(0.dp), contentAlignment = Alignment.TopCenter) {
                // The animation and the column below share one Box. The column's 270dp top padding
                // makes the content start below the animation instead of on top of it.
                LandingAnimation();//landing animation box

                Column(
                    modifier = Modifier.padding(0.dp, 270.dp, 0.dp, 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {

                    // hasSubscription is nullable. Only an explicit true shows the member status
                    // and savings rows, and null hides them.
                    if (infinitiData.hasSubscription == true) {
                        // preview active/cancelled state
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(0.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            PostSubscriptionStates(infinitiData.subscriptionInfo);
                        }
                        //saving & savings expansion widget
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(0.dp, 28.dp, 0.dp, 20.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {

                            // The savingsType string is matched against the enum's toString. For
                            // ALL_SAVINGS, nothing is drawn unless a breakdown exists. Any other
                            // type shows no widget.
                            infinitiData.subscriptionInfo?.let { state->
                                if (state.savingsType == SavingWidgetType.ALL_SAVINGS.toString() ) {
                                    if (!state.savingsBreakdown.isNullOrEmpty()) {
                                        NewSavingWidgetExpansion(state)
                                    }
                                }
                                else if ( state.savingsType == SavingWidgetType.NO_SAVINGS.toString()) {
                                        NewSavingWidget(state)
                                }
                            }
                        }
                    }


                    //benefits
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 20.dp, 0.dp, 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Only members get the "Benefits" title, but every user sees the benefit
                        // list.
                        if (infinitiData.hasSubscription == true) {
                            Text(
                                text = "Benefits", color = Color.White,
                                style = typography.titleLarge, textAlign = TextAlign.Start
                            )
                        }

                        // Benefits, FAQ and terms are all read from the first product, whatever
                        // plan is selected.
                        BenefitTextView(infinitiData.productDetails?.get(0)?.benefits)

                    }

                    // The check is an explicit false, so a null hasSubscription shows neither the
                    // member block above nor this non-member widget.
                    if(infinitiData.hasSubscription == false){
                        infinitiData.subscriptionInfo?.let { state->
                            if(!state.savingMessage.isNullOrEmpty() && !state.savingsSubText.isNullOrEmpty()){
                                // The widget is shown only when both the saving message and its
                                // subtext are non-empty.
                                Row(
                                    modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 0.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ){
                                    NonMemberSavingWidget(state)
                                }
                            }
                        }
                    }

                    //FAQ
                    Row(
                        modifier = Modifier.padding(0.dp, 40.dp, 0.dp, 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The FAQ also comes from the first product.
                        FaqView(infinitiData.productDetails?.get(0)?.faq);
                    }

                    // TnC
                    Row(
                        modifier = Modifier.padding(0.dp, 40.dp, 0.dp, tncBottomPadding.value.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The bottom padding is 50 or 250, chosen by the subscription state above,
                        // so the last section can scroll clear of the pinned plan selector.
                        TncWidget(infinitiData.productDetails?.get(0)?.tnc);
                    }

                }

            }
        }

        // Active subscribers never see the plan selector. Cancelled subscribers and non-members
        // do.
        if(!isSubscriptionActive.value){
            // plan selector
            Box(Modifier.align(Alignment.BottomCenter), contentAlignment = Alignment.TopStart)
            {
                // The auto-selected index is passed in as the starting selection, along with the
                // first product's logo and the CTA data.
                PlanSelectorView(infinitiData.productDetails, logoState.value, selectedIndexState.value, infinitiData.cta,infinitiData.hasSubscription, infinitiData.subscriptionInfo?.benefitsMsg)
            }
        }

        // back button
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The back button is declared last, so it stays above both the scrolling content and
            // the plan selector.
            FloatingActionButtonBack( onBackClicked)
        }

    }

    //add loyalty dialog
    if (viewModel.addLoyaltyDialogState.value) {
        // Back press and outside taps are both disabled, so the loader stays until something else
        // sets the view-model flag to false.
        Dialog(
            onDismissRequest = {
                viewModel.addLoyaltyDialogState.value = false
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
        ) {
            InfinitiLoader()
        }
    }

}
