/*
 * Binds one information widget into a horizontal list of cards inside a reusable RecyclerView row.
 * The constructor sets up the list's layout once. Each bind call then cancels any pending
 * indicator work, resets and applies the widget background, fills the title and subtitle, and
 * installs a new InformationWidgetAdapter built from the same WidgetData and listener. When the
 * widget has more than one mapping, a page indicator is attached half a second later on the main
 * thread. At that point the first fully visible card is written back into
 * widgetData.scrollPosition, and the selected dot follows from it.
 */
package com.syrizo.merchandising.widgets.information

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class InformationViewHolder(private val binding: CatalogChildLayoutBinding, private val configParam: WidgetConfigurationImpl?) :
    RecyclerView.ViewHolder(binding.root) {

    var informationRecyclerView: RecyclerView = binding.catalogChildRecyclerView
    private var informationChildTitle: TextView = binding.tvTitle
    private var arIndicator: SyrizoBannerIndicator = binding.arIndicator
    var viewPadding: View = binding.viewPadding
    var tvSubtitle: TextView
    var catalogChildLayout : FrameLayout
    var widgetBgImage : ImageView
    /**
     * Main-thread handler used only for the delayed indicator setup. Bind clears it first, so a
     * runnable from an earlier bind cannot act on this recycled row.
     */
    private val indicatorHandler = Handler(Looper.getMainLooper())

    init {
        tvSubtitle = binding.tvSubTitle
        catalogChildLayout = binding.catalogChildLayout
        widgetBgImage = binding.widgetBgImage

        informationRecyclerView.run {
            // Starts with no item animator. Bind installs a DefaultItemAnimator once an adapter is
            // set.
            itemAnimator = null
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = SyrizoLinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    }

    fun bind(
        widgetData: WidgetData?,
        listenerDelegate: InformationWidgetListener
    ) {
        try {
            // Runs before the empty-data return, so even a bind with nothing to show cancels the
            // indicator runnable left over from the widget this holder showed before.
            indicatorHandler.removeCallbacksAndMessages(null)
            if (widgetData == null || widgetData.widgetMappings.isNullOrEmpty()) {
                return
            }
            // The background is reset on every bind because the holder is reused. An image takes
            // priority over a colour, and the colour is tried only when there is no image.
            binding.catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
            widgetBgImage.setImageDrawable(null)
            if(!widgetData.widgetBGImage.isNullOrEmpty()){
                widgetBgImage.loadImage(widgetData.widgetBGImage)
            }else if(!widgetData.widgetBGColor.isNullOrEmpty()){
                // Color.parseColor throws on a malformed string. It is only logged here, so the
                // rest of bind still runs.
                try {
                    binding.catalogChildLayout.setBackgroundColor(Color.parseColor(widgetData.widgetBGColor))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            setWidgetTitleAndSubText(widgetData)
            val adapter = InformationWidgetAdapter(configParam, widgetData, listenerDelegate)
            informationRecyclerView.itemAnimator = DefaultItemAnimator()
            (informationRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            informationRecyclerView.adapter = adapter

            // The indicator is shown only for two or more cards. With a single card it is removed
            // from the layout.
            if (widgetData.widgetMappings!!.size > 1) {
                informationRecyclerView.onFlingListener = null
                indicatorHandler.postDelayed({
                    arIndicator.visible()
                    val layoutManager = informationRecyclerView.layoutManager as SyrizoLinearLayoutManager
                    // The position is read 500 ms after the adapter is set.
                    // findFirstCompletelyVisibleItemPosition can still return NO_POSITION (-1)
                    // when no card fits fully, so a dot is selected only for values of 0 or more.
                    if (layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                        widgetData.scrollPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                    }
                    arIndicator.attachTo(informationRecyclerView, true)
                    // The dot count equals the number of mappings, so three cards give three dots.
                    arIndicator.numberOfIndicators = widgetData.widgetMappings!!.size
                    if (widgetData.scrollPosition >= 0) {
                        arIndicator.setSelectedDotPosition(widgetData.scrollPosition)
                    }
                }, 500)
            } else {
                arIndicator.gone()
            }
        } catch (e: Exception) {
            // Any failure is only logged, so the row may be left partly bound.
            e.printStackTrace()
        }
    }

    /**
     * Shows the list and fills the header. The title and the padding view appear or hide together
     * depending on whether the name is non-empty. The subtitle shows only when subText is
     * non-empty.
     */
    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {

        informationRecyclerView.visible()
        if (!widgetData.name.isNullOrEmpty()) {
            informationChildTitle.visible()
            informationChildTitle.text = widgetData.name
            viewPadding.visible()
        } else {
            informationChildTitle.gone()
            viewPadding.gone()

        }

        if(!widgetData.subText.isNullOrEmpty()){
            tvSubtitle.visible()
            tvSubtitle.text = widgetData.subText
        }else{
            tvSubtitle.gone()
        }

    }
}
