/*
 * Shows feedback options as tappable rows, styled by whether each one is selected, and passes taps
 * to a listener the host registers. The host supplies the list with setAttributeData and the
 * callback with setClickListener. onBindViewHolder passes each Attributes and the current listener
 * to ItemViewHolder.bind, which sets the text, chooses the background and text color, and attaches
 * the click handler.
 */
package com.syrizo.rating.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.FeedbackItemBinding
import com.syrizo.rating.model.Attributes

class FeedbackListingAdapter : RecyclerView.Adapter<FeedbackListingAdapter.ItemViewHolder>() {
    private var attributeList: ArrayList<Attributes> = ArrayList()
    private var attributeClickListener: AttributeClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding =
            FeedbackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val feedbackItem = attributeList[position]
        holder.bind(feedbackItem, attributeClickListener)
    }

    override fun getItemCount(): Int {
        return attributeList.size
    }

    /**
     * Each row reads the listener when it is bound, so a listener set after binding only reaches
     * rows once they are bound again.
     */
    fun setClickListener(itemClickListener: AttributeClickListener) {
        this.attributeClickListener = itemClickListener
    }

    /**
     * Keeps the caller's list by reference, so later binds read whatever that list holds at that
     * time.
     */
    fun setAttributeData(attributeList: ArrayList<Attributes>) {
        this.attributeList = attributeList
    }

    inner class ItemViewHolder(itemBinding: FeedbackItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val feedbackText: TextView = itemBinding.feedbackText

        fun bind(item: Attributes, attributeClickListener: AttributeClickListener?) {
            feedbackText.text = item.option

            // Both branches set the background and the color because holders are reused; without
            // the else branch, a reused row would keep the selected look.
            if (item.isSelected) {
                itemView.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.feedback_selected_background
                )
                feedbackText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,

                        R.color.feedback_selected_textcolor
                    )
                )
            } else {
                itemView.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.feedback_default_background
                )
                feedbackText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,

                        R.color.feedback_unselected_textcolor
                    )
                )
            }

            // Taps before any listener is registered do nothing because of the safe call; option
            // must be non-null when tapped, or the !! throws.
            itemView.setOnClickListener {
                attributeClickListener?.onAttributeClick(
                    item.id,
                    item.option!!
                )
            }
        }
    }

    /**
     * The id passed back may be null, and itemText is the row's option text.
     */
    interface AttributeClickListener {
        fun onAttributeClick(id: String?, itemText: String)
    }
}
