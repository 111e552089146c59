/*
 * Binds one categories widget into a four-column grid of items. Init sets up the grid and passes
 * the column count to the shared configuration, which also supplies the margins. Bind then applies
 * a background, the title and subtitle, and a fresh CategoriesWidgetAdapter. A background image is
 * loaded asynchronously with Coil onto the root view, and the request is kept so the next bind can
 * cancel it. A background color is used only when there is no image.
 */
package com.syrizo.merchandising.widgets.categories

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.syrizo.databinding.WidgetGridViewBinding
import com.syrizo.merchandising.adapter.layoutManager.SyrizoGridLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class CategoriesWidgetViewHolder(
    private val binding: WidgetGridViewBinding,
    private val configParam: WidgetConfigurationImpl?,
) :
    RecyclerView.ViewHolder(binding.root) {

    var gridRecyclerView: RecyclerView = binding.gridRecyclerView
    var catalogChildTitle: TextView = binding.tvTitle
    var viewPadding: View = binding.viewPadding
    var tvSubtitle: TextView = binding.tvSubTitle
    private val spanCount = 4
    private var bgImageRequest: Disposable? = null

    init {
        // The configuration gets the same span count as the layout manager below, so both hold 4.
        configParam?.let { (configParam as CategoriesWidgetConfiguration).spanCount = spanCount }
        with(binding.gridRecyclerView) {
            this.itemAnimator = null
            this.isNestedScrollingEnabled = false
            this.setHasFixedSize(true)
            this.layoutManager = SyrizoGridLayoutManager(context, spanCount)
            this.clipToPadding = false
            // At most one CategoriesItemDecoration is added, and only when there is a
            // configuration, since its column margins and side margin come from it.
            if (this.itemDecorationCount == 0 && configParam != null) {
                val marginInColumn = (configParam as CategoriesWidgetConfiguration).marginInColumns
                val sideMargin = (configParam as CategoriesWidgetConfiguration).sideMargin
                this.addItemDecoration(CategoriesItemDecoration(spanCount, true, marginInColumn, sideMargin))
            }
        }
    }


    fun bind(viewType: Int, widgetData: WidgetData?, listenerDelegate: CategoriesWidgetListener) {
        widgetData?.let {
            try {
                // A recycled holder first drops the previous widget's background and cancels its
                // pending image load, so a late result can't paint over this widget.
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.root.background = null
                bgImageRequest?.dispose()
                bgImageRequest = null
                if (!widgetData.widgetBGImage.isNullOrEmpty()) {
                    val request = ImageRequest.Builder(itemView.context)
                        .data(widgetData.widgetBGImage)
                        .target(object : Target{
                            override fun onError(error: Drawable?) {
                            }

                            override fun onStart(placeholder: Drawable?) {
                            }

                            // Only success changes the background; on error or while loading it
                            // stays cleared.
                            override fun onSuccess(result: Drawable) {
                                binding.root.background = result
                            }

                        })
                        .build()
                    val imageLoader = Coil.imageLoader(itemView.context)
                    bgImageRequest = imageLoader.enqueue(request)
                } else if (!widgetData.widgetBGColor.isNullOrEmpty()) {
                    // A malformed color string leaves the background cleared, and the title and
                    // adapter are still set up.
                    runCatching { Color.parseColor(widgetData.widgetBGColor) }.getOrNull()?.let { binding.root.setBackgroundColor(it) }
                }
                setWidgetTitleAndSubText(widgetData)
                with(gridRecyclerView) {
                    // A new adapter is built on every bind; without a configuration the grid is
                    // left with no adapter.
                    this.adapter = if (configParam != null) CategoriesWidgetAdapter(widgetData, false, configParam, listenerDelegate)  else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The grid is always shown. The title and the padding view share one visibility, and the
     * subtitle is shown or hidden on its own.
     */
    private fun setWidgetTitleAndSubText(widgetData: WidgetData) {
        gridRecyclerView.visible()
        if (widgetData.name.isNullOrEmpty().not()) {
            catalogChildTitle.visible()
            catalogChildTitle.text = widgetData.name
            viewPadding.visible()
        } else {
            catalogChildTitle.gone()
            viewPadding.gone()
        }
        if (widgetData.subText.isNullOrEmpty().not()) {
            tvSubtitle.visible()
            tvSubtitle.text = widgetData.subText
        } else {
            tvSubtitle.gone()
        }
    }

}
