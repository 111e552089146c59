/*
 * Shows a bottom sheet dialog that renders the first entry of the shared giveaway slider data in a
 * Compose view, and dismisses itself at once if that data is null or empty. Analytics are sent
 * when the popup opens, when the primary CTA is clicked and when the sheet is cancelled. A
 * BottomSheetBehavior callback, registered in onStart, flags when the sheet reaches the hidden
 * state, and onCancel sends that flag with the close event. The model stored during composition is
 * what onCancel reports, so a close is tracked only after content has been composed.
 */
package com.syrizo.merchandising.home.presentation.giveaway

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.databinding.GiveawayBottomsheetFragmentBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils
import com.syrizo.merchandising.home.domain.model.HomeGiveawayBottomModel
import com.syrizo.onboarding.util.OnboardConstant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_GiveawayBottomSheetFragment base, which extends
 * BottomSheetDialogFragment, so that homeAnalyticsUtils can be injected.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class GiveawayBottomSheetFragment : Hilt_GiveawayBottomSheetFragment() {

    private var isFromWidget = false
    private var _layoutBinding: GiveawayBottomsheetFragmentBinding? = null
    /**
     * Non-null only between onCreateView and the destruction of the view; reading it outside that
     * window throws.
     */
    private val binding get() = _layoutBinding!!
    /**
     * Becomes true once the sheet reaches STATE_HIDDEN and is never reset, so the close event
     * reports whether the sheet was swiped away.
     */
    private var isSlideDown = false
    private var homeGiveawayBottomModel: HomeGiveawayBottomModel? = null

    @Inject
    lateinit var homeAnalyticsUtils: HomeAnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false.
        isFromWidget = arguments?.getBoolean("isFromWidget") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBinding =
            GiveawayBottomsheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger(" isFromWidget = $isFromWidget")

        binding.composeView.apply {
            // The composition is released together with the fragment's view lifecycle rather than
            // the window's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // Only index 0 is shown, so for a list of three entries the other two are ignored;
                // an empty list dismisses the sheet.
                if (!OnboardConstant.homeGiveawayBottomSliderData.isNullOrEmpty())
                    OnboardConstant.homeGiveawayBottomSliderData?.get(0)?.let {
                        homeGiveawayBottomModel = it
                        homeAnalyticsUtils.trackGiveawayPopupOpen(isFromWidget,it)
                        GiveawayBottomMainView(
                            isFromWidget,
                            it
                        ) {

                            logger("On primary cta click deeplink = ${it.primaryCta.ctaLink}")
                            // With an empty link the click does nothing and the sheet stays open.
                            if((it.primaryCta.ctaLink.isNotEmpty())){
                                homeAnalyticsUtils.trackGiveawayPopupPrimaryCtaClick(it)
                                GlobalFunctions.openDeepLink(activity, it.primaryCta.ctaLink,-1,"","homepage","")
                                // dismiss() does not call onCancel, so no close event follows a
                                // CTA click.
                                dismiss()
                            }

                        }
                    }
                else dismiss()

            }
        }
    }

//  ============ Bottomsheet Callback ============
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {

            logger("Print state of bottomsheet  newState=$newState   STATE_DRAGGING = 1  STATE_SETTLING = 2 STATE_EXPANDED = 3 STATE_COLLAPSED = 4 STATE_HIDDEN = 5, STATE_HALF_EXPANDED = 6")

            // Other states leave the flag unchanged.
            if(newState == BottomSheetBehavior.STATE_HIDDEN)
                isSlideDown = true

        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            logger("Print onSLide slideOffset=$slideOffset")
        }
    }

    override fun onStart() {
        super.onStart()
        // The callback is attached here because by onStart the dialog has placed the fragment view
        // inside the bottom sheet container.
        setUpBottomCallback()
    }

    private fun setUpBottomCallback() {
        // The parent of the fragment view is the sheet view that carries the BottomSheetBehavior.
        val bottomSheet: View = view?.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }



    override fun onStop() {
        super.onStop()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Nothing is sent if composition never set the model, for example when the data was empty.
        homeGiveawayBottomModel?.let { homeAnalyticsUtils.trackGiveawayPopupClose(isSlideDown = isSlideDown,it) }

    }

    companion object {
        const val TAG = "GiveawayBottomSheetFragment"
    }

}
