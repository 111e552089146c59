/*
 * Shows a list of terms-and-conditions lines, each rendered as a bullet glyph followed by the
 * string at that position.
 */
package com.syrizo.checkoutV2.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.CheckoutPolicyItemBinding

class TnCAdapter(private val tncList: List<String>) :
    RecyclerView.Adapter<TnCAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = CheckoutPolicyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(tncList?.get(position),position)
    }

    /**
     * The row count equals the list size, with one row per string.
     */
    override fun getItemCount(): Int = tncList?.size ?: 0

    inner class ItemViewHolder(private val binding: CheckoutPolicyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvText = binding.tvText
        val tvBulletPoint = binding.tvBulletPoint
        fun bind(item: String?,position: Int) {
            item?.let {
                // The bullet is set again on every bind, alongside the text, so each recycled row
                // always shows the glyph and its current item.
                tvBulletPoint.text = "\u2022"
                tvText.text = item
            }

        }
    }
}
