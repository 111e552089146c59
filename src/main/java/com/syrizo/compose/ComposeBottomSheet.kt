/*
 * Bottom sheet whose body is a Compose tree. The dialog uses the ComposeBottomSheetDialogTheme
 * style and the view is a bare ComposeView. Once that view exists, its content is set to the
 * subclass's Content composable.
 */
package com.syrizo.compose

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrizo.R

abstract class ComposeBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ComposeBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? ComposeView)?.setContent {
            Content()
        }
    }

    /**
     * Subclasses supply the sheet's UI here; it is composed inside the ComposeView created in
     * onCreateView.
     */
    @Composable
    abstract fun Content()

}
