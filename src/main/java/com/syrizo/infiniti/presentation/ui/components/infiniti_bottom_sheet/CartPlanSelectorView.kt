/*
 * Draws the cart bottom sheet's row of plan options with a call-to-action button beneath, and
 * reports plan taps and the button press as click analytics events. The composable keeps the
 * selected index in local state; a plan tap updates that index and sends a plan-selected event.
 * The button writes the chosen variant id into the shared InfinitiViewModel, sends a CTA event,
 * then hands the same id to the caller's listener. The helper functions index into the list
 * directly, so a non-null list needs the selected index within its bounds.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiClickModel
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.model.InfinitiProductDetails
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiButton
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiPlanItemWrapper
import com.syrizo.infiniti.presentation.ui.theme.inf310

@Composable
fun CartPlanSelectorView(
    responseData:List<InfinitiProductDetails?>?,
    logo:String,
    defaultSelectedIndexCart:Int,
    ctaText:String,
    planSelectionListener: (String) -> Unit
){
    val context = LocalContext.current
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
    // selectedVariantId written here is visible to other screens using that owner.
    val viewModel: InfinitiViewModel = hiltViewModel()
    // remember has no key, so defaultSelectedIndexCart only seeds the first composition; a later
    // change to it does not reset the selection.
    var selectedItemIndex by remember { mutableStateOf(defaultSelectedIndexCart) }
    // Only the top corners are rounded, giving the sheet a rounded top edge and a square bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(inf310),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),verticalAlignment = Alignment.CenterVertically
            ) {

                // A null list draws no plan items, but the button still shows; pressing it sends a
                // CTA event with empty product fields and passes "" to the listener.
                responseData?.forEachIndexed {
                        index, element ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = MutableInteractionSource(), indication = null
                            ) {
                                // Writing the state triggers recomposition, so every item's
                                // wrapper receives the new selection on the next pass.
                                selectedItemIndex = index
                                onPlanChange(context,responseData,index,viewModel)
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        InfinitiPlanItemWrapper(element?.discountedPrice,element?.basePrice,element?.productShortname,element?.persuasionMsg, index, selectedItemIndex,element?.variantId, EventBusConstants.PAGE_INFINITI_BOTTOMDETAILSPAGE,responseData.size)
                    }
                }

            }
            Row(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // The view model is updated and the event sent before the listener runs, so a
                // listener reading selectedVariantId sees the new value.
                InfinitiButton(ctaText, onButtonClick = {
                    onCartPlanSelection(viewModel,context,selectedItemIndex,responseData,ctaText)
                    planSelectionListener(getVariantId(responseData,selectedItemIndex))
                })
            }
        }
    }
}
fun onPlanChange(mContext: Context,responseData: List<InfinitiProductDetails?>?,selectedItemIndex:Int,viewModel: InfinitiViewModel) {
    // The safe call only guards a null list; an index outside it, such as 3 in a three-item list,
    // throws IndexOutOfBoundsException.
    val variantItem = responseData?.get(selectedItemIndex)
    // Variant and experiment names are read from the view model at click time, not when the sheet
    // was composed.
    val clickEventData = InfinitiClickModel(
        clickName = EventBusConstants.CLICK_NAME_PLANSELECTED,
        clickType = EventBusConstants.CLICK_TYPE_SELECT,
        pageName = EventBusConstants.PAGE_INFINITI_BOTTOMDETAILSPAGE,
        productId = variantItem?.variantId ?: "",
        productName = variantItem?.productShortname ?: "",
        variantName = viewModel.variantName.value,
        experimentName = viewModel.experimentName.value
    )
    InfinitiEventsManager.sendInfinitiClickEvents(mContext, clickEventData)
}
fun onCartPlanSelection(viewModel: InfinitiViewModel, mContext: Context, selectedItemIndex: Int, responseData: List<InfinitiProductDetails?>?,ctaText:String) {
    val listElement = responseData?.get(selectedItemIndex)
    // The view model's selection changes only when the list and the entry are non-null; otherwise
    // its previous value stays.
    listElement?.let {
        // toString on a null variantId yields the text "null" here, while the event below falls
        // back to "".
        viewModel.selectedVariantId.value = it.variantId.toString()
    }
    val element = responseData?.get(selectedItemIndex)
    val clickEventData = InfinitiClickModel(
        clickName = EventBusConstants.CLICK_NAME_INFINITICTA,
        clickType = EventBusConstants.CLICK_TYPE_BUTTON,
        cName = ctaText,
        pageName = EventBusConstants.PAGE_INFINITI_BOTTOMDETAILSPAGE,
        productId = element?.variantId ?: "",
        productName = element?.productShortname ?: "",
        variantName = viewModel.variantName.value,
        experimentName = viewModel.experimentName.value
    )
    InfinitiEventsManager.sendInfinitiClickEvents(mContext, clickEventData)
}
fun getVariantId(responseData: List<InfinitiProductDetails?>?,selectedItemIndex:Int):String{
    // Returns "" when the list or the entry is null; like onCartPlanSelection, it turns a null
    // variantId into "null".
    return responseData?.get(selectedItemIndex)?.let { it.variantId.toString() } ?: ""
}
