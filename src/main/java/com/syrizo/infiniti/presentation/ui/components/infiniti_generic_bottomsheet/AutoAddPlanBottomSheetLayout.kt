/*
 * Renders a bottom sheet that offers an automatically added plan, built entirely from one
 * BottomSheetDetails object, and logs that it opened as a cart-page popup. A Box stacks a rings
 * background and a drag handle under a top-centred column. The column holds the logo, an optional
 * membership status, the header texts, the renewal and plan details, and then the primary and
 * secondary CTAs. Taps are not handled here: each CTA passes its action, deeplink and the plan's
 * variantId, all as strings, to a callback from the caller. A preview composable drives the layout
 * with sample data.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_generic_bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.R
import com.syrizo.checkoutV2.model.BottomSheetDetails
import com.syrizo.checkoutV2.model.CtaObj
import com.syrizo.checkoutV2.model.DisplayTextObj
import com.syrizo.checkoutV2.model.PlanDetails
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.IntrusiveBottomSheetData
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiButtonCreamTheme
import com.syrizo.infiniti.presentation.ui.theme.Gray808
import com.syrizo.infiniti.presentation.ui.theme.greyC0C
import com.syrizo.infiniti.presentation.ui.theme.YellowFAF
import com.syrizo.infiniti.presentation.ui.theme.title11
import com.syrizo.infiniti.presentation.ui.theme.typography

/**
 * Both callbacks get (action, deeplink, variantId), converted with toString(), so a null field
 * arrives as the text "null" rather than as null. intrusiveWidgetDataId is used only as the
 * event's pageInfo.
 */
@Composable
fun AutoAddPlanBottomSheetLayout(
    primaryCTACallback: (action: String, deeplink: String, memberShipCallback: String) -> Unit,
    secondaryCTACallback: (action: String, deeplink: String, memberShipCallback: String) -> Unit,
    bottomSheetDetails: BottomSheetDetails,
    intrusiveWidgetDataId: String,
) {
    // The context is read during composition so the LaunchedEffect below can pass it to the events
    // manager.
    val context = LocalContext.current

    //set logo
    val logo = remember {
        // remember keeps only the state holder. Its value is reassigned on every recomposition
        // below, so the painter always uses the current details' logo. A null logo becomes the
        // string "null" through toString().
        mutableStateOf("")
    }
    logo.value =  bottomSheetDetails?.logo.toString()

    //send events - bottom sheet intrusive shown
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this effect runs once each time the sheet enters composition. It does not
        // run again on recomposition, or when bottomSheetDetails changes while the sheet is shown.
        // The text, CTA and product fields may be null, while variantName and experimentName fall
        // back to empty strings.
        val eventData = IntrusiveBottomSheetData(
            eventType = EventBusConstants.POPUP_OPENED_EVENT_TYPE,
            pageName = EventBusConstants.CART_PAGE,
            pageInfo = intrusiveWidgetDataId,
            displayText = bottomSheetDetails?.displayText?.text,
            subText = bottomSheetDetails?.displaySubText?.text,
            ctaText1 = bottomSheetDetails?.primaryCta?.text,
            ctaText2 = bottomSheetDetails?.secondaryCta?.text,
            productId = bottomSheetDetails?.planDetails?.variantId,
            variantName = bottomSheetDetails?.variantName ?: "",
            experimentName = bottomSheetDetails?.experimentName ?: ""
        )

        // The event record is built before this call and handed over whole, together with the
        // composition's context.
        InfinitiEventsManager.sendIntrusiveBottomSheetEvents(
            context,
            eventData = eventData
        )
    }

    //UI of bottom sheet
    Box(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(YellowFAF)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart)
    {
        // Box draws its children in order, so this background image sits underneath the handle and
        // the content column that follow.
        Image(
            painter = painterResource(id = R.drawable.bg_infiniti_rings_bottomsheet_center),
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // The drag handle is decorative, so it has no content description. It is inset 12dp from
        // the top and tinted Gray808.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bottomsheet_drag),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.TopCenter),
            tint = Gray808
            )

        // This column is also aligned TopCenter, so it overlays the background image instead of
        // being placed below it.
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            //render logo
            Image(painter = rememberAsyncImagePainter(logo.value), contentDescription = null,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .height(40.dp)
                    .fillMaxWidth(1f))

            //render membership status
            bottomSheetDetails.membershipState?.let {
                // The row is composed only when membershipState is non-null. Otherwise nothing
                // takes its space, and the header column moves up.
                Row(modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, top = 10.dp)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The message and state come straight from the membership object, and the
                    // row's start alignment keeps the status left-aligned.
                    MembershipStatus(message = it.message, state = it.state)
                }
            }

            //display text and sub text + persuasion text
            Column(modifier = Modifier
                .padding(start = 24.dp,end = 24.dp, top = 24.dp)
                .fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // The main header appears only when displayText is present, and it uses the same
                // 18f font size as the sub text.
                bottomSheetDetails.displayText?.let {
                    TextHeaderWithIcons(it, textModifier = Modifier, fontSize = 18f)
                }

                // The sub text gets 4dp of top padding to separate it from the header. If the
                // header is missing, that gap remains at the top.
                bottomSheetDetails.displaySubText?.let {
                    TextHeaderWithIcons(it, textModifier = Modifier.padding(top=4.dp), fontSize = 18f)
                }

                bottomSheetDetails.persuasionText?.let {
                    // The persuasion line is skipped both when it is null and when it is an empty
                    // string.
                    if (it.isNotEmpty()){
                        Text(text = it, modifier = Modifier.padding(top=4.dp),
                            style = typography.title11, color = greyC0C)
                    }
                }
            }

            //render the action text and its respective plan details
            Row(modifier = Modifier
                .padding(top = 24.dp)
                .background(Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Plan and action text are passed through without null checks. The white
                // background covers only this row's own width, because the row does not fill the
                // column.
                AutoAddRenewalDetails(actionText = bottomSheetDetails.actionText, planDetails = bottomSheetDetails.planDetails)
            }

            //render the cta, primary & secondary
            Column(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //render the cta, primary & secondary
                bottomSheetDetails.primaryCta?.let {
                    // The button label falls back to the string "null" if the CTA has no text. In
                    // the preview, tapping this button would call the callback with ("DISMISS",
                    // "", "t1").
                    InfinitiButtonCreamTheme(
                        buttonText = it?.text.toString(),
                    ) {
                        //send primary CTA callback
                        primaryCTACallback(it.action.toString(),it.deeplink.toString(),bottomSheetDetails.planDetails?.variantId.toString())
                    }
                }
                // The secondary CTA is drawn as a plain text row instead of a button, and it
                // appears only when secondaryCta is non-null.
                bottomSheetDetails.secondaryCta?.let {
                    val interactionSource = MutableInteractionSource()
                    // clickable comes after padding and fillMaxWidth, so the tap area is the
                    // full-width row without the 24dp above and below it. With indication = null,
                    // a tap shows no ripple.
                    Row(
                        modifier = Modifier
                            .padding(
                                top = 24.dp,
                                bottom = 24.dp
                            )
                            .fillMaxWidth()
                            .clickable(interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    //send secondary CTA callback
                                    secondaryCTACallback(it?.action.toString(),
                                        it?.deeplink.toString(),
                                        bottomSheetDetails.planDetails?.variantId.toString())
                                }
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //placing the text with clickable & managed whole rectangle
                        Text(
                            text = it?.text.toString(),
                            color = Gray808,
                            style = typography.titleMedium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview composes the real layout with sample objects. Both callbacks are empty lambdas, so
 * taps in the preview do nothing.
 */
@Preview
@Composable
fun MyComposablePreview() {
    val mockDisplayTextObj = DisplayTextObj(
        text = "You Saved ₹1299 in 3 Months",
        null,
        null
    )

    // Unlike the header object, this sub-text object fills its third argument with an image URL.
    val mockDisplaySubTextObj = DisplayTextObj(
        text = "3X of what you Paid!",
        null,
        "https://cdn.example/infiniti/sub-text-icon/original/icon.png"
    )

    // The variantId "t1" is what both CTA callbacks receive as their third argument. It is also
    // sent as the productId in the open event.
    val planDetailsObj = PlanDetails(variantId = "t1", name = "3 months", basePrice = 999, discountedPrice = 499, persuasionTag = "Only for you")

    // Both CTAs use the DISMISS action with an empty deeplink. Their text is shown as the button
    // label and as the text of the secondary row.
    val primaryCtaObj = CtaObj(text = "Proceed to Cart", action = "DISMISS", deeplink = "")
    val secondaryCtaObj = CtaObj(text = "Remove from my cart", action = "DISMISS", deeplink = "")

    // Pass your mock objects to the Composable function
    AutoAddPlanBottomSheetLayout(
        { _, _, _, -> },
        { _, _, _, -> },
        bottomSheetDetails = BottomSheetDetails("https://cdn.example/infiniti/logo/original/logo.png", mockDisplayTextObj, mockDisplaySubTextObj,"", "Infiniti Added to your Cart at discounted price", planDetailsObj, primaryCtaObj, secondaryCtaObj),
        ""
    )
}
