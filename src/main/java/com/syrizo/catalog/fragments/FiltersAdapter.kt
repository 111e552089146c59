/*
 * Shows a reorderable list of filter attributes in a RecyclerView, drawing each as a switch row
 * when its isFilterTypeBoolean is true and as a drop-down row otherwise. The adapter keeps the
 * list passed in, reorders it in swap, and returns that same list from getAttributeList. swap
 * records a target position and a start offset, and the next bind of that position plays a
 * one-time slide into place. Both view holders style themselves from the attribute's isSelected
 * flag and the shared isUndoFilterVisible flag. They send clicks back to the ItemClickListener
 * with the bound position, but only while the shared clickActionEnabler is on.
 */
package com.syrizo.catalog.fragments

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterValue

class FiltersAdapter(filterList: ArrayList<FilterAttribute>, clickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Handed to every view holder at creation and set once in init.
     */
    private var itemClickListener: ItemClickListener? = null
    /**
     * This is the same list object the caller passed in, so a reorder done by swap is visible to
     * the caller. A null list makes the adapter report zero items.
     */
    private var attributesList: MutableList<FilterAttribute>? = null
    /**
     * Position whose next bind plays the slide. The value -2 means none, since no adapter position
     * is negative.
     */
    private var positionToAnimate: Int
    /**
     * X offset, in pixels, where the slide starts. The row then moves to its laid-out place at
     * offset 0.
     */
    private var oldXToAnimate = 0f

    /**
     * Moves the item at position to swapIndex by removing it and inserting it there, then marks
     * swapIndex for a slide from oldXValue. For example, with [A, B, C, D], swap(3, x, 1) removes
     * D to give [A, B, C] and inserts it at 1 to give [A, D, B, C], so the row at 1 animates. When
     * position equals swapIndex nothing moves and nothing is marked, but the list is still
     * redrawn.
     */
    fun swap(position: Int, oldXValue: Float, swapIndexParam: Int) {
        var swapIndex = swapIndexParam
        if (position != swapIndex) {
            // The equality check above runs before this clamp, so swap(0, x, -1) still reinserts
            // the item at 0 and animates it.
            if (swapIndex < 0) swapIndex = 0
            oldXToAnimate = oldXValue
            attributesList?.apply {
                val attribute = this[position]
                remove(attribute)
                add(swapIndex, attribute)
            }
            positionToAnimate = swapIndex
        }
        // A full refresh rebinds the rows on screen, and that rebind is what reaches the marked
        // position in onBindViewHolder.
        notifyDataSetChanged()
    }

    fun setFilterAttributeValue(filterAttributeId: Int?, filterValue: FilterValue) {
        if (filterAttributeId != null) {
        }
    }

    fun getAttributeList(): List<FilterAttribute>? {
        return attributesList
    }

    interface ItemClickListener {
        fun onSwitchItemClick(position: Int, view: View)
        fun onDropdownItemClick(position: Int, view: View)
    }

    /**
     * Switch rows use filter_items_layout. Any other view type gets the multi-option drop-down
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_SWITCH) {
            val v1 = LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_items_layout, parent, false)
            viewHolder = FilterSwitchViewHolder(v1, itemClickListener)
        } else {
            val v1 = LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_disabled_layout_multi_option, parent, false)
            viewHolder = FilterDropDownViewHolder(v1, itemClickListener)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holders read this tag in onClick to report which position was tapped, so it must be
        // refreshed on every bind.
        holder.itemView.tag = position
        // animateItem raises the row with z = 10. A recycled holder would keep that raise unless
        // translationZ is reset here.
        holder.itemView.translationZ = 0f
        if (holder is FilterSwitchViewHolder) {
            attributesList?.apply {
                (holder as FilterSwitchViewHolder).bind(this[position])
            }
        } else {
            attributesList?.apply {
                (holder as FilterDropDownViewHolder).bind(this[position])
            }
        }

        // The marker is reset to -2 before animating, so later binds of the same position, such as
        // after scrolling, do not replay the slide.
        if (position == positionToAnimate) {
            positionToAnimate = -2
            animateItem(holder);
        }
    }

    private fun animateItemOnSelection(viewHolder: FilterSwitchViewHolder) {
        val animation =
            AnimationUtils.loadAnimation(viewHolder.itemView.context, R.anim.recycler_slide_left_to_right)
        viewHolder.itemView.startAnimation(animation)
    }

    /**
     * Slides the row sideways from oldXToAnimate back to its own place over 200 ms. fillAfter
     * keeps it at the end offset, and z = 10 draws it above its neighbours until the next bind
     * resets it.
     */
    private fun animateItem(holder: RecyclerView.ViewHolder) {
        val animation = TranslateAnimation(oldXToAnimate, 0f, 0f, 0f)
        animation.fillAfter = true
        animation.duration = 200
        holder.itemView.clearAnimation() // clear existing animation
        holder.itemView.startAnimation(animation)
        holder.itemView.z = 10f
    }

    override fun getItemCount(): Int {
        return attributesList?.size ?: 0
    }

    /**
     * A true isFilterTypeBoolean gives a switch row and false gives a drop-down. A null flag or a
     * null list falls through to the elvis and also gives a drop-down. The return inside run
     * leaves getItemViewType directly.
     */
    override fun getItemViewType(position: Int): Int {

        return attributesList?.get(position)?.run {
            isFilterTypeBoolean?.run {
                return if (this) {
                    VIEW_TYPE_SWITCH    // Switch for boolean filters
                }else{
                    VIEW_TYPE_DROP_DOWN
                }
            }
        }?:VIEW_TYPE_DROP_DOWN
    }

    /**
     * Row for a boolean filter. bind picks one of three looks: selected, greyed out while
     * isUndoFilterVisible is set, or default.
     */
    class FilterSwitchViewHolder(itemView: View, var itemClickListenerVH: ItemClickListener?) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        fun bind(filterAttribute: FilterAttribute) {
            val txtAttributeValue =
                itemView.findViewById<TextView>(R.id.filter_attribute_text)
            txtAttributeValue.text = filterAttribute.name
            itemView.apply {
                if (filterAttribute.isSelected) {
                    txtAttributeValue.setTypeface(Typeface.DEFAULT);
                    txtAttributeValue.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.filter_attribute_selected_background
                    )
                    txtAttributeValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.filter_no_result_title_textcolor
                        )
                    )
                    isEnabled = true
                    isClickable = true
                } else {
                    // While the undo prompt is shown, every unselected row is disabled. A disabled
                    // view does not deliver clicks, even if a listener from an earlier bind is
                    // still attached.
                    if (isUndoFilterVisible) {
                        if (txtAttributeValue != null) {
                            txtAttributeValue.background = ContextCompat.getDrawable(
                                txtAttributeValue.context,
                                R.drawable.filter_disabled_background
                            )
                            txtAttributeValue.setTextColor(
                                ContextCompat.getColor(
                                    txtAttributeValue.context,
                                    R.color.filer_disabled_textcolor
                                )
                            )
                        }
                        isEnabled = false
                        isClickable = false
                    } else {
                        txtAttributeValue.setTypeface(Typeface.DEFAULT);
                        txtAttributeValue.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.filter_attribute_default_background
                        )
                        txtAttributeValue.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.filter_undo_message_textcolor
                            )
                        )
                        itemView!!.setOnClickListener(this@FilterSwitchViewHolder)
                        isEnabled = true
                        isClickable = true
                    }
                }

            }
        }

        /**
         * Taps stop here while clickActionEnabler is false. The position comes from the tag set in
         * onBindViewHolder.
         */
        override fun onClick(v: View?) {
            if (clickActionEnabler) {
                itemClickListenerVH?.onSwitchItemClick(v?.tag as Int, v);
            }
        }
    }

    /**
     * Row for a non-boolean filter, with the same three states as the switch row. Here the
     * background goes on filter_multi_layout, and the chevron icon changes to a disabled drawable
     * when the row is greyed out.
     */
    class FilterDropDownViewHolder(itemView: View, var itemClickListenerVH: ItemClickListener?
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        fun bind(filterAttribute: FilterAttribute) {
            val txtAttrubuteValue = itemView.findViewById<View>(R.id.filter_attribute_text)
            val mainLayout = itemView.findViewById<View>(R.id.filter_multi_layout)
            val imageDropDown = itemView.findViewById<View>(R.id.chevron_image)
            (txtAttrubuteValue as TextView).text = filterAttribute.name

            itemView.apply {

                if (filterAttribute.isSelected) {
                    txtAttrubuteValue.typeface = Typeface.DEFAULT
                    (mainLayout as RelativeLayout).background = ContextCompat.getDrawable(
                        context,
                        R.drawable.filter_attribute_selected_background
                    )
                    txtAttrubuteValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.filter_no_result_title_textcolor
                        )
                    )
                    (imageDropDown as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_filter_drop_down
                        )
                    )
                    // Each bind that leaves the row enabled attaches this holder as its click
                    // listener, so a tap reaches onDropdownItemClick.
                    itemView!!.setOnClickListener(this@FilterDropDownViewHolder)
                    isEnabled = true
                    isClickable = true
                } else {
                    if (isUndoFilterVisible) {
                        if (txtAttrubuteValue != null) {
                            (mainLayout as RelativeLayout).background = ContextCompat.getDrawable(
                                txtAttrubuteValue.context,
                                R.drawable.filter_disabled_background
                            )
                            txtAttrubuteValue.setTextColor(
                                ContextCompat.getColor(
                                    txtAttrubuteValue.context,
                                    R.color.filer_disabled_textcolor
                                )
                            )
                            (imageDropDown as ImageView).setImageDrawable(
                                ContextCompat.getDrawable(
                                    txtAttrubuteValue.context,
                                    R.drawable.ic_disabled_drop_down
                                )
                            )
                        }
                        isEnabled = false
                        isClickable = false
                    } else {
                        txtAttrubuteValue.setTypeface(Typeface.DEFAULT);
                        (mainLayout as RelativeLayout).background = ContextCompat.getDrawable(
                            context,
                            R.drawable.filter_attribute_default_background
                        )
                        txtAttrubuteValue.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.filter_undo_message_textcolor
                            )
                        )
                        (imageDropDown as ImageView).setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_filter_drop_down
                            )
                        )
                        itemView!!.setOnClickListener(this@FilterDropDownViewHolder)
                        isEnabled = true
                        isClickable = true
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            if (clickActionEnabler) {
                itemClickListenerVH?.onDropdownItemClick(v?.tag as Int, v)
            }
        }
    }

    /**
     * clickActionEnabler lives in the companion object, so this turns click delivery on or off for
     * every FiltersAdapter at once, including rows already on screen.
     */
    fun setClickActionEnabler(value: Boolean) {
        clickActionEnabler = value
    }

    companion object {
        /**
         * Shared by all instances and read during bind, so a change shows only after the rows are
         * rebound.
         */
        var isUndoFilterVisible = false
        private var clickActionEnabler = true
        const val VIEW_TYPE_SWITCH = 1
        const val VIEW_TYPE_DROP_DOWN = 2
    }

    /**
     * Runs after the property initializers. positionToAnimate has no initializer, so it must get
     * its -2 here.
     */
    init {
        itemClickListener = clickListener
        positionToAnimate = -2
        attributesList = filterList
    }
}
