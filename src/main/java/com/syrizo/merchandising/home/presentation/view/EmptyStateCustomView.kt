/*
 * Shows one of three fixed empty or error states inside a card: the constructor inflates the
 * layout into the card and looks up its four child views, and populateView sets text and image for
 * the chosen EmptyStateTypes value. Reload taps are routed through a listener field, so the host
 * can register it with setReloadClickListener before or after populateView.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.syrizo.R
import com.syrizo.merchandising.home.utils.gone

class EmptyStateCustomView : CardView {
    /**
     * Read when the reload icon is tapped, not when the click handler is created, so a listener
     * set after populateView still gets the call. If it is null, taps do nothing.
     */
    var iEmptyStateClickListenerP: IEmptyStateClickListener? = null

    val tvWarningMsg: TextView
    val tvSubTitle: TextView
    val ivStateImage: ImageView
    val ivReload: ImageView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Because attachToRoot is true, the returned view is this card itself, and the four
        // children below are looked up inside it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_emptystate_screen, this, true)
        tvWarningMsg = view.findViewById(R.id.tvWarningMsg)
        tvSubTitle = view.findViewById(R.id.tvSubTitle)
        ivStateImage = view.findViewById(R.id.ivStateImage)
        ivReload = view.findViewById(R.id.ivReload)
    }

    /**
     * Each call overwrites the title text and the image. tvSubTitle is written only for
     * NO_SAVED_ADDRESS, so the other states keep whatever subtitle the layout or an earlier call
     * left behind.
     */
    fun populateView(
        emptyStateTypes: EmptyStateTypes,
        warningMsg: String = ""
    ) {
        this.invalidate()
        when (emptyStateTypes) {
            EmptyStateTypes.NO_INTERNET_CONNECTIVITY_STATE -> {
                tvWarningMsg.text =
                    "There is an issue with the network connection. Please check your settings and try again."
                ivStateImage.setImageResource(R.drawable.img_no_connectivity)
            }
            EmptyStateTypes.API_FAILURE -> {
                tvWarningMsg.text = "Oops! Something went wrong. \nPlease try again."
                ivStateImage.setImageResource(R.drawable.img_no_connectivity)
            }
            EmptyStateTypes.NO_SAVED_ADDRESS -> {
                tvWarningMsg.text = context.getString(R.string.txt_no_saved_address_title)
                tvSubTitle.text = context.getString(R.string.txt_no_saved_address_sub_title)
                ivStateImage.setImageResource(R.drawable.ic_noaddress_found)
                // This branch is the only one here that touches ivReload's visibility. The other
                // states leave it as it was.
                ivReload.gone()
            }
        }
        // Set again on every call, replacing the previous click listener, so repeated calls do not
        // stack handlers.
        ivReload.setOnClickListener {
            iEmptyStateClickListenerP?.onReloadClicked()
        }
    }

    enum class EmptyStateTypes {
        NO_INTERNET_CONNECTIVITY_STATE,
        API_FAILURE,
        NO_SAVED_ADDRESS
    }

    /**
     * Has the same effect as assigning iEmptyStateClickListenerP directly; the click handler picks
     * up the new listener on the next tap.
     */
    fun setReloadClickListener(listener: IEmptyStateClickListener) {
        iEmptyStateClickListenerP = listener
    }

    interface IEmptyStateClickListener {
        fun onReloadClicked()
    }
}
