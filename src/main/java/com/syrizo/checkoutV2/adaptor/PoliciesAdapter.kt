/*
 * Shows policy strings as bulleted rows whose line limits depend on whether the section is
 * expanded. When it is collapsed, the last row is cut to two lines with an ellipsis, and all other
 * rows allow four. The last row also drops its bottom spacing.
 */
package com.syrizo.checkoutV2.adaptor

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.CheckoutPolicyItemBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class PoliciesAdapter(private val policyList: List<String>?,private val isExpanded: Boolean) :
    RecyclerView.Adapter<PoliciesAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val itemBinding = CheckoutPolicyItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(policyList?.get(position),position)
       }

    /**
     * A null list counts as empty, so bind is never reached without a list.
     */
    override fun getItemCount(): Int = policyList?.size ?: 0

    inner class ItemViewHolder(private val binding: CheckoutPolicyItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val tvText: TextView = binding.tvText
        val tvBulletPoint: TextView = binding.tvBulletPoint
        val bottomSpacing: View = binding.bottomSpacing

        fun bind(item: String?,position: Int) {
            item?.let {
                tvBulletPoint.text = "\u2022"
                tvText.text = it
                // When collapsed, the last policy is truncated to two lines
                if (!isExpanded && position == (policyList?.size?.minus(1) ?: -1)) {
                    tvText.apply {
                        maxLines = 2
                        ellipsize = TextUtils.TruncateAt.END
                    }
                } else {
                    // Set explicitly because holders are recycled: a row reused from the collapsed
                    // last position would otherwise keep two lines and the ellipsis.
                    tvText.apply {
                        maxLines = 4
                        ellipsize = null
                    }
                }
                // With three policies, only position 2 hides the spacing; the -1 fallback for a
                // null list matches no position.
                if (position == (policyList?.size?.minus(1) ?: -1)) bottomSpacing.gone()
                else bottomSpacing.visible()
            }
        }
    }
}
