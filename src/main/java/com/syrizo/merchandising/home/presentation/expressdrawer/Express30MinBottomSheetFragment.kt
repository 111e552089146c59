/*
 * Shows a bottom sheet dialog that plays a Lottie animation once and then dismisses itself. The
 * animation URL comes from the "lottieUrl" argument, and a fixed hosted URL is used when that
 * argument is absent. onCreate reads the argument and onCreateView inflates the binding.
 * onViewCreated sets the window animation and starts playback. The binding only exists between
 * onCreateView and onDestroyView.
 */
package com.syrizo.merchandising.home.presentation.expressdrawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.R
import com.syrizo.databinding.BottomSheetDrawerLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class Express30MinBottomSheetFragment : Hilt_Express30MinBottomSheetFragment() {

    private var _layoutBinding: BottomSheetDrawerLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _layoutBinding!!
    private var lottieUrl: String? = null

    companion object {
        const val TAG = "Express30MinBottomSheetFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lottieUrl = arguments?.getString("lottieUrl")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBinding = BottomSheetDrawerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog window may be null here, so the safe calls skip the custom enter and exit
        // animation rather than crash.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation

        binding.lottieAnimationView.apply {
            setAnimationFromUrl(
                lottieUrl ?: "https://lottie.host/7cfefb46-deea-4c56-aecc-af950532fcd1/zrSZ0K8tdH.json"
            )
            // A repeat count of zero plays a single pass, so the fraction ends at 1 instead of
            // wrapping back to 0.
            repeatCount = 0
            playAnimation()

            addAnimatorUpdateListener {
                // The listener runs on every frame, and dismissal happens on the frame where the
                // single pass completes.
                if (it.animatedFraction == 1f) {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding here releases the destroyed
        // view hierarchy.
        _layoutBinding = null
    }
}
