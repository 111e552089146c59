/*
 * Turns a widget's list of WidgetDetail cards into themed card views. Every position shares one
 * view type, derived from widgetData.pdtTheme. That type picks both a side margin and the text
 * style used to measure the first card's description each time a holder is created. The measured
 * height is kept in firstCardTextHeight, which all holders share, and each bind pins its
 * description to that height so the cards line up. Binding then reads the theme's InformationPDT
 * config for corners, elevation, margins, padding and text styles, and forwards clicks and attach
 * events to the listener.
 */
package com.syrizo.merchandising.widgets.information

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.WidgetInformationItemBinding
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class InformationWidgetAdapter(
    private val widgetConfiguration: WidgetConfigurationImpl?,
    private val widgetData: WidgetData,
    private val listenerDelegate: InformationWidgetListener?
) :
    RecyclerView.Adapter<InformationWidgetAdapter.WidgetViewHolder>(), BaseAdapter {
    /**
     * Read directly from widgetData. InformationViewHolder builds this adapter only when the list
     * is non-empty, and the index 0 reads in init and onCreateViewHolder rely on that.
     */
    private val items: List<WidgetDetail>? = widgetData.widgetMappings
    /**
     * Starts as WRAP_CONTENT and is replaced by the measured pixel height each time a holder is
     * created.
     */
    private var firstCardTextHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private var firstCardTextLength: Int = 0

    companion object {
        const val LAYOUT_NAME_THEME1 = 1
        const val LAYOUT_NAME_THEME2 = 2
        const val LAYOUT_NAME_THEME3 = 3
        const val LAYOUT_NAME_THEME4 = 4
        const val LAYOUT_NAME_THEME5 = 5
        const val LAYOUT_NAME_THEME6 = 6
        const val LAYOUT_NAME_THEME7 = 7
        const val LAYOUT_NAME_THEME8 = 8
        const val LAYOUT_NAME_THEME9 = 9
    }

    init {
        firstCardTextLength = widgetData.widgetMappings?.get(0)?.text?.length ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Depends only on the widget theme, never on the position, so all cards share one view
        // type. A null or unknown theme gives 0.
        return when (widgetData.pdtTheme) {
            "Information-Theme1" -> LAYOUT_NAME_THEME1
            "Information-Theme2" -> LAYOUT_NAME_THEME2
            "Information-Theme3" -> LAYOUT_NAME_THEME3
            "Information-Theme4" -> LAYOUT_NAME_THEME4
            "Information-Theme5" -> LAYOUT_NAME_THEME5
            "Information-Theme6" -> LAYOUT_NAME_THEME6
            "Information-Theme7" -> LAYOUT_NAME_THEME7
            "Information-Theme8" -> LAYOUT_NAME_THEME8
            "Information-Theme9" -> LAYOUT_NAME_THEME9
            else -> 0
        }
    }


    /**
     *
     * Returns a new WidgetViewHolder with the inflated information item layout
     * and measures the first card's description height for the given theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        // Inflate our layout into layoutView
        // and pass it to the view holder
        // Return the viewholder with inflated layout
        val itemBinding = WidgetInformationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Measurement runs on every holder creation and always uses the first card's text, so
        // every holder ends up with the same height value.
        items?.let {
            val margin = when (viewType) {
                // Themes 1, 3, 4, 6 and 8 subtract 56 dp from the width, and the others use the
                // full width. For example, if Utils.dpToPx(56) returns 168 on a 1080 px wide
                // display, the text is measured within 912 px.
                LAYOUT_NAME_THEME1, LAYOUT_NAME_THEME6, LAYOUT_NAME_THEME8, LAYOUT_NAME_THEME3, LAYOUT_NAME_THEME4 -> Utils.dpToPx(
                    56
                )
                else -> 0
            }
            firstCardTextHeight = getHeightOfTextDescription(
                parent.context, it[0].text,
                itemBinding.tvDescription,
                margin, InformationPDT.getInformationPDTFromStyle(viewType)
            )
        }

        return WidgetViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        items?.let {
            holder.bind(it[position], position, listenerDelegate)
        }
    }


    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Fires each time a card's view is attached, including when it scrolls back into view, and
        // passes the card's current adapter position.
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }

    /**
     *
     * Measures the height of the description text laid out
     * within the screen width minus the given margin
     *
     */
    private fun getHeightOfTextDescription(
        context: Context,
        text: CharSequence?,
        textView: TextView,
        margin: Int,
        pdtStyle: InformationPDTModel
    ): Int {
        // The base for the measurement is the full display width, not the parent's width.
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        val deviceWidth = point.x - margin

        // The typeface is reset and then the theme's text style is applied, so the measurement
        // uses the same appearance that bind later gives the description.
        textView.typeface = Typeface.DEFAULT
        textView.setText(text, TextView.BufferType.SPANNABLE)

        TextViewCompat.setTextAppearance(textView, pdtStyle.textStyle)
        // AT_MOST lets the lines wrap at the computed width. The UNSPECIFIED height lets the view
        // report the full height of all the wrapped lines.
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(
                deviceWidth,
                View.MeasureSpec.AT_MOST
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return textView.measuredHeight
    }

    inner class WidgetViewHolder(private val itemBinding: WidgetInformationItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            itemData: WidgetDetail,
            position: Int,
            listenerDelegate: InformationWidgetListener?
        ) {
            try {
                // Uses the description height measured for the first card
                itemBinding.tvDescription.height = firstCardTextHeight
                // With no theme, this whole styling block is skipped, but the fixed height above
                // and the click listener below still apply.
                widgetData.pdtTheme?.let { pdtStyle ->
                    val pdtConfig = InformationPDT.getInformationPDTFromStyle(pdtStyle)
                    itemBinding.iwParentContainer.radius = WidgetUtils.getDp(pdtConfig.cornerRadius)
                    // Shadow styling is applied only for a positive elevation. Otherwise the
                    // elevation is set to 0, so a recycled card does not keep the previous value.
                    if (pdtConfig.cardElevation > 0) {
                        itemBinding.iwParentContainer.cardElevation =
                            WidgetUtils.getDp(pdtConfig.cardElevation)
                        itemBinding.iwParentContainer.preventCornerOverlap = false
                        itemBinding.iwParentContainer.setOutlineAmbientShadowColor(
                            ContextCompat.getColor(
                                itemBinding.root.context,
                                R.color.black_8_percent
                            )
                        )
                        itemBinding.iwParentContainer.setOutlineSpotShadowColor(
                            ContextCompat.getColor(
                                itemBinding.root.context,
                                R.color.black_8_percent
                            )
                        )
                    } else {
                        itemBinding.iwParentContainer.cardElevation = 0f
                    }
                    // The vertical margins are a fixed 6, while the start and end margins come
                    // from the theme.
                    itemBinding.iwParentContainer.margin(
                        pdtConfig.marginStart, 6f, pdtConfig.marginEnd,
                        6f
                    )
                    itemBinding.iwContainer.setPadding(
                        WidgetUtils.getDp(pdtConfig.paddingStart), WidgetUtils.getDp(pdtConfig.paddingTop),
                        WidgetUtils.getDp(pdtConfig.paddingEnd), WidgetUtils.getDp(pdtConfig.paddingBottom)
                    )

                    // title
                    if (itemData.title.isNullOrEmpty()) {
                        itemBinding.tvTitle.visibility = View.GONE
                    } else {
                        itemBinding.tvTitle.visibility = View.VISIBLE
                        itemBinding.tvTitle.text = itemData.title
                        TextViewCompat.setTextAppearance(itemBinding.tvTitle, pdtConfig.titleStyle)
                        itemBinding.tvTitle.maxLines = pdtConfig.titleMaxSize
                    }

                    // description
                    if (itemData.text.isNullOrEmpty()) {
                        itemBinding.tvDescription.visibility = View.GONE
                    } else {
                        itemBinding.tvDescription.visibility = View.VISIBLE
                        itemBinding.tvDescription.text = itemData.text
                        TextViewCompat.setTextAppearance(itemBinding.tvDescription, pdtConfig.textStyle)
                    }
                    // adds margin only for card with title and text both
                    if (!itemData.text.isNullOrEmpty() && !itemData.title.isNullOrEmpty()) {
                        (itemBinding.tvDescription.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = 0
                            topMargin = pdtConfig.spaceBetweenItem
                            marginEnd = 0
                            bottomMargin = 0
                        }
                    }


                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Set outside the try, so the card stays clickable even if styling throws. It reports
            // the position given at bind time together with the card and widget data.
            itemBinding.iwParentContainer.setOnClickListener {
                listenerDelegate?.onInformationItemClick(
                    position,
                    itemData,
                    widgetData
                )
            }
        }
    }

    override fun updateData(newData: List<WidgetDetail>?) {

    }
}
