/*
 * Keeps the inflated binding in a nullable field that lives from onCreateView to onDestroyView,
 * and sets the bottom-sheet theme in onCreate. The dismiss listener is a plain field the caller
 * sets after construction, so an instance the system recreates starts with none.
 */
package com.syrizo.checkoutV2.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrizo.R
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.databinding.LayoutRbiGuidelineDialogCheckoutBinding

/**
 * Bottom sheet with the RBI guideline on saved cards, shown from the add-money screen. Its
 * confirm button and close icon dismiss it; the listener hears every dismissal.
 */
class RBIGuidelineDialogFragment : BaseBottomSheetDialogFragment() {

    private var _binding: LayoutRbiGuidelineDialogCheckoutBinding? = null
    /**
     * Null until setOnDialogDismissListener runs; dismissals before then are reported to nobody.
     */
    private var onDialogDismissListener: OnDialogDismissListener? = null

    interface OnDialogDismissListener {
        fun onDialogDismissed()
    }

    fun setOnDialogDismissListener(listener: OnDialogDismissListener) {
        onDialogDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, and that happens
        // after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LayoutRbiGuidelineDialogCheckoutBinding.inflate(inflater, container, false)
        _binding = binding
        binding.llConfirmBtn.setOnClickListener { dismiss() }
        binding.dismissLayout.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismissListener?.onDialogDismissed()
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views once they are destroyed; the next onCreateView
        // makes a new binding.
        _binding = null
        super.onDestroyView()
    }
}
