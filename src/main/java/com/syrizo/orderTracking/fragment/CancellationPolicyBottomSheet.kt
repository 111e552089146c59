/*
 * Shows a bottom sheet with a cancellation-policy title, fee heading and note, all passed in
 * through the fragment arguments. newInstance packs the three strings into a bundle, onCreate
 * reads them back into fields, and onViewCreated copies them into the inflated binding's text
 * views. The policy link opens a web view activity, and the acknowledge button dismisses the
 * dialog.
 */
package com.syrizo.orderTracking.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.syrizo.R
import com.syrizo.catalog.activity.WebViewActivity
import com.syrizo.databinding.CancellationPollicyBottomSheetBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CancellationPolicyBottomSheet : Hilt_CancellationPolicyBottomSheet() {
    var layoutBinding: CancellationPollicyBottomSheetBinding? = null
    private var bottomSheetTitle: String = ""
    private var whyFeeTitle: String = ""
    private var description: String = ""

    /**
     * These keys are shared by newInstance and onCreate, so renaming a key on one side alone
     * leaves that text unread.
     */
    companion object {
        const val BOTTOM_SHEET_TITLE = "bottomSheetTitle"
        const val BOTTOM_SHEET_WHY_FEE = "whyFeeTitle"
        const val BOTTOM_SHEET_DESCRIPTION = "description"

        @JvmStatic
        fun newInstance(
            bottomSheetTitle: String, whyFeeTitle: String, description: String,
        ) = CancellationPolicyBottomSheet().apply {
            arguments = bundleOf(
                BOTTOM_SHEET_TITLE to bottomSheetTitle,
                BOTTOM_SHEET_WHY_FEE to whyFeeTitle,
                BOTTOM_SHEET_DESCRIPTION to description,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is created, so the custom bottom-sheet theme is
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            // Bundle.getString returns null for a missing key, and toString turns that null into
            // the text "null", which is then shown in the view.
            bottomSheetTitle = it.getString(BOTTOM_SHEET_TITLE).toString()
            whyFeeTitle = it.getString(BOTTOM_SHEET_WHY_FEE).toString()
            description = it.getString(BOTTOM_SHEET_DESCRIPTION).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
     
        layoutBinding = CancellationPollicyBottomSheetBinding.inflate(inflater, container, false)
        return layoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutBinding?.apply {
            tvTitleCancellationPolicy.text = bottomSheetTitle
            tvWhyFees.text = whyFeeTitle
            tvPolicyNote.text = description
            tvBtnOkUnderstood.setOnClickListener {
                dialog?.dismiss()
            }
            tvCancellationPolicy.setOnClickListener {
                // The title comes from the activity's resources and is null when the sheet has no
                // activity; launchWebView passes it on as is.
                launchWebView(activity?.resources?.getString(R.string.termsAndConditions),
                    "https://www.shop.example/cancel-and-reschedule-policy")
            }
        }
    }

    private fun launchWebView(title: String?, url: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.run {
            putExtra("title", title)
            putExtra("url", url)
        }
        // With no attached activity, the intent is built but never started.
        activity?.startActivity(intent)
    }
}
