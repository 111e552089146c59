/*
 * Renders the subscription bottom sheet from an InfinitiData payload, which may be null. It writes
 * the variant and experiment names into the shared InfinitiViewModel and sends a page-view event
 * once. It finds the product whose variant matches the selected subprogram, then stacks a header,
 * a renewal or non-renewal benefits section and a plan selector over a gradient background. The
 * first product entry supplies the logo and text used throughout, and the plan selector reports
 * the chosen variant id back through planSelectionListener.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.syrizo.R
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.PageViewed
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.domain.model.InfinitiProductDetails
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.theme.gradientInf
import com.syrizo.infiniti.utils.SavingsThresholdType

@Composable
fun BottomSheetLayout(
    data: InfinitiData?,
    discountMessage: String,
    ctaText: String,
    sourceInfo: String,
    selectedSubprogramId: String,
    planSelectionListener: (variantId: String) -> Unit
) {
    val context = LocalContext.current

    // These remembered states are overwritten from data on every recomposition, so they always
    // reflect the latest payload rather than holding user changes.
    val infinitPersuasionBanner = remember { mutableStateOf("") }
    val productDetailIcon = remember { mutableStateOf("") }
    val infinitiLogo = remember { mutableStateOf("") }
    // Stays 0 when no product matches selectedSubprogramId, so the first plan is preselected by
    // default.
    val index = remember { mutableStateOf(0) }

    val productDetails: List<InfinitiProductDetails?>? = data?.productDetails
    val subscriptionMetaData = data?.subscriptionInfo

    // checkNotNull throws IllegalStateException with this message when composed without a
    // ViewModelStoreOwner.
    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModel: InfinitiViewModel =
        hiltViewModel(viewModelStoreOwner)

    // These are assigned during composition, before pageViewed reads them back, and fall back to
    // an empty string when the metadata or its field is null.
    viewModel.variantName.value = subscriptionMetaData?.variantName?:""
    viewModel.experimentName.value = subscriptionMetaData?.experimentName?:""

    //Analytics
    //Page View Event with Available Data in this screen
    val pageViewed = PageViewed(
        EventBusConstants.PAGE_INFINITI_BOTTOMDETAILSPAGE,
        EventBusConstants.CART_PAGE,
        sourceInfo,
        subscriptionMetaData?.savingMessage,
        subscriptionMetaData?.savingsSubText,
        viewModel.variantName.value,
        viewModel.experimentName.value
    )
    // This call runs in a launched effect, so it fires once per sheet opening rather than
    // on every recomposition of BottomSheetLayout.
    LaunchedEffect(Unit) {
        InfinitiEventsManager.sendPageViewedEvent(context, pageViewed)
    }

    // Each match overwrites the index, so the last matching entry wins. The comparison ignores
    // case: ids ["a", "B"] with selected "b" give index 1. A null variantId is compared as the
    // text "null".
    productDetails?.forEachIndexed { i, productDetail ->
        if (productDetail?.variantId.toString()
                .equals(other = selectedSubprogramId, ignoreCase = true)
        ) {
            index.value = i
        }
    }
    // get(0) needs a non-empty list. A null list, entry or field turns into the string "null"
    // through toString rather than staying null.
    productDetailIcon.value = productDetails?.get(0)?.icon.toString()
    infinitiLogo.value = productDetails?.get(0)?.logo.toString()
    infinitPersuasionBanner.value = productDetails?.get(0)?.persuasionBanner.toString()

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(gradientInf)
            .fillMaxWidth()
    ) {

        Box(
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.TopCenter)
        ) {
            Image(painter = painterResource(id = R.drawable.ic_bottomsheet_drag), contentDescription = "")
        }

        // Box stacks children in order, so this fixed 266 by 255 dp ring image sits behind the
        // column drawn after it.
        Box(modifier = Modifier
            .size(width = 266.dp, height = 255.dp)
            .align(Alignment.TopStart)) {
            Image(painter = painterResource(id = R.drawable.bg_infiniti_rings_bottomsheet), contentDescription = "")
        }

        Column(modifier = Modifier
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            Column(horizontalAlignment = Alignment.Start) {

                Column(modifier = Modifier.padding(start = 26.dp, end = 24.dp, top = 32.dp, bottom = 0.dp)){

                    // Subscribers see the subscription benefits message; everyone else sees the
                    // first product's short description.
                    if(data?.hasSubscription == true){
                        RowLogoWithText(infinitiLogo.value, subscriptionMetaData?.benefitsMsg)
                    }else {
                        RowLogoWithText(infinitiLogo.value, productDetails?.get(0)?.shortDescription)
                    }
                }

                if(data?.hasSubscription == true && subscriptionMetaData != null){
                    // Uppercasing lets a lowercase widgetType match the threshold names. A null or
                    // unrecognised value renders nothing in this section.
                    when(subscriptionMetaData.widgetType?.uppercase()){
                        SavingsThresholdType.ABOVE_THRESHOLD.toString() -> RenewalView(subscriptionMetaData)
                        // Below threshold, the persuasion message replaces the discount, the
                        // saving texts are blank and the trailing flag is true.
                        SavingsThresholdType.BELOW_THRESHOLD.toString() -> NonRenewalView(productDetails?.get(0)?.benefits, subscriptionMetaData.persuasionMessage?:"", "","", true)
                    }
                }
                else{
                    // Also taken when hasSubscription is true but the metadata is null. It shows
                    // the caller's discountMessage, with the saving texts defaulting to empty.
                    NonRenewalView(productDetails?.get(0)?.benefits, discountMessage, subscriptionMetaData?.savingMessage?:"", subscriptionMetaData?.savingsSubText?:"", false)
                }
            }

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Receives the index found above as the preselected plan and falls back to "add"
                // when data has no cta.
                CartPlanSelectorView(
                    productDetails,
                    infinitiLogo.value,
                    index.value,
                    data?.cta ?: "add",
                    { variantId -> planSelectionListener(variantId) }
                )
            }
        }
    }
}
