/*
 * Lists coupons in the cart's apply-coupon tray, choosing for each item between a standard coupon
 * card and a welcome coupon card. getItemViewType encodes the choice as an ItemViewType ordinal,
 * and onCreateViewHolder turns it back into the enum. onBindViewHolder sends apply, remove and
 * terms toggles to OffersWidgetClickListener with the item position. Each time a card is attached
 * to the window, an impression is reported through WidgetListener.
 */
package com.syrizo.checkoutV2.adaptor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.events.WidgetImpressionData
import com.syrizo.coupon.model.CouponItem
import com.syrizo.merchandising.widgets.WidgetListener

class CouponListAdapter(
    var couponList: ArrayList<CouponItem>,
    private val widgetListenerDelegate: WidgetListener,

    private val couponViewClickListener: OffersWidgetClickListener,
    private val experimentUseCase: ExperimentUseCase,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CouponClickInterface{

        fun couponItemClickedPosition(parentPosition : Int, childPosition : Int)

    }

    /**
     * Set through setCouponClickListener and null until then.
     */
    private var couponClickPositionDelegate : CouponClickInterface? = null

    enum class ItemViewType {
        Coupon,
        WelcomeCoupon
    }

    override fun getItemViewType(position: Int): Int {
        // For example, theme "WELCOME" with isO1O5Slice2Enabled true gives WelcomeCoupon, ordinal
        // 1; any other theme, or the experiment turned off, gives Coupon, ordinal 0.
        return (if (couponList[position].theme == "WELCOME")
            if (experimentUseCase.isO1O5Slice2Enabled()) ItemViewType.WelcomeCoupon else ItemViewType.Coupon
        else ItemViewType.Coupon).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexing values() works because viewType only ever comes from getItemViewType's ordinal,
        // and the when covers both constants, so it needs no else.
        return when (ItemViewType.values()[viewType]) {
            ItemViewType.Coupon -> {
                CouponViewHolder(parent)
            }

            ItemViewType.WelcomeCoupon -> {
                WelcomeCouponViewHolder(parent.context)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position:Int) {
        val coupon = couponList[position]
        when (holder) {
           is CouponViewHolder -> {
               holder.bind(coupon, position, couponViewClickListener)
            }

            is WelcomeCouponViewHolder -> {
                // Welcome cards always use the Tray type and report child position 0; a null
                // coupon code is sent as an empty string. A terms toggle reports "view" when
                // opened and "close" when shut.
                holder.bind(
                    coupon = coupon,
                    type = WelcomeCouponViewHolder.Type.Tray,
                    onApply = {
                        couponViewClickListener.onCouponApplyClick(position, 0, coupon.coupon ?: "")
                    },
                    onRemove = {
                        couponViewClickListener.onCouponRemoveClick(position, 0, coupon.coupon ?: "")
                    },
                    onTncToggle = { isOpen ->
                        couponViewClickListener.onCouponViewClicked(
                            position, 0, if (isOpen) "view" else "close"
                        )
                    }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return couponList.size
    }
    fun setCouponClickListener(listener: CouponClickInterface) {
        couponClickPositionDelegate = listener
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // impressionPosition counts from 1, so the card at adapter position 0 reports 1, while
        // onItemVisible gets the 0-based position. A card that scrolls back into view is attached
        // again and reports again.
        val data = WidgetImpressionData(
            impressionSource = "cartpage", impressionSourceInfo = "applycoupon",
            impressionPosition = (holder.bindingAdapterPosition + 1), isSlotShown =null, cardName = "Coupon"
        )
        widgetListenerDelegate.onItemVisible(data, holder.bindingAdapterPosition)
    }
}
