/*
 * Shows a location alert in a bottom-sheet dialog, chosen by an AlertType that newInstance stores
 * in the fragment arguments and onCreate reads back. onCreateView inflates the layout, and
 * onViewCreated hosts SetAlertView in its compose view. Each alert branch logs a viewed event, and
 * its buttons log click events and close the sheet. The permission button calls a listener
 * registered through setListener, and the change button opens a location search screen whose
 * result goes to the parent fragment. onCreateDialog fixes the sheet's peek height at 90% of
 * screen height and turns dragging off.
 */
package com.syrizo.merchandising.home.presentation

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.checkoutV2.composeView.LocationAlertViewWithSingleButton
import com.syrizo.checkoutV2.composeView.LocationChangeAlertViewWithTwoButtons
import com.syrizo.databinding.LocationAlertBottomsheetBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ARG_ALERT_TYPE = "alertType"
/**
 * Request code under which the parent fragment receives the location search result started in
 * changeLocation.
 */
val PLACE_AUTOCOMPLETE_REQUEST_CODE = 10101


@AndroidEntryPoint(BottomSheetDialogFragment::class)
class LocationAlertBottomSheet : Hilt_LocationAlertBottomSheet() {

    private var _layoutBinding: LocationAlertBottomsheetBinding? = null
    /**
     * Valid only after onCreateView has set the backing field; earlier access throws a
     * NullPointerException.
     */
    val binding get() = _layoutBinding!!
    @Inject
    lateinit var addressAnalyticsUtils: AddressAnalyticsUtils

    /**
     * Null until setListener is called; if it is never set, the permission button only dismisses
     * the sheet.
     */
    private var callBack: LocationPermissionInterface? = null

    /**
     * Used when the fragment has no arguments bundle, for example when it is constructed directly
     * instead of through newInstance.
     */
    private var alertType: AlertType = AlertType.NEW_LOCATION_ALERT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            // If a bundle exists but holds no entry under the key, the null result fails this cast
            // and throws.
            alertType = it.getSerializable(ARG_ALERT_TYPE) as AlertType
        }
    }
    fun setListener(listener: LocationPermissionInterface) {
        callBack = listener
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBinding = LocationAlertBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(alertType: AlertType): LocationAlertBottomSheet {
            return LocationAlertBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ALERT_TYPE, alertType)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        binding.dismissLayout.setOnClickListener {
            dismiss()
        }
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SetAlertView(alertType)
            }
        }
    }

    @Composable
    private fun SetAlertView(alertType: AlertType) {
        when (alertType) {
            AlertType.NEW_LOCATION_ALERT -> {
                LocationAlertViewWithSingleButton(
                    "You seem to be in a new location",
                    "We’ve updated your storefront as per your current location.",
                    "OK, got it!",
                    R.drawable.ic_location_icon_grey_new,
                    {
                        addressAnalyticsUtils.sendNudgeClickedEventForEventBus(
                            "newlocation",
                            "homepage",
                            "nudgeCTA"
                        )
                        dismiss()
                    }
                )
                // Runs as part of composition, so the viewed event is sent each time this branch
                // is composed, not on a click.
                addressAnalyticsUtils.sendNudgeViewedEventForEventBus("newlocation", "homepage")
            }

            AlertType.LOCATION_PERMISSION_OFF_ALERT -> {
                LocationAlertViewWithSingleButton(
                    "Location permission is off",
                    "Enable your location permission for a smoother browsing & delivery experience.",
                    "Enable location permission",
                    R.drawable.ic_location_icon_grey_crossed_new,
                    {
                        // enableLocationPermission also dismisses the sheet, so the click event is
                        // sent after the dismiss request.
                        enableLocationPermission()
                        addressAnalyticsUtils.sendNudgeClickedEventForEventBus(
                            "locationpermission",
                            "homepage",
                            "nudgeCTA"
                        )
                    }
                )
                addressAnalyticsUtils.sendNudgeViewedEventForEventBus(
                    "locationpermission",
                    "homepage"
                )
            }

            AlertType.CHANGE_LOCATION_ALERT -> {
                LocationChangeAlertViewWithTwoButtons(
                    "Change delivery location?",
                    "Item prices, availability & promotions are location-specific. Your cart may get modified on choosing a different location.",
                    "Change",
                    "Stay here",
                    {
                        // changeLocation dismisses the sheet itself, which is why this branch has
                        // no dismiss call of its own.
                        changeLocation()
                        addressAnalyticsUtils.sendNudgeClickedEventForEventBus(
                            "changelocation",
                            "homepage",
                            "nudgeCTA"
                        )
                    },
                    {
                        addressAnalyticsUtils.sendNudgeClickedEventForEventBus(
                            "changelocation",
                            "homepage",
                            "nudgeDismiss"
                        )
                        dismiss()
                    }
                )
                addressAnalyticsUtils.sendNudgeViewedEventForEventBus("changelocation", "homepage")
            }

            else -> {}
        }
    }

    private fun enableLocationPermission() {
        callBack?.enableLocationPermission()
        dismiss()
    }

    private fun changeLocation() {
        AnalyticsGACleverTap.setGAEvent("SL-Homepage - Change Address", "Click")
        val intent =
            GlobalFunctions.getLocationSearchPageIntent(activity, "homepage")
        // Launched from the parent fragment so that its result callback receives the result. With
        // no intent or no parent fragment nothing starts, but the sheet is still dismissed.
        intent?.let { parentFragment?.startActivityForResult(it, PLACE_AUTOCOMPLETE_REQUEST_CODE) }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val displayMetrics = resources.displayMetrics
        // For example, a screen 2000 pixels tall gives a peek height of 1800 pixels.
        dialog.behavior.peekHeight = (displayMetrics.heightPixels * 0.9).toInt()
        // With dragging off, the sheet cannot be swiped down, so it closes through dismissLayout
        // or the alert buttons.
        dialog.behavior.isDraggable = false
        return dialog
    }

}
