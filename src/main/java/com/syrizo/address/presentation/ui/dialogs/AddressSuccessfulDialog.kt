/*
 * Shows a bottom sheet that the user cannot close, plays a one-shot success animation in it,
 * dismisses itself when the animation ends and then notifies an optional listener. Callers create
 * and show it through the companion helper and may then attach the listener with
 * setCallbackForAddressSuccessful. The listener is read only when the animation ends, so attaching
 * it after show still works if it happens before then.
 */
package com.syrizo.address.presentation.ui.dialogs

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.syrizo.R
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.databinding.DialogAddressSuccessfulBinding

class AddressSuccessfulDialog : BaseBottomSheetDialogFragment() {

    private lateinit var _binding: DialogAddressSuccessfulBinding
    private val binding get() = _binding

    companion object {
        const val TAG = "AddressSuccessfulDialog"
        fun showAddressSuccessfulDialog(activity: AppCompatActivity): AddressSuccessfulDialog {
            val destoryAddressDialog = AddressSuccessfulDialog()
            // Back presses and outside taps cannot close the sheet, so the end of the animation is
            // the only dismissal path here.
            destoryAddressDialog.isCancelable = false
            destoryAddressDialog.show(activity.supportFragmentManager)
            return destoryAddressDialog
        }
    }

    /**
     * Stays null when no listener is attached, and then the end of the animation only dismisses
     * the sheet.
     */
    private var callback: IonAddressSuccessfulAdded? = null

    interface IonAddressSuccessfulAdded {
        fun onAddressSuccessfulAdded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAddressSuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animationView = binding.lavAddress
        animationView.setAnimation(R.raw.address_successful)
        animationView.setFailureListener { result -> result.printStackTrace() }
        animationView.playAnimation()
        // Only the end event is acted on, so adding the listener just after playAnimation loses
        // nothing even if the start event has already passed.
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Dismissing with state loss allowed lets this run even after the host has saved
                // its state, and the listener is notified only once the sheet is gone.
                dismissAllowingStateLoss()
                callback?.onAddressSuccessfulAdded()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    internal fun setCallbackForAddressSuccessful(listener: IonAddressSuccessfulAdded) {
        this.callback = listener
    }
}
