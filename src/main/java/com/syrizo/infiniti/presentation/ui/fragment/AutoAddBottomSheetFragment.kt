/*
 * Shows a cart-page bottom sheet that renders an auto-add plan widget with Compose, reports clicks
 * and closing as analytics events, and passes CTA clicks on to an optional listener. onCreateView
 * observes the checkout view model, and each non-null widget is stored in bottomSheetDetails and
 * handed to the layout along with the two callback references. A CTA callback sends a click event,
 * calls the listener and then dismisses, and onDismiss then sends a close event. Every event and
 * listener path is gated on bottomSheetDetails being set, so nothing is reported or forwarded if
 * no widget ever arrived.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import com.syrizo.compose.BaseBottomSheetDialogFragment
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.InfinitiAutoAddSheetListener
import com.syrizo.checkoutV2.model.BottomSheetDetails
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.FragmentInfinitiBottomSheetBinding
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CART_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK_TYPE_BUTTON
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POPUP_CLOSED_EVENT_TYPE
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.IntrusiveBottomSheetData
import com.syrizo.infiniti.presentation.ui.components.infiniti_generic_bottomsheet.AutoAddPlanBottomSheetLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AutoAddBottomSheetFragment : Hilt_AutoAddBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentInfinitiBottomSheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only when observed data carries a widget, so every callback checks isInitialized before
     * reading it.
     */
    private lateinit var bottomSheetDetails: BottomSheetDetails
    private var listenerDelegate: InfinitiAutoAddSheetListener? = null


    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments, and data posted from there reaches this sheet.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    /**
     * Sent as pageInfo in every event and passed to the Compose layout.
     */
    var widgetDataId = "infinitiAutoAddWidget"

    companion object {
        @JvmStatic
        fun newInstance(): AutoAddBottomSheetFragment {
            return AutoAddBottomSheetFragment()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate rather than
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfinitiBottomSheetBinding.inflate(inflater, container, false)


        // Tied to viewLifecycleOwner, so the lambda stops running after onDestroyView and its
        // binding access stays valid; null data or a null widget leaves the current content, and
        // each new widget replaces it.
        checkoutViewModel.observeInfinitiBottomSheetData().observe(viewLifecycleOwner) { data ->
            data?.widget?.let { widget ->
                bottomSheetDetails = widget
                val composeScreen = binding.composeView.apply {
                    // Disposes the composition when the view tree's lifecycle is destroyed,
                    // keeping it in step with the fragment's view.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                }
                composeScreen.setContent {
                    AutoAddPlanBottomSheetLayout(
                        ::primaryCTACallback, ::secondaryCTACallback, widget, widgetDataId
                    )
                }
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Calculate 80% of the screen height

        val screenHeight = resources.displayMetrics.heightPixels
        // Uses the full display height; for example 2000 px gives a peek height of 1600 px.
        val height = (screenHeight * 0.80).toInt()

        // Set the peek height of the bottom sheet
        bottomSheetDialog.behavior.peekHeight = height
        bottomSheetDialog.behavior.isDraggable = true

        return bottomSheetDialog
    }


    /**
     * If no widget was loaded, only dismiss runs. Dismissing triggers onDismiss, so a close event
     * always follows this click event.
     */
    fun primaryCTACallback(action: String, deeplink: String, variantId: String) {
        if (this::bottomSheetDetails.isInitialized) {
            val intrusiveBottomSheetData = IntrusiveBottomSheetData(
                eventType = CLICKED_EVENT_TYPE,
                pageName = CART_PAGE,
                pageInfo = widgetDataId,
                productId = bottomSheetDetails?.planDetails?.variantId,
                variantName = bottomSheetDetails?.variantName ?: "",
                experimentName = bottomSheetDetails?.experimentName ?: "",
                clickName = "primaryClick",
                clickType = CLICK_TYPE_BUTTON,
                cname = bottomSheetDetails?.primaryCta?.text
            )
             // With no context (fragment detached) the event is skipped, but the listener is still
             // called.
             context?.let { InfinitiEventsManager.sendIntrusiveBottomSheetEvents(it,intrusiveBottomSheetData) }

            listenerDelegate?.primaryCTAClick(
                action, deeplink, variantId
            )
        }
        dismiss()
    }

    /**
     * Same flow as primaryCTACallback, with clickName and cname taken from the secondary CTA.
     */
    fun secondaryCTACallback(action: String, deeplink: String, variantId: String) {
        if (this::bottomSheetDetails.isInitialized) {
            val intrusiveBottomSheetData = IntrusiveBottomSheetData(
                eventType = CLICKED_EVENT_TYPE,
                pageName = CART_PAGE,
                pageInfo =widgetDataId,
                productId = bottomSheetDetails?.planDetails?.variantId,
                variantName = bottomSheetDetails?.variantName ?: "",
                experimentName = bottomSheetDetails?.experimentName ?: "",
                clickName = "secondaryClick",
                clickType = CLICK_TYPE_BUTTON,
                cname = bottomSheetDetails?.secondaryCta?.text
            )
             context?.let { InfinitiEventsManager.sendIntrusiveBottomSheetEvents(it,intrusiveBottomSheetData) }

            listenerDelegate?.secondaryCTAClick(
                action, deeplink, variantId
            )
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held.
        _binding = null
    }


    fun setCallbackListener(listenerDelegate: InfinitiAutoAddSheetListener) {
        // Holds one listener and replaces any earlier one; CTA clicks are forwarded only after
        // this has been called.
        this.listenerDelegate = listenerDelegate
    }

    /**
     * Runs on every dismissal, whether from a CTA callback or the user closing the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (this::bottomSheetDetails.isInitialized) {
            // Unlike the click events, this event carries the display text, subtext and both CTA
            // labels.
            val intrusiveBottomSheetData = IntrusiveBottomSheetData(
                eventType = POPUP_CLOSED_EVENT_TYPE,
                pageName = CART_PAGE,
                pageInfo = widgetDataId,
                displayText = bottomSheetDetails?.displayText?.text,
                subText = bottomSheetDetails?.displaySubText?.text,
                ctaText1 = bottomSheetDetails?.primaryCta?.text,
                ctaText2 = bottomSheetDetails?.secondaryCta?.text,
                productId = bottomSheetDetails?.planDetails?.variantId,
                variantName = bottomSheetDetails?.variantName ?: "",
                experimentName = bottomSheetDetails?.experimentName ?: ""
            )
             context?.let { InfinitiEventsManager.sendIntrusiveBottomSheetEvents(it, intrusiveBottomSheetData) }
        }
    }
}
