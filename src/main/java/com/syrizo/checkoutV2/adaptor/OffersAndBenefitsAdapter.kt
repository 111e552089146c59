/*
 * Renders the checkout offers section as a list of coupon, wallet and Infiniti benefit cards
 * inside an enclosing widget. getItemViewType maps each CheckoutData id to a view type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts the
 * item's value to the data class that holder expects. When a card's view attaches to the window,
 * an impression event goes to the widget listener carrying both the enclosing widget's position
 * and the card's own position.
 */
package com.syrizo.checkoutV2.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.CheckoutConstants
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.events.WidgetImpressionData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CouponWidgetData
import com.syrizo.checkoutV2.model.InfinitiBenifitsWidgetData
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment
import com.syrizo.checkoutV2.viewHolder.CheckoutCouponWidgetsViewHolder
import com.syrizo.checkoutV2.viewHolder.CheckoutInfinitiBenefitsWidgetViewHolder
import com.syrizo.checkoutV2.viewHolder.CheckoutWalletWidgetViewHolder
import com.syrizo.databinding.CheckoutInfinitiBenefitsWidgetBinding
import com.syrizo.databinding.CheckoutLayoutCouponWidgetsBinding
import com.syrizo.databinding.CheckoutWalletWidgetBinding
import com.syrizo.databinding.WidgetDefaultViewHolderBinding
import com.syrizo.merchandising.widgets.defaults.DefaultViewHolder

/**
 * parentWidgetPosition is the enclosing widget's position, passed unchanged into every bind and
 * impression; holders receive this context, while inflation uses the parent view's context.
 */
class OffersAndBenefitsAdapter(
    private val context: Context,
    private val widgetList: List<CheckoutData>,
    private val offersWidgetClickListener: OffersWidgetClickListener,
    private val widgetListenerDelegate: CheckoutWidgetListener,
    private val parentWidgetPosition: Int,
    private val experimentUseCase: ExperimentUseCase
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Each branch pairs a binding with its holder; only the coupon holder gets
        // experimentUseCase, and the Infiniti holder gets no click listener.
        when (viewType) {
            CheckoutConstants.COUPONS -> {
                val binding = CheckoutLayoutCouponWidgetsBinding.inflate(inflater, parent, false)
                viewHolder = CheckoutCouponWidgetsViewHolder(context, binding, offersWidgetClickListener,experimentUseCase)
            }
            CheckoutConstants.WALLET -> {
                val binding = CheckoutWalletWidgetBinding.inflate(inflater, parent, false)
                viewHolder = CheckoutWalletWidgetViewHolder(context, binding, offersWidgetClickListener)
            }
            CheckoutConstants.INFINITI_BENEFITS -> {
                val binding = CheckoutInfinitiBenefitsWidgetBinding.inflate(inflater, parent, false)
                viewHolder = CheckoutInfinitiBenefitsWidgetViewHolder(context, binding)
            }
            else -> {
                // Any other view type, including the one getItemViewType returns for unknown ids,
                // gets a plain default holder.
                val binding = WidgetDefaultViewHolderBinding.inflate(inflater, parent, false)
                viewHolder = DefaultViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return widgetList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class chosen in onCreateViewHolder decides which data class the value is cast
        // to; a value of another type makes the safe cast yield null and binding is skipped, and a
        // DefaultViewHolder is never bound.
        if (holder is CheckoutCouponWidgetsViewHolder) {
            val couponWidgetData: CouponWidgetData? = widgetList[position].value as? CouponWidgetData
            couponWidgetData?.let {
                // Coupon and wallet holders also get the title, the card's index and the enclosing
                // widget's position, while the Infiniti holder gets only its data.
                holder.bind(it, widgetList[position].title, position, parentWidgetPosition)
            }
        } else if (holder is CheckoutWalletWidgetViewHolder) {
            val walletWidgetData: WalletWidgetData? = widgetList[position].value as? WalletWidgetData
            walletWidgetData?.let {
                holder.bind(it, widgetList[position].title, position, parentWidgetPosition)
            }
        } else if (holder is CheckoutInfinitiBenefitsWidgetViewHolder) {
            val infinitiBenifitsWidgetData = widgetList[position].value as? InfinitiBenifitsWidgetData
            infinitiBenifitsWidgetData?.let {
                holder.bind(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Ids match exactly: "wallet" gives WALLET, but "Wallet" or any unlisted id gives 50,
        // which reaches the default branch of onCreateViewHolder as long as it equals none of the
        // three constants.
        return when (widgetList[position].id) {
            "coupon" -> CheckoutConstants.COUPONS
            "wallet" -> CheckoutConstants.WALLET
            "infiniti" -> CheckoutConstants.INFINITI_BENEFITS
            else -> 50
        }

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CheckoutCouponWidgetsViewHolder) {
            // Runs each time a card's view attaches; secondaryPosition is one-based, so the card
            // at index 0 reports 1 while onItemVisible gets the zero-based index, and the slot
            // flag is read from CheckoutFragment's shared isSlotShown at that moment.
            val data = WidgetImpressionData(
                "cartpage",
                "offers",
                parentWidgetPosition,
                CheckoutFragment.isSlotShown,
                secondaryPosition = holder.bindingAdapterPosition + 1,
                cardName = "Coupon"
            )
            widgetListenerDelegate.onItemVisible(data, holder.bindingAdapterPosition)
        } else if (holder is CheckoutWalletWidgetViewHolder) {
            // The wallet and Infiniti events are built the same way and differ only in cardName.
            val data = WidgetImpressionData(
                "cartpage",
                "offers",
                parentWidgetPosition,
                CheckoutFragment.isSlotShown,
                secondaryPosition = holder.bindingAdapterPosition + 1,
                cardName = "Wallet"
            )
            widgetListenerDelegate.onItemVisible(data, holder.bindingAdapterPosition)
        } else if (holder is CheckoutInfinitiBenefitsWidgetViewHolder) {
            val data = WidgetImpressionData(
                "cartpage",
                "offers",
                parentWidgetPosition,
                CheckoutFragment.isSlotShown,
                secondaryPosition = holder.bindingAdapterPosition + 1,
                cardName ="Infiniti"
            )
            widgetListenerDelegate.onItemVisible(data, holder.bindingAdapterPosition)
        }
    }
}
