/*
 * Draws a coupon card with a gradient border and background, a top row with the code and a copy
 * button, a dashed divider, and a one-line description at the bottom. Tapping the button puts the
 * code on the clipboard and sets a remembered flag. AnimatedContent watches that flag to swap the
 * button's label, color and icon. The flag uses remember, not rememberSaveable, so it is lost when
 * the card leaves composition.
 */
package com.syrizo.merchandising.widgets.coupon

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.R
import com.syrizo.compose.CouponShape
import com.syrizo.compose.HorizontalDashedDivider
import com.syrizo.coupon.activity.ui.theme.latoBold900
import com.syrizo.utils.scaledFontSize

@Composable
internal fun Coupon(modifier: Modifier = Modifier, code: String, description: String) {

	val context = LocalContext.current
	// The flag is not keyed on code, so recomposing with a different code keeps the current copied
	// state.
	var isCopied by remember { mutableStateOf(false) }

	// The clipboard service is looked up once and reused across recompositions.
	val clipboardService = remember { context.getSystemService(ClipboardManager::class.java) }

	// One shape object feeds both clip and border, so the clipped area and the outline match.
	val shape = CouponShape.CouponShape(8.dp, 8.dp, 60.dp)
	// Clip comes before background so the gradient stays inside the shape; aspectRatio(4f) makes
	// the card a quarter as tall as it is wide, e.g. 320dp wide gives 80dp tall.
	Box(
		modifier
			.clip(shape)
			.border(
				width = 1.dp,
				brush = Brush.linearGradient(
					0.0f to Color(0xFF26955D),
					0.5f to Color(0xFFB2EABB),
					1.0f to Color(0xFF26955D),
				),
				shape = shape
			)
			.background(
				brush = Brush.linearGradient(
					0.0f to Color(0xFFE9FFEC),
					0.6f to Color(0xFFFFFFFF),
				)
			)
			.aspectRatio(4f),
		contentAlignment = Alignment.TopStart
	) {

		Row(
			Modifier
				.fillMaxWidth()
				.padding(top = 16.dp)
				.padding(horizontal = 12.dp)
				.align(Alignment.TopCenter),
			verticalAlignment = Alignment.CenterVertically
		) {
			Icon(
				painterResource(R.drawable.ic_coupon_start),
				null,
				tint = Color(0xFF26955D)
			)
			// The code is limited to one line with the default overflow, so a long code is cut off
			// rather than wrapped.
			Text(
				code,
				Modifier.padding(start = 8.dp),
				fontSize = scaledFontSize(12),
				fontWeight = FontWeight.Bold,
				fontFamily = latoBold900,
				textAlign = TextAlign.Start,
				maxLines = 1,
			)

			// The weighted spacer takes the leftover width, pushing the copy button to the row's
			// end.
			Spacer(Modifier.weight(1f))

			// The lambda's parameter is the target state being shown, so the content reads it
			// instead of isCopied.
			AnimatedContent(isCopied) {
				Row(
					Modifier.clickable {
						// Copy only once; afterwards the button just shows the copied state
						if (!it) {
							// "Coupon Code" is only the clip's label; the copied text is the code
							// itself.
							clipboardService.setPrimaryClip(ClipData.newPlainText("Coupon Code", code))
							isCopied = true
						}
					},
					verticalAlignment = Alignment.CenterVertically
				) {
					// Green marks the copied state and red the copy prompt; the icon below uses
					// the same pair.
					Text(
						if (it) "Copied" else "Copy",
						Modifier.padding(end = 4.dp),
						color = if (it) Color(0xFF26955D) else Color(0xFFD11243),
						fontSize = 14.sp,
						fontWeight = FontWeight.Bold,
						fontFamily = latoBold900,
						textAlign = TextAlign.End,
					)
					val painter = if (it) painterResource(R.drawable.ic_copied_coupon)
					else painterResource(R.drawable.ic_copy_coupon)

					Icon(
						painter,
						null,
						Modifier.size(16.dp),
						tint = if (it) Color(0xFF26955D) else Color(0xFFD11243)
					)
				}
			}
		}

		// The divider is centered vertically in the card, then pushed down by the 15dp top
		// padding.
		HorizontalDashedDivider(
			Modifier
				.padding(horizontal = 14.dp)
				.align(Alignment.Center)
				.padding(top = 15.dp),
			1.dp,
			color = Color.Black.copy(0.1f)
		)

		// Pinned to the bottom and cut to one line with an ellipsis, so long descriptions never
		// grow the fixed-ratio card.
		Text(
			description,
			Modifier
				.fillMaxWidth()
				.padding(bottom = 13.dp)
				.padding(horizontal = 13.dp)
				.align(Alignment.BottomCenter),
			color = Color(0xFF464646),
			fontSize = scaledFontSize(10),
			fontWeight = FontWeight.Bold,
			fontFamily = latoBold900,
			textAlign = TextAlign.Center,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
		)
	}
}
