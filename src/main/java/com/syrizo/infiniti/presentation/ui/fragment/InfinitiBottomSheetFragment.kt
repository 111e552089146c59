/*
 * Shows plan choices in a bottom sheet whose body is Compose content, and reports the chosen plan
 * to a caller-supplied listener. newInstance stores four strings in the arguments bundle, and
 * onCreate copies them back into fields. onCreateView then passes those fields to
 * BottomSheetApiHandler along with planSelectionListener. When that callback fires, a non-empty id
 * is forwarded to the delegate registered through setCallbackListener, and the sheet is dismissed
 * either way.
 */
package com.syrizo.infiniti.presentation.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.databinding.FragmentInfinitiBottomSheetBinding
import com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet.BottomSheetApiHandler
import dagger.hilt.android.AndroidEntryPoint
import com.syrizo.R

/**
 * These keys are shared by newInstance, which writes them, and onCreate, which reads them, so the
 * two must stay in step.
 */
private const val ARG_SOURCE_INFO = "sourceInfo"

private const val ARG_SELECTED_SUBPROGRAM_ID = "selectedSubprogramId"

private const val ARG_DISCOUNT_MESSAGE = "discountMessage"

private const val ARG_CTA_TEXT = "ctaText"

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class InfinitiBottomSheetFragment : Hilt_InfinitiBottomSheetFragment() {

    /**
     * These fields stay empty strings when the fragment has no arguments bundle.
     */
    private var discountMessage: String  = ""
    private var ctaText: String  = ""
    private var sourceInfo: String  = ""
    private var selectedSubprogramId: String  = ""

    /**
     * The delegate lives only in this field and is not kept in the arguments. It must be set
     * through setCallbackListener before a plan is picked.
     */
    private var listenerDelegate: InfinitiPlanSectorListener? = null

    private var _binding: FragmentInfinitiBottomSheetBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            discountMessage = it.getString(ARG_DISCOUNT_MESSAGE).toString()
            ctaText = it.getString(ARG_CTA_TEXT).toString()
            sourceInfo = it.getString(ARG_SOURCE_INFO).toString()
            selectedSubprogramId = it.getString(ARG_SELECTED_SUBPROGRAM_ID).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfinitiBottomSheetBinding.inflate(inflater, container, false)

        val view = binding.root

        binding.composeView.apply {
            // This ties disposal of the composition to the fragment's view lifecycle rather than
            // to the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The method reference lets the Compose content report a selection back into this
                // fragment.
                BottomSheetApiHandler(discountMessage,ctaText, sourceInfo, selectedSubprogramId, this@InfinitiBottomSheetFragment::planSelectionListener)
            }
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            // This sets the peek height to 80% of the screen height, so a 2000 px tall display
            // gives 1600 px.
            peekHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()
            isDraggable = true
        }
        return dialog
    }

    private fun planSelectionListener(addToCartVID: String) {
        // An empty id means no plan was chosen. The delegate call is skipped, and it is also
        // skipped when no delegate was set, but the sheet still closes.
        if(addToCartVID.isNotEmpty()){
            listenerDelegate?.addPlan(addToCartVID)
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the binding so the destroyed view hierarchy is not held past the view's
        // lifetime.
        _binding = null
    }

    fun setCallbackListener(listenerDelegate: InfinitiPlanSectorListener) {
        this.listenerDelegate = listenerDelegate
    }

    companion object {

        @JvmStatic
        fun newInstance(discountMessage: String, ctaText: String,sourceInfo: String, selectedSubprogramId: String) =
            InfinitiBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DISCOUNT_MESSAGE, discountMessage)
                    putString(ARG_CTA_TEXT, ctaText)
                    putString(ARG_SOURCE_INFO, sourceInfo)
                    putString(ARG_SELECTED_SUBPROGRAM_ID, selectedSubprogramId)
                }
            }
    }
}
