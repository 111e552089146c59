/*
 * A card view that inflates the nudge layout, fills it with a label, a CTA text and, when the
 * asset is a usable URL, a Lottie animation, and forwards taps on the CTA and the close icon to
 * npsNudgeCallBackListener. A touch listener lets the user drag clTopSlideAnimationLayout sideways
 * between -50dp and 16dp. closeTheView snaps it back to 16dp once and then sets isClosed, which
 * the next drag clears. closeAndGone slides flBgCloseIcon toward the layout's x and runs a
 * callback when that ends. resetToOriginalPosition undoes that slide.
 */
package com.syrizo.nps.presentation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.webkit.URLUtil
import androidx.cardview.widget.CardView
import com.syrizo.R
import com.syrizo.databinding.NpsNudgeLayoutBinding
import com.syrizo.nps.domain.model.NudgeMetaInfo

class NPSCustomNudge  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    var binding: NpsNudgeLayoutBinding
    /**
     * Starts at 16dp, the x that the slide layout snaps back to; each ACTION_DOWN replaces it with
     * the layout's current x.
     */
    private var originalX: Float = resources.getDimension(R.dimen._16dp)
    private var initialX: Float = originalX
    /**
     * Left limit for a drag, used as the negative bound when clamping.
     */
    private val maxDragDistance = resources.getDimension(R.dimen._50dp)
    var npsNudgeCallBackListener: NPSNudgeCallBackListener? = null
    var isClosed = false
    var flag = false

    init {
        // Attaches the inflated layout to this card, so its views become children of the nudge.
        binding = NpsNudgeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initTouchListener()
    }

    fun populateViews(nudgeData: NudgeMetaInfo) {
        initOutlineForView()
        binding.npsNudgeLottie.setFailureListener { task ->
            task.printStackTrace()
        }
        // Loads only URLs that end in json or lottie and that URLUtil accepts; anything else
        // leaves the Lottie view untouched.
        if(!nudgeData.asset.isNullOrEmpty() && (nudgeData.asset.endsWith("json") || nudgeData.asset.endsWith("lottie")) && URLUtil.isValidUrl(nudgeData.asset)){
            binding.npsNudgeLottie.setAnimationFromUrl(nudgeData.asset)
            binding.npsNudgeLottie.playAnimation()
        }
        binding.npsNudgeLabel.text = nudgeData.label
        binding.tvRateNpsCta.text = nudgeData.ctaLabel
        // Listeners are set on each call; while npsNudgeCallBackListener is null, taps do nothing.
        binding.tvRateNpsCta.setOnClickListener {
            npsNudgeCallBackListener?.onRateCtaClick()
        }
        binding.flBgCloseIcon.setOnClickListener {
            npsNudgeCallBackListener?.onCloseCtaClick()
        }
    }

    fun setCallBackListener(listener: NPSNudgeCallBackListener) {
        this.npsNudgeCallBackListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener() {
        binding.clTopSlideAnimationLayout.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // rawX is in screen coordinates, so the finger delta is unaffected by the
                    // layout moving under it.
                    initialX = event.rawX
                    originalX = view.x
                }

                MotionEvent.ACTION_MOVE -> {
                    var dx = event.rawX - initialX
                    var targetX = originalX + dx
                    // Restrict drag distance
                    targetX = targetX.coerceIn(-maxDragDistance, resources.getDimension(R.dimen._16dp))
                    // Zero duration makes the layout follow the finger at once.
                    view.animate()
                        .x(targetX)
                        .y(view.y)
                        .setDuration(0)
                        .start()
                    // Any drag clears isClosed so closeTheView will animate the snap back again.
                    isClosed = false
                }

                else -> return@setOnTouchListener false
            }
            true
        }
    }

    private fun initOutlineForView() {
        binding.clTopSlideAnimationLayout.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Rounds the layout's corners by 16dp; clipToOutline below makes its children clip
                // to this shape.
                outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, resources.getDimension(R.dimen._16dp))
            }
        }
        binding.clTopSlideAnimationLayout.clipToOutline = true
        binding.clTopSlideAnimationLayout.elevation = resources.getDimension(R.dimen._3dp)
    }

    fun closeTheView() {
        // The guard keeps repeated calls from restarting the animation until a drag resets the
        // flag.
        if (!isClosed) {
            binding.clTopSlideAnimationLayout.apply {
                animate()
                    .x(resources.getDimension(R.dimen._16dp))
                    .y(y) // Keep the current y position
                    .setDuration(300)
                    .start()
            }
            isClosed = true
        }
    }

    fun closeAndGone(onAnimationEnd: () -> Unit = {}) {
        // The icon's translationX is animated from its current value to this x minus the icon's
        // own x, moving it by the gap between the two.
        val parentX = binding.clTopSlideAnimationLayout.x

        // Setup bgCloseIcon animation with ObjectAnimator
        val flBgCloseAnimator = ObjectAnimator.ofFloat(
            binding.flBgCloseIcon, "translationX",
            parentX - binding.flBgCloseIcon.x
        )

        AnimatorSet().apply {
            playTogether(flBgCloseAnimator)
            duration = 400
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Runs after the 400 ms slide finishes.
                    onAnimationEnd.invoke()
                }
            })
            start()
        }
    }

    fun resetToOriginalPosition() {
        // Undoes only the icon slide from closeAndGone; the drag position of the slide layout is
        // left as is.
        binding.flBgCloseIcon.translationX = 0f
    }
}
