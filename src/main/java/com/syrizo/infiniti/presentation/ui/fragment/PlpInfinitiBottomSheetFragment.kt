/*
 * Shows a listing-page bottom sheet where the user picks a plan for one product, hosting Compose
 * content inside a view-binding layout. The companion factory packs product details into
 * arguments, onCreate reads them back into fields, and onCreateView passes those fields to
 * PlpBottomSheetApiHandler. When the composable reports that the popup was viewed, the widget
 * model is kept and reused for the add-to-cart and closed analytics events. A chosen plan goes to
 * the listener set through setCallbackListener, and the sheet then dismisses itself.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.FragmentPlpInfinitiBottomSheetBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.components.plp_infiniti_bottom_sheet.PlpBottomSheetApiHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PlpInfinitiBottomSheetFragment : Hilt_PlpInfinitiBottomSheetFragment() {

    private var _binding: FragmentPlpInfinitiBottomSheetBinding? = null
    /**
     * This accessor only works between onCreateView and onDestroyView; used outside that window,
     * the non-null assertion throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var infinitiAnalyticsTool: InfinitiAnalyticsTool

    /**
     * Only the popupViewed callback sets this; while it is null, a selection skips setPlanData and
     * the add-to-cart event, and dismissal sends no closed event.
     */
    private var infinitiWidgetModel: PlpInfinitiWidgetModel? = null
    /**
     * This is not kept in arguments, so a fragment recreated by the system has no listener until
     * setCallbackListener is called again.
     */
    private var listenerDelegate: InfinitiPlanSectorListener? = null
    private var productDiscountedPrice: String = ""
    private var productImageUrl: String = ""
    private var sourceInfo: String = ""
    private var ingressType: String = ""
    private var productId: String = ""
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()
    var categoryName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            // A missing key gives the text "null" for these three values, because toString is
            // applied to the nullable result; the three reads below fall back to an empty string
            // instead.
            productImageUrl = it.getString("productImageUrl").toString()
            productDiscountedPrice = it.getString("productDiscountedPrice").toString()
            sourceInfo = it.getString("sourceInfo").toString()
            // The ingress type is read from key CNAME and the category name from PAGEINFO, the
            // same keys newInstance writes.
            ingressType = it.getString("CNAME", "")
            productId = it.getString("productId", "")
            categoryName = it.getString("PAGEINFO", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlpInfinitiBottomSheetBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the binding that onDestroyView clears.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PlpBottomSheetApiHandler(
                    widgetType = "PLP",
                    productDiscountedPrice = productDiscountedPrice,
                    productId = productId,
                    productImageUrl = productImageUrl,
                    planSelectionListener = { planId ->
                        planSelectionListener(planId)
                    },
                    popupViewed = {
                        infinitiWidgetModel = it
                        infinitiAnalyticsTool.infinitiPlpIngresspopupviewed(
                            EventBusConstants.LISTING_PAGE,
                            "infinitibottomsheet",
                            productId,
                            ingressType,
                            it.variantId.orEmpty(),
                            it.plan?.name.orEmpty(),
                            "POPUP_VIEWED",
                        )
                    }
                )
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet peeks at 90 percent of screen height; on a 2000-pixel-tall display it opens
        // 1800 pixels high.
        dialog.behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
        dialog.behavior.isDraggable = true
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Plan selection listener
     * */
    private fun planSelectionListener(variantId: String) {
        // An empty id reports and forwards nothing, but the sheet is still dismissed.
        if (variantId.isNotEmpty()) {
            infinitiWidgetModel?.let {
                infinitiAnalyticsTool.infinitiAddedtoCart(
                    EventBusConstants.LISTING_PAGE,
                    "infinitibottomsheet",
                    "infinitibottomsheet",
                    ingressType,
                    it.variantId.orEmpty(),
                    it.plan?.name.orEmpty(),
                    "POPUP_VIEWED",
                    categoryName
                )
                // The listener receives the plan data before addPlan is called with the chosen id.
                listenerDelegate?.setPlanData(it)
            }
            listenerDelegate?.addPlan(variantId)
        }
        // Dismissing runs onDismiss, so a selection also sends the closed event when a model has
        // been recorded.
        this.dismiss()
    }

    /**
     * This runs on every dismissal of the dialog, including the one that follows a plan selection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        infinitiWidgetModel?.let {
            infinitiAnalyticsTool.infinitiPlpIngresspopupviewed(
                EventBusConstants.LISTING_PAGE,
                "infinitibottomsheet",
                productId,
                ingressType,
                it.variantId.orEmpty(),
                it.plan?.name.orEmpty(),
                EventBusConstants.POPUP_CLOSED_EVENT_TYPE
            )
        }
    }

    /**
     * To set callback for this fragment
     * */
    fun setCallbackListener(listenerDelegate: InfinitiPlanSectorListener) {
        // Call this before the sheet is shown so that selections reach the caller.
        this.listenerDelegate = listenerDelegate
    }

    companion object {

        /**
         * To init this bottom sheet fragment
         * */
        @JvmStatic
        fun newInstance(
            productImageUrl: String,
            productDiscountedPrice: String,
            sourceInfo: String,
            ingressType: String,
            variantId: String,
            categoryName: String
        ) =
            PlpInfinitiBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("productDiscountedPrice", productDiscountedPrice)
                    putString("productImageUrl", productImageUrl)
                    putString("sourceInfo", sourceInfo)
                    putString("CNAME", ingressType)
                    // The variant id is stored under the productId key, so it becomes the
                    // productId that is used in analytics and passed to the composable.
                    putString("productId", variantId)
                    putString("PAGEINFO", categoryName)
                }
            }
    }
}
