package com.syrizo.rating.utils

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.syrizo.R

class RatingSubmitIntermediate : DialogFragment() {
    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var successMessage: TextView
    var successAnimationMsg: String = ""
    var successAnimationUrl: String = ""

    companion object {
        const val SUCCESS_MESSAGE = "successMessage"
        const val SUCCESS_ANIM_URL = "successAnimationUrl"

        @JvmStatic
        fun newInstance(successAnimationMsg: String, successAnimationUrl: String): RatingSubmitIntermediate{
            val fragment = RatingSubmitIntermediate()
            val args = Bundle()
            args.putString(SUCCESS_MESSAGE, successAnimationMsg)
            args.putString(SUCCESS_ANIM_URL, successAnimationUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Back press and outside taps cannot close the dialog, so it is dismissed only when the
        // animation ends or fails to load.
        isCancelable = false
        val view: View = inflater.inflate(R.layout.rating_submit_success_intermediate, container, false)
        lottieAnimationView = view.findViewById<View>(R.id.animView) as LottieAnimationView
        successMessage = view.findViewById<View>(R.id.tvSuccessTitle) as TextView
        // These keys must stay equal to SUCCESS_MESSAGE and SUCCESS_ANIM_URL, which newInstance
        // uses to write the arguments.
        successAnimationMsg = arguments?.getString("successMessage").toString()
        successAnimationUrl = arguments?.getString("successAnimationUrl").toString()

        successMessage.text = successAnimationMsg
        // Set before the URL load starts, so a failed download or parse goes to this listener, which
        // logs it and closes the dialog; it may come after the host has saved its state.
        lottieAnimationView.setFailureListener { t ->
            t.printStackTrace()
            dismissAllowingStateLoss() }
        lottieAnimationView.setAnimationFromUrl(successAnimationUrl)
        // The view does not play by itself; the animation starts once it has loaded.
        lottieAnimationView.playAnimation()
        lottieAnimationView.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Besides a failed load, the only place the dialog closes itself.
            override fun onAnimationEnd(animator: Animator) {
                dismiss() }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        return view
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Commits with state loss so showing after the host has saved its state does not throw. Any
     * IllegalStateException is swallowed, so the caller never crashes here, but the dialog may not
     * appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }
}
