/*
 * Shows a 0 to 10 rating slider, plays a Lottie clip for the chosen value and sends the rating on
 * when the user taps Next. onViewCreated builds the number labels, wires the seek bar and fills
 * the texts, in that order, after onCreateView has set binding. Each progress change moves
 * movingView by horizontal bias, plays that value's frame segment and stores the value in
 * progressValue. The Next click builds an ActionMetaData from questionId, progressValue and type
 * and passes it to callBack.
 */
package com.syrizo.nps.presentation.ui

import androidx.fragment.app.Fragment
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.syrizo.databinding.FragmentNPSRatingSliderBinding
import com.syrizo.nps.domain.model.ActionMetaData
import com.syrizo.nps.domain.model.Data
import com.syrizo.nps.domain.model.SelectedOptions
import com.syrizo.nps.utils.NpsFragmentCallbackListener

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

/**
 * Shows a 0 to 10 rating slider for the survey question in data and reports the chosen rating
 * through callBack. Both are set by newInstance as plain fields, so a fragment that the system
 * recreates has neither.
 */
@AndroidEntryPoint(Fragment::class)
class NPSRatingSliderFragment : Hilt_NPSRatingSliderFragment() {

    var callBack: NpsFragmentCallbackListener? = null
    var data: Data? = null

    lateinit var binding: FragmentNPSRatingSliderBinding

    /**
     * Starting rating for the seek bar; each progress change replaces it, and the Next button
     * reports whatever it holds.
     */
    var progressValue = 9

    /**
     * Falls back to -1 when data or any link down to the question is null.
     */
    private val questionId: Int get() = data?.surveyMetaInfo?.question?.id ?: -1

    private val type: String get() = data?.surveyMetaInfo?.question?.type ?: ""

    companion object {
        @JvmStatic
        fun newInstance(callBack: NpsFragmentCallbackListener, data: Data) =
            NPSRatingSliderFragment().apply {
                this.callBack = callBack
                this.data = data
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so onViewCreated and every helper below must run
        // after this.
        binding = FragmentNPSRatingSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateNumbersBelowSeekBar()
        setListenerForProgressChanged()
        setViewsData()

        binding.tvNextButton.setOnClickListener {
            // Sends the request body with the raw question text, not the HTML-parsed title, then
            // reports the same progressValue through setCurrentRating.
            callBack?.onNextClicked(
                generateRequestBody(),
                data?.surveyMetaInfo?.question?.text
            )
            callBack?.setCurrentRating(progressValue)
        }
    }

    private fun setViewsData() {
        // With no surveyMetaInfo, the method returns without touching any view, so the layout's
        // default texts and animation stay.
        val ratingQuestionItem = data?.surveyMetaInfo ?: return
        binding.npsLottieView.setAnimationFromUrl(ratingQuestionItem.question.options.assets.file)
        binding.tvTitle.text = ratingQuestionItem.question.displayText
        // The button label is replaced only when a non-empty next CTA text is given.
        if (!ratingQuestionItem.question.applicableCTAs.next.isNullOrEmpty()) {
            binding.tvSubmitProceed.text = ratingQuestionItem.question.applicableCTAs.next
        }
        // Uses FROM_HTML_MODE_LEGACY on API 24 and up, and the older one-argument fromHtml below
        // that.
        binding.tvTitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(ratingQuestionItem.question.displayText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(ratingQuestionItem.question.displayText)
        }
    }

    private fun generateRequestBody(): ActionMetaData {
        // Only the rating is filled in SelectedOptions; its other two slots stay null.
        return ActionMetaData(
            questionId,
            SelectedOptions(progressValue, null, null),
            type
        )
    }

    private fun setListenerForProgressChanged() {
        binding.customSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Any exception, such as a failed layout params cast, is printed and swallowed,
                // and the steps after it are skipped for that change.
                try {
                    // Position as a fraction of max: with a max of 10, progress 5 gives 0.5 and
                    // the view sits halfway. A null seekBar divides by 1.
                    val progressPercentage = progress.toFloat() / (seekBar?.max ?: 1)
                    val params = binding.movingView.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = progressPercentage
                    binding.movingView.layoutParams = params

                    animateLottieLogic(progress)

                    // Set last, so if an earlier step throws, progressValue keeps the previous
                    // rating.
                    progressValue = progress

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // no-op
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // no-op
            }
        })

        // The listener is already registered, so a change in progress made here runs
        // onProgressChanged just like a drag. The animated form is used only on API 24 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.customSeekBar.setProgress(progressValue, true)
        } else {
            binding.customSeekBar.progress = progressValue
        }

        // Plays the starting value's segment directly, without relying on a progress callback.
        animateLottieLogic(progressValue)


        // Uses a hard-coded 9 rather than reading progressValue, so this has to change along with
        // progressValue's default.
        val progressPercentage =
            9f / binding.customSeekBar.max

        // Slides movingView from its current bias to the start position over the animator's
        // one-second duration.
        smoothAnimateBias(binding.movingView, progressPercentage, firstTime = true)
    }

    private fun animateLottieLogic(progress: Int) {
        // Clears earlier listeners so repeated progress changes do not pile up listeners on the
        // view.
        binding.npsLottieView.removeAllAnimatorListeners()
        // When frames is null, the segment stays 1 to 1.
        val frames = data?.surveyMetaInfo?.question?.options?.assets?.frames
        var startFrame = 1
        var endFrame = 1

        if (frames != null) {
            // Progress outside 0..10 matches no branch and also leaves the segment at 1 to 1.
            when (progress) {
                0 -> {
                    startFrame = frames.`0`.start
                    endFrame = frames.`0`.end
                }

                1 -> {
                    startFrame = frames.`1`.start
                    endFrame = frames.`1`.end
                }

                2 -> {
                    startFrame = frames.`2`.start
                    endFrame = frames.`2`.end
                }

                3 -> {
                    startFrame = frames.`3`.start
                    endFrame = frames.`3`.end
                }

                4 -> {
                    startFrame = frames.`4`.start
                    endFrame = frames.`4`.end
                }

                5 -> {
                    startFrame = frames.`5`.start
                    endFrame = frames.`5`.end
                }

                6 -> {
                    startFrame = frames.`6`.start
                    endFrame = frames.`6`.end
                }

                7 -> {
                    startFrame = frames.`7`.start
                    endFrame = frames.`7`.end
                }

                8 -> {
                    startFrame = frames.`8`.start
                    endFrame = frames.`8`.end
                }

                9 -> {
                    startFrame = frames.`9`.start
                    endFrame = frames.`9`.end
                }

                10 -> {
                    startFrame = frames.`10`.start
                    endFrame = frames.`10`.end
                }
            }
        }
        // Limits playback to the chosen value's frame segment.
        binding.npsLottieView.setMinAndMaxFrame(startFrame, endFrame)

        binding.npsLottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {
                // Reads progressValue when the repeat happens, not the progress passed in; at 10
                // the animation pauses at its first repeat.
                if (progressValue == 10) {
                    binding.npsLottieView.pauseAnimation()

                }
            }
        })

        binding.npsLottieView.playAnimation()
    }

    private fun smoothAnimateBias(
        view: LinearLayout,
        targetBias: Float,
        firstTime: Boolean
    ) {
        // Throws if movingView's parent does not give it ConstraintLayout params.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        val startBias = params.horizontalBias
        val valueAnimator = ValueAnimator.ofFloat(startBias, targetBias)
        // Each frame reassigns the layout params so the new bias takes effect.
        valueAnimator.addUpdateListener { animation ->
            val updatedParams = view.layoutParams as ConstraintLayout.LayoutParams
            updatedParams.horizontalBias = animation.animatedValue as Float
            view.layoutParams = updatedParams
        }
        valueAnimator.duration = 1000L
        valueAnimator.start()
    }

    private fun populateNumbersBelowSeekBar() {
        // Adds eleven labels, one for each seek bar value from 0 to 10.
        for (i in 0..10) {
            val textView = TextView(context)
            // Every label except 10 gets a trailing space.
            val text = if (i == 10) "$i" else "$i "
            textView.text = text
            textView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            // Weight 1 spreads the eleven labels evenly across seekNumber.
            val textViewLayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                    , 1f
                )
            // Label 10 is aligned to the end so it sits at the right edge, and all others align to
            // the start.
            textView.gravity = if (i == 10) Gravity.END else Gravity.START
            textView.minEms = 1

            textViewLayoutParams.setMargins(
                0, 0, 0, 0
            )
            textView.layoutParams = textViewLayoutParams

            textView.setOnClickListener {
                // Setting progress runs the seek bar listener, which moves the indicator, plays
                // the clip and updates progressValue.
                binding.customSeekBar.progress = i
            }

            binding.seekNumber.addView(textView)

            if (i == 10) return
        }
    }

}
