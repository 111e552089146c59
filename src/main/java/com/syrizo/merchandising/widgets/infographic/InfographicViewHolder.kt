/*
 * Binds one horizontal infographic row: a nested RecyclerView of items, an optional title and
 * subtitle, a background image or colour, and a dot indicator. The constructor sets up the nested
 * list once. Each bind resets the background, fills the texts, swaps the item decoration by theme
 * and installs a new InfographicWidgetAdapter. For more than one mapping, it then schedules the
 * indicator setup on a main-thread handler. Every bind first cancels the pending indicator job, so
 * a recycled holder does not apply dots for the widget it showed before. The scroll position read
 * back is written onto the WidgetData passed in.
 */
package com.syrizo.merchandising.widgets.infographic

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
import com.syrizo.merchandising.adapter.itemDecoration.ShortItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.defaults.DefaultItemDecoration
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory

class InfographicViewHolder(
    private val binding: CatalogChildLayoutBinding,
    private val widgetConfigurationFactory: WidgetConfigurationFactory,
    private val backgroundColor: Int = Color.WHITE
) : RecyclerView.ViewHolder(binding.root) {

    var infographicRecyclerView: RecyclerView = binding.catalogChildRecyclerView
    private var informationChildTitle: TextView = binding.tvTitle
    private var arIndicator: SyrizoBannerIndicator = binding.arIndicator
    var viewPadding: View = binding.viewPadding
    var tvSubtitle: TextView = binding.tvSubTitle
    var catalogChildLayout: FrameLayout = binding.catalogChildLayout
    var widgetBgImage: ImageView = binding.widgetBgImage
    /**
     * Bound to the main looper, so the delayed indicator block runs on the UI thread; one handler
     * serves every bind of this holder, which lets each bind cancel the job left by the one
     * before.
     */
    private val indicatorHandler = Handler(Looper.getMainLooper())

    init {
        binding.catalogChildRecyclerView.apply {
            // Animations stay off only until the first bind with mappings installs a
            // DefaultItemAnimator.
            this.itemAnimator = null
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // The delayed indicator block casts the layout manager to SyrizoLinearLayoutManager,
            // so swapping in another type makes that cast throw.
            layoutManager = SyrizoLinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        // This constructor colour shows only until a bind with mappings, which clears the row to
        // transparent before choosing its own background.
        binding.catalogChildLayout.setBackgroundColor(backgroundColor)
    }


    /**
     * With null data or no mappings nothing is touched, so the views keep whatever the last bind
     * left. Any exception is printed and ends the bind partway through; a colour string
     * Color.parseColor rejects only leaves the row transparent.
     */
    fun bind(widgetData: WidgetData?, listenerDelegate: InfographicWidgetListener) {
        try {
            if (widgetData != null && !widgetData.widgetMappings.isNullOrEmpty()) {
                binding.catalogChildLayout.setBackgroundColor(Color.TRANSPARENT)
                widgetBgImage.setImageDrawable(null)
                // A background image wins over a colour; with neither, the row stays transparent
                // and the image view empty.
                if(widgetData.widgetBGImage.isNullOrEmpty().not()){
                    widgetBgImage.loadImage(widgetData.widgetBGImage)
                }else if(widgetData.widgetBGColor.isNullOrEmpty().not()) {
                    runCatching { Color.parseColor(widgetData.widgetBGColor) }.getOrNull()?.let {
                        binding.catalogChildLayout.setBackgroundColor(it)
                    }
                }
                setWidgetTitleAndSubText(widgetData)
                // With no theme, the decoration left by an earlier bind stays in place.
                widgetData.pdtTheme?.let {
                    addItemDecoration(it)
                }
                // A fresh adapter is built on every bind, tied to this widgetData and listener.
                val infographicWidgetAdapter =
                    InfographicWidgetAdapter(
                        widgetConfigurationFactory,
                        widgetData,
                        listenerDelegate
                    )
                infographicRecyclerView.itemAnimator = DefaultItemAnimator()
                (infographicRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                infographicRecyclerView.apply {
                    adapter = infographicWidgetAdapter
                }
                // Drops any indicator job still waiting from the previous bind before deciding
                // whether to schedule a new one.
                indicatorHandler.removeCallbacksAndMessages(null)
                // Reads as (size ?: 0) > 1 because the elvis operator binds tighter than the
                // comparison; e.g. three mappings get three dots, while one mapping hides the
                // indicator.
                if (widgetData.widgetMappings?.size ?: 0 > 1) {
                    infographicRecyclerView.onFlingListener = null
                    // This block runs 500 ms later, outside the try, so an exception thrown inside
                    // it is not caught by bind's handler.
                    indicatorHandler.postDelayed({
                        arIndicator.visible()
                        val pos =
                            (infographicRecyclerView.layoutManager as SyrizoLinearLayoutManager).findFirstVisibleItemPosition()
                        // The first fully visible position is stored only when some item is
                        // visible. It can still be NO_POSITION (-1) when no item fits whole, and
                        // then the check below leaves the selected dot unset; e.g. items 0–2 fully
                        // shown stores 0.
                        if (pos != RecyclerView.NO_POSITION)
                            widgetData.scrollPosition = (infographicRecyclerView.layoutManager as SyrizoLinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        arIndicator.attachTo(infographicRecyclerView, true)
                        arIndicator.setNumberOfIndicators(widgetData.widgetMappings!!.size)
                        if (widgetData.scrollPosition >= 0)
                            arIndicator.setSelectedDotPosition(widgetData.scrollPosition)
                    }, 500)
                } else {
                    arIndicator.gone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the decoration at index 0 if there is one and inserts the new one at index 0, so
     * repeated binds replace it rather than stack. E.g. Infographic-Theme2 then Infographic-Theme5
     * swaps ShortItemDecoration for DefaultItemDecoration. These four names match keys in
     * InfographicWidgetPDT, so renaming a theme means changing both places.
     */
    private fun addItemDecoration(style: String) {
        if (infographicRecyclerView.itemDecorationCount > 0)
            infographicRecyclerView.removeItemDecorationAt(0)
        when (style) {
            "Infographic-Theme1",
            "Infographic-Theme2",
            "Infographic-Theme3",
            "Icon-supported-text-Theme1" ->
                infographicRecyclerView.addItemDecoration(ShortItemDecoration(),0)
            else -> infographicRecyclerView.addItemDecoration(DefaultItemDecoration(),0)
        }
    }

    /**
     * The padding view is shown and hidden together with the title, while the subtitle is toggled
     * on its own; an empty string counts the same as null.
     */
    private fun setWidgetTitleAndSubText(packet: WidgetData) {
        infographicRecyclerView.visible()
        if (packet.name.isNullOrEmpty().not()) {
            informationChildTitle.visible()
            informationChildTitle.text = packet.name
            viewPadding.visible()
        } else {
            informationChildTitle.gone()
            viewPadding.gone()
        }
        if (packet.subText.isNullOrEmpty().not()) {
            tvSubtitle.visible()
            tvSubtitle.text = packet.subText
        } else tvSubtitle.gone()
    }

}
