/*
 * Binds one grid widget row in a RecyclerView: it picks the row's background, installs a layout
 * manager, rebuilds the size configuration from the grid data and attaches a new GridWidgetAdapter
 * that forwards item taps to the listener. Because holders are recycled, bind first cancels any
 * background image request from the previous bind and clears the background, and each visibility
 * change in setWidgetTitleAndSubText has both branches. The layout manager and configParam must be
 * set before the adapter is created, since the adapter receives configParam.
 */
package com.syrizo.merchandising.widgets.grid

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.syrizo.databinding.WidgetGridViewBinding
import com.syrizo.merchandising.adapter.layoutManager.SyrizoGridLayoutManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.GridWidgetData
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

internal class GridWidgetViewHolder(
    private val binding: WidgetGridViewBinding ,
    private var configParam: WidgetConfigurationImpl? = null,
    private val widgetConfigurationFactory: WidgetConfigurationFactory? = null,
) : RecyclerView.ViewHolder(binding.root) {
    var gridRecyclerView: RecyclerView = binding.gridRecyclerView
    var catalogChildTitle: TextView = binding.tvTitle
    var viewPadding: View = binding.viewPadding
    var tvSubtitle: TextView = binding.tvSubTitle
    /**
     * Held so the next bind can cancel a load that is still running; otherwise an image for an
     * earlier widget could arrive and replace this row's background.
     */
    private var backgroundRequest: Disposable? = null
    fun bind(viewType: Int, widgetData: WidgetData?, listenerDelegate: GridWidgetListener?) {
        // Any exception is only printed, which can leave the row partly bound instead of crashing
        // the list.
        try {
            widgetData?.gridWidgetData?.let {
                backgroundRequest?.dispose()
                backgroundRequest = null
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.root.background = null
                if (widgetData != null) {
                    // A background image takes priority over a color. While it loads, or if it
                    // fails, the row stays transparent because onStart and onError do nothing.
                    if (!widgetData.widgetBGImage.isNullOrEmpty()) {
                        val request = ImageRequest.Builder(itemView.context)
                            .data(widgetData.widgetBGImage)
                            .target(object : Target{
                                override fun onStart(placeholder: Drawable?) {
                                }

                                override fun onError(error: Drawable?) {
                                }

                                override fun onSuccess(result: Drawable) {
                                    binding.root.background = result
                                }

                            }).build()
                        backgroundRequest = Coil.imageLoader(itemView.context).enqueue(request)
                    } else if (!widgetData.widgetBGColor.isNullOrEmpty()) {
                        // Color.parseColor throws on a malformed string. The background is then
                        // left transparent and the rest of the widget is still bound.
                        runCatching { Color.parseColor(widgetData.widgetBGColor) }.getOrNull()?.let { color ->
                            binding.root.setBackgroundColor(color)
                        }
                    } else {
                        configParam?.let {
                        }
                    }
                }
                binding.apply {
                    bindRecyclerViewData(it)
                    // Rebuilt on every bind that has grid data, using the default 12dp column gap.
                    configParam = GridWidgetConfiguration(
                        cardSize = it.cardSize,
                        isCarousel = it.isCorousal,
                        isTitle = it.cardTitle
                    )
                    configParam?.calculateDimensions()
                }
            }

            // Runs even without grid data. In that case configParam is whatever the previous bind
            // or the constructor left, and if it is null the adapter becomes null and the list is
            // emptied.
            if (widgetData != null) {
                setWidgetTitleAndSubText(widgetData)
                val gridWidgetAdapter =
                    configParam?.let {
                        GridWidgetAdapter(
                            widgetData,
                            false,
                            it,
                            listenerDelegate
                        )
                    }
                gridRecyclerView.adapter = gridWidgetAdapter
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun bindRecyclerViewData(gridData: GridWidgetData){
        binding.gridRecyclerView.apply {
            isNestedScrollingEnabled = false
            // Carousels scroll horizontally with noOfrows as the span count; otherwise noOfColumn
            // is passed to SyrizoGridLayoutManager.
            layoutManager = if (gridData.isCorousal) {
                GridLayoutManager(context, gridData.noOfrows,  GridLayoutManager.HORIZONTAL, false)
            }else{
                SyrizoGridLayoutManager(context,  gridData.noOfColumn)
            }
            // Lets cards draw into the list's padding area.
            clipToPadding = false
        }
    }

    private fun setWidgetTitleAndSubText(
        widgetData: WidgetData
    ) {
        gridRecyclerView.visible()
        // The title and the padding view are shown or hidden together; the subtitle is handled
        // separately.
        if (!widgetData.name.isNullOrEmpty()) {
            catalogChildTitle.visible()
            catalogChildTitle.text = widgetData.name
            viewPadding.visible()
        } else {
            catalogChildTitle.gone()
            viewPadding.gone()
        }
        if (!widgetData.subText.isNullOrEmpty()) {
            tvSubtitle.visible()
            tvSubtitle.text = widgetData.subText
        } else {
            tvSubtitle.gone()
        }

    }


}
