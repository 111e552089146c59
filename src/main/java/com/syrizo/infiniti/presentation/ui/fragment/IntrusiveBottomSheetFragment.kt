/*
 * Shows a draggable bottom sheet dialog whose Compose content is built from the first intrusive
 * entry that the activity-scoped checkout view model publishes. onCreateView observes that live
 * data, stores the entry's id and widget data, and renders the layout with two button callbacks.
 * When widget data has arrived, each button callback sends a click event through
 * InfinitiEventsManager, notifies the listener set through setCallbackListener, and then
 * dismisses. Every dismissal then reaches onDismiss, which sends a popup-closed event.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.InfinitiBottomsheetListener
import com.syrizo.checkoutV2.model.IntrusiveWidgetData
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.FragmentInfinitiBottomSheetBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.IntrusiveBottomSheetData
import com.syrizo.infiniti.presentation.ui.components.infiniti_intrusive_bottomsheet.IntrusiveBottomSheetLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class IntrusiveBottomSheetFragment: Hilt_IntrusiveBottomSheetFragment() {
    private var _binding: FragmentInfinitiBottomSheetBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private var listenerDelegate: InfinitiBottomsheetListener? = null

    /**
     * Stays empty until the live data emits.
     */
    private var intrusiveWidgetDataId : String = ""

    /**
     * activityViewModels shares the host activity's instance, so data published for the checkout
     * screen is visible here.
     */
    private val checkoutViewModel : CheckoutViewModel by activityViewModels()
    /**
     * Set only when an emission carries widget data, so every reader checks isInitialized first; a
     * tap or dismissal can happen before that.
     */
    private lateinit var intrusiveWidgetData: IntrusiveWidgetData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the custom theme
        // is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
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
        val view = binding.root

        checkoutViewModel.observeInfinitiIntrusiveLiveData().observe(viewLifecycleOwner){
            // Only the first entry is read. If the list is empty or missing, getOrNull(0) yields
            // null and null.toString() stores the text "null" as page info.
            intrusiveWidgetDataId = it?.data?.intrusiveData?.getOrNull(0)?.id.toString()
            // When the first entry has no widget data, setContent is never called and the sheet
            // stays blank.
            it?.data?.intrusiveData?.getOrNull(0)?.value?.intrusiveWidgetData?.let { data->
                intrusiveWidgetData = data
                binding.composeView.apply {
                    // Ties the composition's lifetime to the view tree, matching the binding being
                    // cleared in onDestroyView.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        IntrusiveBottomSheetLayout(
                            addCTACallback = ::addCTACallback,
                            continueCTACallback = ::continueCTACallback,
                            data,
                            intrusiveWidgetDataId
                        )
                    }

                }
            }
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens at 80% of screen height; for example, 2000 px high gives a peek height of 1600.
        dialog.behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()
        dialog.behavior.isDraggable = true

        return dialog
    }

    fun setCallbackListener(listenerDelegate: InfinitiBottomsheetListener) {
        this.listenerDelegate = listenerDelegate
    }

    /**
     * The variantId passed in from the layout goes to the listener, while the event's productId
     * comes from the stored widget data.
     */
    private fun addCTACallback(variantId: String) {
        if (::intrusiveWidgetData.isInitialized) {
            val eventData = IntrusiveBottomSheetData(
                eventType = EventBusConstants.CLICKED_EVENT_TYPE,
                pageName = EventBusConstants.CART_PAGE,
                pageInfo = intrusiveWidgetDataId,
                productId = intrusiveWidgetData.variantId,
                variantName = intrusiveWidgetData.variantName,
                experimentName = intrusiveWidgetData.experimentName,
                clickName = "addtocart",
                clickType = EventBusConstants.CLICK_TYPE_BUTTON,
                cname = intrusiveWidgetData.ctaText
            )
            context?.let {
                InfinitiEventsManager.sendIntrusiveBottomSheetEvents(it, eventData)
            }
            listenerDelegate?.onAddPlanClick(variantId)
        }
        // Dismisses even without widget data; because dismissal reaches onDismiss, a tap with data
        // present sends both a click event and a popup-closed event.
        dismiss()
    }

    /**
     * Runs for every kind of dismissal, including button taps and swipes, after the base class
     * handles the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::intrusiveWidgetData.isInitialized) {
            val eventData = IntrusiveBottomSheetData(
                eventType = EventBusConstants.POPUP_CLOSED_EVENT_TYPE,
                pageName = EventBusConstants.CART_PAGE,
                pageInfo = intrusiveWidgetDataId,
                displayText = intrusiveWidgetData.displayText,
                text = intrusiveWidgetData.benefitsMsg,
                subText = intrusiveWidgetData.persuasionMessage,
                ctaText1 = intrusiveWidgetData.ctaText,
                ctaText2 = intrusiveWidgetData.secondaryCtaText,
                productId = intrusiveWidgetData.variantId,
                variantName = intrusiveWidgetData.variantName,
                experimentName = intrusiveWidgetData.experimentName
            )
            context?.let {
                InfinitiEventsManager.sendIntrusiveBottomSheetEvents(it, eventData)
            }
        }
    }

    /**
     * Same flow as addCTACallback, but with the "continue" click name and the secondary CTA text,
     * and it reports onSkipPlanClick.
     */
    private fun continueCTACallback() {
        if (::intrusiveWidgetData.isInitialized) {
            val eventData = IntrusiveBottomSheetData(
                eventType = EventBusConstants.CLICKED_EVENT_TYPE,
                pageName = EventBusConstants.CART_PAGE,
                pageInfo = intrusiveWidgetDataId,
                productId = intrusiveWidgetData.variantId,
                variantName = intrusiveWidgetData.variantName,
                experimentName = intrusiveWidgetData.experimentName,
                clickName = "continue",
                clickType = EventBusConstants.CLICK_TYPE_BUTTON,
                cname = intrusiveWidgetData.secondaryCtaText
            )
            context?.let {
                InfinitiEventsManager.sendIntrusiveBottomSheetEvents(it, eventData)
            }
            listenerDelegate?.onSkipPlanClick()
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): IntrusiveBottomSheetFragment {
            return IntrusiveBottomSheetFragment()
        }
    }
}
