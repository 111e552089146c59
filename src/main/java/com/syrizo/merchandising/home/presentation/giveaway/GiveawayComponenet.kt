/*
 * Renders a giveaway bottom panel in Jetpack Compose from a HomeGiveawayBottomModel. The panel has
 * a cropped background image, a centred icon, title and subtitle text, and a full-width button
 * whose click goes straight to the caller's onPrimaryCtaClick. Two layouts use the same data.
 * GiveawayBottomMainView stacks all of it over the background image and tints the whole panel,
 * while GiveawayBottomMainViewNew keeps only the icon and title over the image and puts the
 * subtitle and button in a tinted section below. Both scale the icon and its top gap with screen
 * width and turn the model's colour string into a Compose Color through the fromHex extension.
 */
package com.syrizo.merchandising.home.presentation.giveaway

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.syrizo.R
import com.syrizo.address.presentation.ui.theme.title9
import com.syrizo.infiniti.presentation.ui.theme.Liciousandroidv2Theme
import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel

/**
 * Builds the overlay layout: the Box draws the background image first and the Column after it, so
 * the notch, icon, texts and button all sit on top of the picture.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GiveawayBottomMainView(
    isFromWidget: Boolean, data: HomeGiveawayBottomModel, onPrimaryCtaClick: () -> Unit
) {
    val topMarginal = remember { mutableStateOf(0) }
    val iconSize = remember { mutableStateOf(0) }
    // Both values are reassigned on every composition from the current screen width, scaled
    // against a 360dp reference with integer division. At 360dp the gap is 28 and the icon 120; at
    // 411dp the gap is 11508/360 = 31 and the icon 49320/360 = 137.
    topMarginal.value = (LocalConfiguration.current.screenWidthDp * 28) / 360
    iconSize.value = (LocalConfiguration.current.screenWidthDp * 120) / 360
    "${iconSize.value} ${topMarginal.value} ${data.bgImage} ${data.backgroundColor}"
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
            .background(data.backgroundColor?.takeIf { it.isNotEmpty() }?.let { Color.fromHex(it) } ?: Color.Transparent)
            .padding(bottom = 24.dp), contentAlignment = Alignment.TopStart
    ) {
        // Width divided by 1.55 sets the height, so a 360dp-wide panel gets a picture about 232dp
        // tall; Crop fills that box and trims the overflow.
        GlideImage(
            model = data.bgImage,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.55f),
            contentScale = ContentScale.Crop,
        )
        // The column has no size of its own; the full-width button stretches it to the Box width,
        // which lets CenterHorizontally centre the notch, icon and texts across the whole panel.
        Column(
            modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_notch),
                contentDescription = "notch",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .size(width = 36.dp, height = 4.dp),
            )
            // Top padding and size come from the width-scaled values above, so the icon keeps its
            // proportion to the screen.
            GlideImage(
                model = data.iconImage,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = topMarginal.value.dp)
                    .size(iconSize.value.dp),
                contentScale = ContentScale.Crop,
            )
            // A Spacer carrying only padding takes that padding as its height, giving a 24dp gap.
            Spacer(modifier = Modifier.padding(top = 24.dp))
            // A null title renders as an empty string, and text beyond two lines is cut.
            Text(
                text = "${data.title ?: ""}",
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp),
                maxLines = 2,
                style = TextStyle(
                    fontSize = 20.sp,
                    lineHeight = 25.6.sp,
                    fontFamily = FontFamily(Font(R.font.lato_bold)),
                    fontWeight = FontWeight(900),
                    color = Color(0xFF0D0D0E),
                    textAlign = TextAlign.Center,
                )
            )
            Spacer(modifier = Modifier.padding(top = 11.dp))
            Text(
                text = "${data.subTitle ?: ""}",
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp),
                maxLines = 2,
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 18.9.sp,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    fontWeight = FontWeight(500),
                    color = Color(0xFF0D0D0E),
                    textAlign = TextAlign.Center,
                )
            )
            Spacer(modifier = Modifier.padding(top = 30.dp))

            // Horizontal padding is applied before fillMaxWidth, so the button is the panel width
            // minus 32dp (328dp on a 360dp panel) and exactly 54dp tall.
            Button(
                onClick = {
                    onPrimaryCtaClick()
                }, modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .height(54.dp)
                    .fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFFD11243),
                    contentColor = Color.White
                )
            ) {
                // The style's explicit white colour is used for this label in place of the
                // button's content colour; a missing primaryCta or ctaText gives a blank label.
                Text(
                    text = data.primaryCta?.ctaText ?: "",
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 22.4.sp,
                        fontFamily = FontFamily(Font(R.font.lato_regular)),
                        fontWeight = FontWeight(700),
                        color = Color(0xFFFFFFFF),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }

    }

}

/**
 * Splits the panel into two stacked parts. An untinted top Box floats the icon, title and notch
 * over the background image. A tinted lower Column holds the subtitle and button, so the
 * background colour shows only below the image.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GiveawayBottomMainViewNew(
    isFromWidget: Boolean, data: HomeGiveawayBottomModel, onPrimaryCtaClick: () -> Unit
) {
    val topMarginal = remember { mutableStateOf(0) }
    val iconSize = remember { mutableStateOf(0) }
    // Uses the same scaling as the first layout but with a 40/360 gap: 40dp at 360dp width,
    // 16440/360 = 45dp at 411dp.
    topMarginal.value = (LocalConfiguration.current.screenWidthDp * 40) / 360
    iconSize.value = (LocalConfiguration.current.screenWidthDp * 120) / 360
    "${iconSize.value} ${topMarginal.value} ${data.bgImage} ${data.backgroundColor}"
    // The outer Box and the inner Column both clip to the same rounded top corners, so the image
    // and the tinted section share one outline.
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp)), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp)),
            horizontalAlignment = Alignment.Start,
        ) {

            // Children are drawn in order, so the background image is at the bottom, the icon and
            // title column above it, and the notch on top of both.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                GlideImage(
                    model = data.bgImage,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.55f),
                    contentScale = ContentScale.Crop,
                )
                Column(
                    modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    GlideImage(
                        model = data.iconImage,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = topMarginal.value.dp)
                            .size(iconSize.value.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.padding(top = 24.dp))
                    Text(
                        text = "${data.title ?: ""}",
                        modifier = Modifier
                            .padding(start = 30.dp, end = 30.dp),
                        maxLines = 2,
                        style = TextStyle(
                            fontSize = 20.sp,
                            lineHeight = 25.6.sp,
                            fontFamily = FontFamily(Font(R.font.lato_bold)),
                            fontWeight = FontWeight(900),
                            color = Color(0xFF0D0D0E),
                            textAlign = TextAlign.Center,
                        )
                    )
                }
                // fillMaxWidth followed by wrapContentSize lets the notch keep its drawable size
                // while being centred across the full width, 16dp below the top edge.
                Image(
                    painter = painterResource(id = R.drawable.ic_notch),
                    contentDescription = "notch",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .wrapContentSize(),
                    alignment = Alignment.Center
                )
            }

            // Only this lower part gets the model's colour, with the same null, empty and parse
            // rules as the first layout.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(data.backgroundColor?.takeIf { it.isNotEmpty() }?.let { Color.fromHex(it) } ?: Color.Transparent)
                    .padding(bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(top = 11.dp))
                // Font and size come from the shared title9 style, while the colour and centred
                // alignment passed here take precedence over whatever that style sets.
                Text(
                    text = "${data.subTitle ?: ""}",
                    modifier = Modifier
                        .padding(start = 30.dp, end = 30.dp),
                    color = Color(0xFF0D0D0E),
                    textAlign = TextAlign.Center, maxLines = 2, style = title9
                )
                Spacer(modifier = Modifier.padding(top = 30.dp))
                // Padding and sizing match the first layout's button, giving the panel width minus
                // 32dp at a height of 54dp.
                Button(
                    onClick = {
                        onPrimaryCtaClick()
                    }, modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .height(54.dp)
                        .fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFD11243),
                        contentColor = Color.White
                    )
                ) {
                    Text(
                        text = data.primaryCta?.ctaText ?: "",
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 22.4.sp,
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            fontWeight = FontWeight(700),
                            color = Color(0xFFFFFFFF),
                            textAlign = TextAlign.Center,
                        )
                    )
                }
            }

        }
    }

}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun GiveawayBottomMainViewPreview() {
    Liciousandroidv2Theme {
    }
}

/**
 * Converts a colour string with android.graphics.Color.parseColor, which accepts forms such as
 * "#RRGGBB" and "#AARRGGBB" and returns an ARGB int that Color(Int) reads directly. For example,
 * "#80000000" becomes half-transparent black. Unrecognised strings make parseColor throw
 * IllegalArgumentException, which propagates into composition.
 */
fun Color.Companion.fromHex(colorString: String): Color {
    return Color(android.graphics.Color.parseColor(colorString))
}
