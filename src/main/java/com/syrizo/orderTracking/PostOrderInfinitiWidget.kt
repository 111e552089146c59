/*
 * Shows a post-order card whose layout is inflated once at construction and then filled by
 * populateData from an InfinitiWidgetV2. Each optional field shows its view when non-empty and
 * hides it otherwise, except the tag, which can only override the plan-state text. The state value
 * then picks the card colours and whether the CTA arrow and text report taps to the listener. Each
 * population with a non-null widget ends by sliding the state area in from above.
 */
package com.syrizo.orderTracking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.syrizo.R
import com.syrizo.databinding.PostoderConfiramtionWidgetBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.orderTracking.model.InfinitiWidgetV2
import com.syrizo.orderTracking.model.Widget
import com.paytm.pgsdk.Log

import kotlin.jvm.JvmOverloads

class PostOrderInfinitiWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child as soon as
     * the view is constructed; every later update goes through this binding.
     */
    var layoutBinding: PostoderConfiramtionWidgetBinding = PostoderConfiramtionWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
    /**
     * Read only when a tap happens, so it may be set before or after populateData; while it is
     * null, taps do nothing.
     */
    var infinitiWidgetListener: IPostOrderInfinitiWidgetListener? = null

    fun populateData(data: InfinitiWidgetV2?) {
        // A null data or null widget returns without touching any view, so whatever an earlier
        // call displayed stays on screen.
        data?.widget?.let { widget ->
            if (!widget.icon.isNullOrEmpty()) {
                layoutBinding.ivInfinitiEmoji.visible()
                // Registered before the URL load starts, so a failure during that load reaches
                // this listener, which logs an empty message when the error or its message is
                // null.
                layoutBinding.ivInfinitiEmoji.setFailureListener { t ->
                    t?.printStackTrace()
                    Log.d("IVEMOJI", t?.localizedMessage ?: "")
                }
                layoutBinding.ivInfinitiEmoji.setAnimationFromUrl(widget.icon)
                layoutBinding.ivInfinitiEmoji.playAnimation()
            } else {
                layoutBinding.ivInfinitiEmoji.gone()
            }

            if (!widget.displayText.isNullOrEmpty()) {
                layoutBinding.tvDisplayText.visible()
                // Legacy mode separates block elements by blank lines.
                layoutBinding.tvDisplayText.text = HtmlCompat.fromHtml(widget.displayText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                layoutBinding.tvDisplayText.gone()
            }

            if (!widget.displaySubText.isNullOrEmpty()) {
                layoutBinding.tvSubdisplayText.visible()
                layoutBinding.tvSubdisplayText.text = HtmlCompat.fromHtml(widget.displaySubText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                layoutBinding.tvSubdisplayText.gone()
            }
            if (!widget.logo.isNullOrEmpty()) {
                layoutBinding.ivInfinitiLogo.visible()
                layoutBinding.ivInfinitiLogo.loadImage( widget.logo)
            } else {
                layoutBinding.ivInfinitiLogo.gone()
            }
            if (!widget.state.isNullOrEmpty()) {
                layoutBinding.tvPlanState.visible()
                layoutBinding.tvPlanState.text = HtmlCompat.fromHtml(widget.state ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                layoutBinding.tvPlanState.gone()
            }
            // This block writes the same tvPlanState as the state block above, so a tag replaces
            // the state's text; with no tag the state block's text and visibility stay.
            if (!widget.tag.isNullOrEmpty()) {
                layoutBinding.tvPlanState.visible()
                layoutBinding.tvPlanState.text = HtmlCompat.fromHtml(widget.tag ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (!widget.ctaText.isNullOrEmpty()) {
                layoutBinding.tvCtaText.visible()
                layoutBinding.tvCtaText.text = HtmlCompat.fromHtml(widget.ctaText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                layoutBinding.tvCtaText.gone()
            }
            // Compared ignoring case, so "Active" or "ACTIVE" take this branch, while a null state
            // or any other text such as "expired" takes the else branch.
            if (widget.state?.equals("active", true) == true) {
                layoutBinding.cvPostOrderInfinitiwidget.setCardBackgroundColor(
                    ContextCompat.getColor(
                        layoutBinding.root.context,
                        R.color.infinitiactivecolor
                    )
                )
                layoutBinding.cvPostOrderInfinitiwidget.setStrokeColor(
                    ContextCompat.getColor(
                        layoutBinding.root.context,
                        R.color.infinitiStringcolor
                    )
                )
                layoutBinding.ivPlanCta.gone()
                // In the active case the plan-state text is shown but disabled and not clickable.
                layoutBinding.tvPlanState.isClickable = false
                layoutBinding.tvPlanState.isEnabled = false

            } else {
                layoutBinding.cvPostOrderInfinitiwidget.setCardBackgroundColor(
                    ContextCompat.getColor(
                        layoutBinding.root.context,
                        R.color.infinitiinactivecolor
                    )
                )
                layoutBinding.cvPostOrderInfinitiwidget.setStrokeColor(
                    ContextCompat.getColor(
                        layoutBinding.root.context,
                        R.color.infinitiinactiveStringcolor
                    )
                )
                layoutBinding.ivPlanCta.visible()
                // Both taps report data?.widget, which at this point is the same non-null widget
                // captured when the lambda was created.
                layoutBinding.ivPlanCta.setOnClickListener {
                    infinitiWidgetListener?.onCtaClicked(data?.widget)
                }
                layoutBinding.tvCtaText.setOnClickListener {
                    infinitiWidgetListener?.onCtaClicked(data?.widget)
                }
                // Enabled here, but this method sets no click listener on tvPlanState itself.
                layoutBinding.tvPlanState.isClickable = true
                layoutBinding.tvPlanState.isEnabled = true
            }
            // Absolute pixel offsets: the view starts 100 px above its laid-out position and moves
            // down to it over 500 ms.
            val animate = TranslateAnimation(0f, 0f, -100f, 0f)
            animate.duration = 500
            layoutBinding.clStateView.startAnimation(animate)
            // Made visible right after the animation starts, so the slide runs on every call that
            // reaches this point.
            layoutBinding.clStateView.visible()

        }
    }
    /**
     * Implemented by the host to handle CTA taps; it gets the widget whose data the card was
     * showing when tapped.
     */
    interface IPostOrderInfinitiWidgetListener {
        fun onCtaClicked( widget : Widget?)
    }
}
