/*
 * Draws a bottom sheet on a gradient background with rounded top corners. From top to bottom it
 * shows a drag handle, a product card when one experiment is active, a logo and tag row, a
 * two-column grid of benefits, a savings view when another experiment is active, and a
 * call-to-action button. The experiment type string is compared exactly, case included, to pick
 * which optional parts appear. The only output is planSelectionListener, called with the variant
 * id when the button is clicked.
 */
package com.syrizo.infiniti.presentation.ui.components.plp_infiniti_bottom_sheet

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrizo.R
import com.syrizo.infiniti.domain.model.Benefits
import com.syrizo.infiniti.domain.model.DisplayData
import com.syrizo.infiniti.domain.model.ExperimentDetails
import com.syrizo.infiniti.domain.model.ProductInfo
import com.syrizo.infiniti.domain.model.Savings
import com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet.NonMemberSavingsView
import com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page.InfinitiLogoWithText
import com.syrizo.infiniti.presentation.ui.components.utils.LoaderInfinitiButton
import com.syrizo.infiniti.presentation.ui.theme.gradientInf
import com.syrizo.infiniti.presentation.ui.theme.title10
import com.syrizo.infiniti.presentation.ui.theme.typography
import com.syrizo.infiniti.presentation.ui.theme.whiteGray
import java.util.ArrayList

/**
 * Takes every value from its parameters and keeps no state of its own. When experimentDetails or
 * its type is null, the equals checks are false, so the sheet shows neither the product card nor
 * the savings view and uses the smaller top padding.
 */
@Composable
fun PLPBottomSheetLayout(
    displayData: DisplayData?,
    benefits: ArrayList<Benefits>,
    savings: Savings?,
    variantId: String?,
    experimentDetails: ExperimentDetails?,
    productInfo: ProductInfo?,
    productImageUrl: String,
    showAnimation: Boolean,
    planSelectionListener: (variantId: String) -> Unit
) {
    val context: Context = LocalContext.current

    // Null display data falls back to empty strings, so the tag and the button text render as
    // blank rather than failing.
    val logo = displayData?.logo ?: ""
    val tag = displayData?.tag ?: ""
    val ctaText = displayData?.ctaText ?: ""
    val title10 = typography.title10


    // Clip comes before background, so the gradient is painted inside the shape with only the top
    // two corners rounded at 12dp.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
            .background(gradientInf)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        // Drag handle centered at the top of the sheet
        Box(modifier = Modifier
            .padding(12.dp)
            .align(Alignment.TopCenter)) {
            Image(
                painterResource(
                    R.drawable.ic_bottomsheet_drag
                ),
                "",
            )
        }


        // Top padding leaves room for the product card. The member price equivalent type gives
        // 36dp and any other type, or null, gives 8dp. "member_price_equivalent_approach" in
        // lowercase does not match, because ignoreCase is false.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = if (experimentDetails?.type.equals("Member_Price_Equivalent_Approach", false)) 36.dp else 8.dp,
                    end = 24.dp,
                    bottom = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if(experimentDetails?.type.equals("Member_Price_Equivalent_Approach", false))
                // Product card is shown only for the member price equivalent experiment
                ProductCard(productImageUrl = productImageUrl, productInfo = productInfo)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(top = 20.dp)
                ) {

                    InfinitiLogoWithText(
                        logo,
                        "",
                        25,
                        65,
                    )
                    // The tag is pushed down 22dp so it sits level with the lower part of the logo
                    // block in the same row.
                    Text(
                        text = tag,
                        modifier = Modifier.padding(top = 22.dp),
                        color = whiteGray,
                        style = title10
                    )
                }

                // The benefits grid sits between the logo row and the optional savings view, and
                // it takes the list as given.
                FlexboxLayout(benefits)

                // This must match the type exactly, as above. A null savings object passes null
                // for both the message and the subtext.
                if(experimentDetails?.type.equals("Cashback_Communication_Approach", false)) {
                    // Savings view is shown only for the cashback communication experiment
                    Spacer(
                        modifier = Modifier.height(20.dp)
                    )
                    NonMemberSavingsView(
                        savingMessage =  savings?.savingMessage,
                        savingsSubText = savings?.savingSubText,
                        gradientText = false
                    )
                }

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(top = 20.dp)
                ) {
                    // A null variantId reaches the listener as an empty string through orEmpty, so
                    // the listener's non-null parameter is always satisfied. showAnimation is
                    // passed straight through to the button.
                    LoaderInfinitiButton(
                        buttonText = ctaText,
                        height = 48,
                        onButtonClick = {planSelectionListener(variantId.orEmpty())},
                        showAnimation = showAnimation
                    )
                }

            }
        }
    }
}

/**
 * Lays out the benefits in a lazy grid with two fixed columns and 8dp gaps both ways. User
 * scrolling is turned off, so the grid does not take drag gestures from the sheet. Cells fill row
 * by row. For example, five benefits give three rows, and the last row holds a single cell in the
 * left column. An empty list draws no cells.
 */
@Composable
fun FlexboxLayout(benefits: ArrayList<Benefits>) {

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = false,

    ) {

        // Each benefit becomes one BenefitItem cell, in list order.
        items(items = benefits, itemContent = {
            BenefitItem(it)
        }
        )
    }
}
