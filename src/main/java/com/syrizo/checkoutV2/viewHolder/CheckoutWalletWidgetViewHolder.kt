/*
 * Shows a wallet balance row with an on/off switch in checkout. It reports switch changes to the
 * OffersWidgetClickListener along with the row position and the parent widget position. bind hides
 * the whole row when the data is null. Otherwise it sets the optional title and calls
 * populateView. populateView fills the balance, message, icon and switch state, but only when
 * data.usable is present.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.databinding.CheckoutWalletWidgetBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

class CheckoutWalletWidgetViewHolder(
    private val mContext: Context,
    private val binding: CheckoutWalletWidgetBinding,
    private val offersWidgetClickListener : OffersWidgetClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: WalletWidgetData?, title: String?, position : Int, parentWidgetPosition: Int) {
        if (data != null) {
            binding.root.visible()
            setTitle(title)
            populateView(data, position, parentWidgetPosition)
        } else {
            binding.root.gone()
        }
    }

    private fun populateView(data : WalletWidgetData, position: Int, parentWidgetPosition: Int){
        // When usable is null, nothing below runs. The labels, message, icon, switch state and
        // switch listener from an earlier bind stay in place.
        data.usable?.let {
            if (data.usable.total != null){
                binding.tvWalletBalanceLabel.text = mContext.getString(R.string.syrizo_wallet_balance)
                // The amount text is the currency string resource followed by the string form of
                // total, with no separator added.
                binding.tvWalletBalanceAmount.text = mContext.getString(R.string.rs) + data.usable.total
            }
            if (!data.message.isNullOrEmpty()){
                // The message is parsed as HTML, so its markup appears as styled text.
                binding.tvMessage.text = Html.fromHtml(data.message)
                binding.tvMessage.visible()
            }else{
                binding.tvMessage.gone()
            }
            binding.ivWalletIcon.loadImage(data.iconUrl)
            // The old listener is removed before isChecked is restored. This keeps the bound state
            // from firing a toggle callback during binding.
            binding.toggleSwitch.setOnCheckedChangeListener(null)
            // A null isSelected shows the switch off, and a null isEditable disables it.
            binding.toggleSwitch.isChecked = data.isSelected ?: false
            binding.toggleSwitch.isEnabled = data.isEditable ?: false
            // Only changes made after binding reach the listener. The callback uses the two
            // positions from this bind call.
            binding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    offersWidgetClickListener.onWalletToggleChecked(parentWidgetPosition, position)
                }else{
                    offersWidgetClickListener.onWalletToggleUnchecked(parentWidgetPosition, position)
                }
            }
        }
    }

    /**
     * A null or empty title hides the title view instead of showing blank text.
     */
    private fun setTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding.tvWidgetTitle.text = title
            binding.tvWidgetTitle.visible()
        } else {
            binding.tvWidgetTitle.gone()
        }
    }

}
