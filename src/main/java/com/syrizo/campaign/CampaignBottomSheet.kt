/*
 * Shows a bottom sheet that plays a Lottie animation and, after a delay, reveals a button that
 * logs a click, closes the sheet and opens the home screen. Callers set its options through
 * chained setters that write into the fragment's arguments before calling show. onCreate either
 * asks the view model to load a campaign by page name or copies the argument values into the view
 * model's state, which Content then reads. A companion map keyed by campaign name lets show skip a
 * campaign already recorded as auto-popup.
 */
package com.syrizo.campaign

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.R
import com.syrizo.compose.ComposeBottomSheet
import com.syrizo.compose.Notch
import com.syrizo.coupon.activity.ui.theme.latoBold900
import com.syrizo.navigation.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * Hilt injects this fragment, and the annotation names ComposeBottomSheet as the class that
 * Hilt_CampaignBottomSheet extends.
 */
@AndroidEntryPoint(ComposeBottomSheet::class)
class CampaignBottomSheet : Hilt_CampaignBottomSheet() {

    private val viewModel: CampaignViewModel by viewModels()
    /**
     * Held as a ViewModel scoped to this fragment, so the same instance survives configuration
     * changes.
     */
    internal val analytics: CampaignAnalytics by viewModels()
    /**
     * The launcher is registered while the fragment is being constructed, because registration
     * must happen before the fragment is created. Its result callback is empty, so any result is
     * ignored.
     */
    internal val navigationActivity: ActivityResultLauncher<NavigationActivity.FragmentTypes> =
        registerForActivityResult(NavigationActivity.Contract()) {}
    /**
     * Reads as an empty string when the argument is missing, and onCreate treats that as "no page
     * name".
     */
    internal val pageName : String get() = arguments?.getString(KEY_PAGE_NAME).orEmpty()
    /**
     * Defaults to false when the flag was never set or there is no arguments bundle.
     */
    private val isAutoPopup : Boolean get() = arguments?.getBoolean(KEY_AUTO_POPUP) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a page name, the view model fetches the campaign. Without one, the sheet runs only
        // on the values passed through the setters.
        if(pageName.isNotEmpty()){
            viewModel.getCampaign(pageName, isAutoPopup)
        } else {
            val lottieUrl = arguments?.getString(KEY_LOTTIE_URL).orEmpty()
            val campaignName = arguments?.getString(KEY_CAMPAIGN_NAME).orEmpty()
            viewModel.buttonText.value = arguments?.getString(KEY_BUTTON_TEXT).orEmpty()
            // A missing delay reads as 0, so the button may appear as soon as the effect below
            // runs.
            viewModel.buttonDelay.longValue = arguments?.getLong(KEY_BUTTON_DELAY) ?: 0L
            viewModel.lottieUrl.value = lottieUrl
            // Recording the flag here makes later show calls for the same campaign name return
            // early when it was true. It is recorded only in this branch, so page-name campaigns
            // never enter the map.
            shown[campaignName] = isAutoPopup
        }
    }

    @Composable
    override fun Content() {
        val lottieUrl by viewModel.lottieUrl
        val buttonText by viewModel.buttonText
        val buttonDelay by viewModel.buttonDelay
        val isVisible = remember { mutableStateOf(false) }
        val aspectRatio = remember { mutableFloatStateOf(1f) }
        // The composition stays null until the URL has been fetched and parsed.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.Url(lottieUrl))

        // Keyed on Unit, so the impression is sent once each time this content enters composition.
        LaunchedEffect(Unit) {
            analytics.sendCampaignViewedEvent(pageName.lowercase(), "rewards", "impression", pageName.lowercase(),"NA", isAutoPopup)
        }

        // Runs first with a null composition and restarts when the loaded one arrives, which
        // cancels a delay still pending. If loading takes longer than buttonDelay, the first run
        // has already set isVisible.
        LaunchedEffect(composition) {
            composition?.let{
                // For example, bounds of 1080 by 720 give 1.5. A zero height falls back to 1,
                // which avoids an infinite or NaN ratio that aspectRatio would reject.
                aspectRatio.floatValue = if (it.bounds.height() == 0) 1f else it.bounds.width().toFloat()/ it.bounds.height()
            }
            delay(buttonDelay)
            isVisible.value = true
        }

        // Nothing is drawn until the animation has loaded, so a failed or slow load leaves the
        // sheet empty.
        AnimatedVisibility(
            visible = composition != null,
            enter = expandIn(expandFrom = Alignment.BottomCenter)
        ) {
            // Sizing the box to the animation's own ratio lets it fill the full width without
            // stretching.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio.floatValue),
                contentAlignment = Alignment.TopStart
            ) {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                )
                // Drawn after the animation, so the notch sits on top of it.
                Notch(modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.TopCenter))
                // Is also nested inside the outer visibility, so the button can never show before
                // the animation does.
                AnimatedVisibility(
                    visible = isVisible.value,
                    modifier = Modifier
                        .padding(bottom = 42.dp)
                        .align(Alignment.BottomCenter),
                    enter = fadeIn() + expandIn(
                        animationSpec = tween(),
                        expandFrom = Alignment.Center
                    )
                ) {
                    // The solid color under the 2dp bottom padding shows as a darker lower edge
                    // beneath the gradient. A click logs the event, dismisses the sheet and only
                    // then launches the home screen.
                    Row(
                        modifier = Modifier
                            .background(
                                Color(0xFFC4482A),
                                RoundedCornerShape(8.dp)
                            )
                            .padding(bottom = 2.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    0.0f to Color(0xFFD11243),
                                    0.9f to Color(0xFFFF6F00),
                                    1.0f to Color(0xFFFFA600),
                                ),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 9.dp)
                            .clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                indication = ripple(),
                                onClick = {
                                    analytics.sendCampaignClickedEvent(
                                        pageName.lowercase(),
                                        "shopnow",
                                        "click",
                                        "button",
                                        pageName.lowercase()
                                    )
                                    dismiss()
                                    navigationActivity.launch(NavigationActivity.FragmentTypes.FRAGMENT_TYPE_HOME)
                                }
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When the text argument is absent, this shows an empty label.
                        Text(text = buttonText,
                             color = Color.White,
                             fontSize = 20.sp,
                             fontWeight = FontWeight.Bold,
                             fontFamily = latoBold900)
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(painter = painterResource(id = R.drawable.ic_campaign_chevron),
                             contentDescription = null,
                             tint = Color.White)
                    }
                }
            }
        }
    }

    /**
     * Blocks any instance whose campaign name was marked true, including a new instance with the
     * same name. A missing name reads as the empty key.
     */
    override fun show(fragmentManager: FragmentManager) {
        val campaignName = arguments?.getString(KEY_CAMPAIGN_NAME).orEmpty()
        // A null entry means the campaign was never recorded, so it is shown.
        if (shown[campaignName] == true) return
        super.show(fragmentManager)
    }

    /**
     * Each setter returns this so calls can be chained. If the fragment has no arguments bundle,
     * the value is dropped because of the safe call.
     */
    fun setCampaignName(campaignName: String) = this.also {
        arguments?.putString(KEY_CAMPAIGN_NAME, campaignName)
    }

    fun setPageName(pageName: String) = this.also {
        arguments?.putString(KEY_PAGE_NAME, pageName)
    }

    fun setLottieUrl(lottieUrl: String) = this.also {
        arguments?.putString(KEY_LOTTIE_URL, lottieUrl)
    }

    fun setButtonText(text: String) = this.also {
        arguments?.putString(KEY_BUTTON_TEXT, text)
    }

    /**
     * Stored in milliseconds, since Content passes it directly to delay.
     */
    fun setButtonDelay(delay: Long) = this.also {
        arguments?.putLong(KEY_BUTTON_DELAY, delay)
    }

    fun setAutoPopUp(isAutoPopUp: Boolean) = this.also {
        arguments?.putBoolean(KEY_AUTO_POPUP, isAutoPopUp)
    }

    companion object {
        /**
         * Keys into the fragment's arguments, shared by the setters and the readers above.
         */
        private const val KEY_PAGE_NAME = "pageName"
        private const val KEY_CAMPAIGN_NAME = "campaignName"
        private const val KEY_LOTTIE_URL = "lottieUrl"
        private const val KEY_BUTTON_TEXT = "buttonText"
        private const val KEY_BUTTON_DELAY = "buttonDelay"
        private const val KEY_AUTO_POPUP = "isAutoPopUp"
        /**
         * Kept in the companion, so it is shared by all instances and lasts as long as the
         * process.
         */
        private val shown = mutableMapOf<String, Boolean>()
    }
}
