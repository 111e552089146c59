/*
 * Renders a list of past orders, where each row shows the shipment id, a status label and icon,
 * the slot message, the order date, and a nested product list driven by PastOrderProductAdapter.
 * Each row also has action buttons. The repeat/track button either opens a tracking screen or
 * hands the row's in-stock products to the host through updateCartV4. The rate/help button either
 * opens RatingActivity or asks the host for help. The notify-me area posts one request for every
 * product in the order. The Context passed in must implement
 * PastOrderProductAdapter.UpdateQuantityInterface, because it is cast when the adapter is built.
 * isOrderHistory switches the status, rating, store and details views between the history screen
 * and the other screen that uses this adapter.
 */
package com.syrizo.quickPick.adapter

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.checkout.activity.OrderStatusActivity
import com.syrizo.databinding.QuickOrderButtonViewBinding
import com.syrizo.databinding.QuickOrderListingPageBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.global.util.DebouncedOnClickListener
import com.syrizo.global.util.ThemeUtils
import com.syrizo.global.widgets.BoldCustomTextView
import com.syrizo.global.widgets.LatoBoldTextView
import com.syrizo.global.widgets.LatoMediumTextView
import com.syrizo.global.widgets.LatoRegularTextView
import com.syrizo.orderTracking.activity.OrderTrackingActivity
import com.syrizo.quickPick.model.Order
import com.syrizo.quickPick.model.Product
import com.syrizo.quickPick.repository.NotifyMeRepoProvider
import com.syrizo.rating.activity.RatingActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * pastOrderDetails is the live backing list. addData appends to it in place, and every listener
 * reads it by position when clicked, not when bound.
 */
class PastOrderAdapter(
    private var pastOrderDetails: ArrayList<Order>,
    private val mContext: Context,
    private val isOrderHistory: Boolean
) : RecyclerView.Adapter<PastOrderAdapter.ViewHolder>() {
    /**
     * Set to true by the Delivered and Rejected status branches in onBindViewHolder and read by
     * the rate button's click listener, which opens RatingActivity only when it is true.
     */
    private var gotoRating: Boolean = false
    private var gotoHelp: Boolean = false
    private var gotoTrack: Boolean = false
    /**
     * Written by the availability check in onBindViewHolder just before the nested
     * PastOrderProductAdapter is built, so each nested adapter receives the value computed for its
     * own row.
     */
    private var slotBreached: Boolean = false
    /**
     * One pool shared by every nested product RecyclerView, so product item views scrolled off in
     * one order row can be reused by another row instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * getItemViewType always returns this value, so every row uses the same layout and any holder
     * can be rebound to any order.
     */
    private var VIEW_TYPE_ITEM: Int = 0
    /**
     * Assigned from the parent's context in onCreateViewHolder. onBindViewHolder and
     * logEventNotifyOOS read it, and both can only run after a holder has been created, so the
     * lateinit is set by then.
     */
    lateinit var mcontext: Context
    var dialog: ProgressDialog? = null

    private val TAG = "PastOrderAdapter"
    /**
     * The cast runs when the adapter is constructed, so a Context that does not implement
     * UpdateQuantityInterface throws ClassCastException right away rather than on the first click.
     */
    private val callback: PastOrderProductAdapter.UpdateQuantityInterface =
        mContext as PastOrderProductAdapter.UpdateQuantityInterface

    /**
     * These status strings are compared for exact equality with Order.status in onBindViewHolder
     * and isInProgress, so a server value with different case or spacing falls into the catch-all
     * in-progress branch.
     */
    private var rejectedStatus: String = "Rejected"
    private var completedStatus: String = "Delivered"
    private var progressStatus: String = "Processing"
    private var billedStatus: String = "Billed"
    private var dispatchedStatus: String = "Dispatched"
    private var acceptedStatus: String = "Accepted"
    /**
     * Inflates the row binding with attachToRoot false, because RecyclerView attaches the returned
     * view itself. It also records the parent's context for later resource and analytics lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mcontext = parent.context
        dialog = ProgressDialog(mContext)


        return ViewHolder(
            QuickOrderListingPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return pastOrderDetails.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }


    /**
     * notifyDataSetChanged rebinds every visible row, not just the appended range. Duplicate
     * orders in dataViews are appended as they are.
     */
    fun addData(dataViews: ArrayList<Order>) {
        pastOrderDetails.addAll(dataViews)
        notifyDataSetChanged()
    }

    /**
     * Indexes the list directly, so a position outside 0 until size throws
     * IndexOutOfBoundsException rather than returning null, despite the nullable return type.
     */
    fun getItemAtPosition(position: Int): Order? {
        return pastOrderDetails[position]
    }

    /**
     * Later steps in this method overwrite visibility, enabled state, text and backgrounds set by
     * earlier ones, so the order of blocks decides what the row finally shows. Click listeners
     * capture position and read pastOrderDetails[position] when tapped, which the lint suppression
     * allows.
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvShipmentId?.text = "Shipment ID: ${pastOrderDetails[position].shipment_id}"
        holder.tvOrderStatus?.text = pastOrderDetails[position].status
        holder.tvRepeatOrder?.text = pastOrderDetails[position].button_text
        holder.tvRateOrder?.setTextColor(ThemeUtils.getPrimaryColor(mcontext))
        if (holder.rlNotifyLayout != null) {
            ThemeUtils.setViewDrawable(
                mContext,
                holder.rlNotifyLayout,
                R.drawable.bg_rounded_border_red,
                R.drawable.t1_bg_rounded_border_red
            )
        }

        // Both branches set the image, so a recycled holder never keeps the previous row's icon. A
        // non-null slot_icon is loaded by Glide, and a null one falls back to the bundled scooter
        // drawable.
        if (pastOrderDetails[position].slot_icon != null) {
            Glide.with(mContext).load(pastOrderDetails[position].slot_icon)
                .into(holder.ivScooterImage)
        } else {
            holder.ivScooterImage.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.scooter_express
                )
            )
        }
        // A "notify_me" row swaps the repeat button and scooter for the notify area and colours
        // the slot message red. Any other button_type shows the repeat button and uses grey text.
        // Each branch sets visibility explicitly so a recycled holder is reset.
        if (pastOrderDetails[position].button_type == "notify_me") {
            GlobalFunctions.viewHidden(holder.tvRepeatOrder, holder.ivScooterImage, holder.rlNotified)
            GlobalFunctions.viewVisible(holder.rlNotify)
            holder.tvSlotMsg.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            // The two-argument Html.fromHtml exists from API 24.
            // FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH separates paragraph blocks with a single
            // newline, while older devices use the one-argument form with default spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.tvSlotMsg?.text =
                    Html.fromHtml(
                        pastOrderDetails[position].slot_message,
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
            } else {
                holder.tvSlotMsg?.text =
                    Html.fromHtml(pastOrderDetails[position].slot_message)
            }
        } else {
            GlobalFunctions.viewHidden(
                holder.rlNotify,
                holder.rlNotified
            )
            GlobalFunctions.viewVisible(holder.tvRepeatOrder, holder.ivScooterImage)
            holder.tvSlotMsg.setTextColor(ContextCompat.getColor(mContext, R.color.greyLightDark))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.tvSlotMsg?.text =
                    Html.fromHtml(
                        pastOrderDetails[position].slot_message,
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
            } else {
                holder.tvSlotMsg?.text =
                    Html.fromHtml(pastOrderDetails[position].slot_message)
            }
        }


        // Default button backgrounds are applied first. The availability block and the try block
        // further down may then replace them with grey or dark variants.
        ThemeUtils.setViewDrawable(
            mContext,
            holder.tvRepeatOrder,
            R.drawable.bg_rounded_corner_red,
            R.drawable.t1_bg_rounded_corners_red
        )
        ThemeUtils.setViewDrawable(
            mContext,
            holder.tvRateOrder,
            R.drawable.bg_white_border_red,
            R.drawable.t1_bg_white_border_red
        )

        // An available order gets red backgrounds and an enabled repeat button. An unavailable one
        // gets a grey background and a disabled button. The try block below is what finally
        // decides the enabled state.
        if (pastOrderDetails[position].availability) {
            ThemeUtils.setViewDrawable(
                mContext,
                holder.tvRepeatOrder,
                R.drawable.bg_rounded_corner_red,
                R.drawable.t1_bg_rounded_corners_red
            )
            ThemeUtils.setViewDrawable(
                mContext,
                holder.tvRateOrder,
                R.drawable.bg_white_border_red,
                R.drawable.t1_bg_white_border_red
            )

            if (pastOrderDetails[position].availability) {
                ThemeUtils.setViewDrawable(
                    mContext,
                    holder.tvRepeatOrder,
                    R.drawable.bg_rounded_corner_red,
                    R.drawable.t1_bg_rounded_corners_red
                )
                holder.tvRepeatOrder.isEnabled = true


            } else {
                holder.tvRepeatOrder.setBackgroundResource(R.drawable.bg_grey_rounded)
                holder.tvRepeatOrder.isEnabled = false
            }


            val date: String = GlobalFunctions.formatDateTime(
                pastOrderDetails[position].created_at,
                "yyyy-MM-dd hh:mm:ss",
                "dd MMM yyyy, hh:mm aa"
            )
            holder.tvOrderDate?.text =
                mcontext.resources.getString(R.string.ordered_on_) + " " + date

            holder.tvRepeatOrder.isEnabled = true
        } else {
            holder.tvRepeatOrder.setBackgroundResource(R.drawable.bg_grey_rounded)
            holder.tvRepeatOrder.isEnabled = false

        }


        // The text set on the next line is what the date view ends up showing. It uses weekday
        // abbreviation, comma, two-digit day, short month and four-digit year, parsed from
        // created_at in yyyy-MM-dd hh:mm:ss form.
        val date: String = GlobalFunctions.formatDateTime(
            pastOrderDetails[position].created_at,
            "yyyy-MM-dd hh:mm:ss",
            "EE,dd MMM yyyy"
        )
        holder.tvOrderDate?.text = "Order placed: $date"

        // On tap with network, builds one NotifyMeRequest per product from the stored customer key
        // and hub id. The hub id is parsed with toInt, which throws NumberFormatException if the
        // stored value is not numeric. When the hub id is empty, no requests are built, yet the
        // call is still sent with an empty customers list.
        holder.rlNotify.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    val modelLists: MutableList<NotifyMeRequest> = ArrayList()
                    val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)

                    if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext))) {
                        val hubId: String = SharedPrefsGetSet.getHubId(mContext)
                        val hub = hubId.toInt()
                        val products = pastOrderDetails[position].products
                        for (k in products.indices) {
                            val product_id: String = products[k].product_merchantdising.product_id
                            modelLists.add(NotifyMeRequest(customerKey, product_id, hub))
                            // Logs analytics for each product inside the same loop, before the
                            // request is enqueued, so events are recorded even if the network call
                            // later fails.
                            logEventNotifyOOS(products[k])
                        }
                    }
                    // Each request is round-tripped through Gson to a JsonObject whose keys are
                    // the data class property names. Two products give a body like
                    // {"customers":[{"customer_key":…,"product_id":…,"hub_id":12},{…}]}.
                    val iterator: MutableIterator<NotifyMeRequest> = modelLists.iterator()
                    val list: ArrayList<JsonObject> = ArrayList<JsonObject>()
                    while (iterator.hasNext()) {
                        val gson = Gson()
                        list.add(
                            gson.fromJson(
                                gson.toJson(iterator.next()),
                                JsonElement::class.java
                            ).asJsonObject
                        )
                    }
                    val map: MutableMap<String, ArrayList<JsonObject>> =
                        HashMap<String, ArrayList<JsonObject>>()
                    map["customers"] = list

                    // The request runs asynchronously via enqueue. The callbacks do not touch the
                    // row, so rlNotify and rlNotified keep the visibility set during binding.
                    NotifyMeRepoProvider.notifyMeRepository(mContext).notifyMe(HashMap<String, Any>(map))
                        .enqueue(object : Callback<MessageAndStatusResponse> {
                            override fun onResponse(call: Call<MessageAndStatusResponse>, response: Response<MessageAndStatusResponse>) {}

                            override fun onFailure(call: Call<MessageAndStatusResponse>, t: Throwable) {}
                        })


                } else {
                    PopupDialogs.noInternetPopup(mContext)
                }
            }
        })

        // Built at bind time, so a later tap on the repeat button sends this snapshot. Only
        // products whose stock_units is not 0 are included, and quantity comes from available_qt.
        // For example, three products with stock_units 5, 0 and 2 yield two Products entries.
        val products = pastOrderDetails[position].products
        val productList: ArrayList<Products> = ArrayList<Products>()
        for (i in products.indices) {
            if (products[i].product_inventory.stock_units != 0) {
                val product_id: String = products[i].product_merchantdising.product_id
                val quantity: Int = products[i].product_inventory.available_qt
                val basePrice: Float = products[i].product_pricing.base_price
                productList.add(Products(product_id, quantity, basePrice)
                )
            }
        }

        // For completed or rejected orders, the tap hands productList to the host through
        // updateCartV4 and then logs one add-to-cart event per product. That loop covers every
        // product, including those left out of productList for zero stock.
        holder.tvRepeatOrder.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // For an order still in progress, this button opens order tracking instead of
                // repeating the order. The preference chooses between the newer tracking screen
                // and OrderStatusActivity.
                if (isInProgress(pastOrderDetails[position])) {
                    if(SharedPrefsGetSet.getOrderTrackingNewExperienceEnabled(mContext)) {
                        var intent = Intent(mContext, OrderTrackingActivity::class.java)
                        intent.putExtra("previousPageSource", "order history")
                        intent.putExtra("parentOrderId", pastOrderDetails[position]?.parent_order_id)
                        intent.putExtra("paymentStatus", pastOrderDetails[position]?.payment_status)
                        intent.putExtra("shipmentId", pastOrderDetails[position].shipment_id)
                        intent.putExtra("isFromPayment", 0)
                        mContext.startActivity(intent)
                    }
                    else {
                        val intent = Intent(mContext, OrderStatusActivity::class.java)
                        intent.putExtra("shipmentOrderId", pastOrderDetails[position].shipment_id)
                        intent.putExtra("isFromPayment", 0)
                        mContext.startActivity(intent)
                    }
                } else {
                    if (GlobalFunctions.isNetworkAvailable(mContext)) {
                        callback.updateCartV4(
                            productList,
                            pastOrderDetails[position].shipment_id
                        )
                        // Any exception from the analytics loop is caught here, so a malformed
                        // product cannot undo or interrupt the cart update already sent to the
                        // host.
                        try {
                            for (i in products.indices) {
                                AnaFire.addToCart(
                                    EventBusAddToProduct(
                                        products[i].product_master.product_id,
                                        products[i].product_master.pr_name,
                                        products[i].product_master.pr_weight,
                                        products[i].product_pricing.base_price,
                                        products[i].product_inventory.pre_ordered_quantity
                                    ), "past_order"
                                )
                            }
                        } catch (e: Exception) {

                        }
                    } else {
                        PopupDialogs.noInternetPopup(mContext);
                    }
                }
            }
        })
        // This runs after the availability block, and its else branch re-enables and recolours
        // tvRepeatOrder for every row not matching the condition. It therefore decides the
        // button's final state. It must also stay before the nested adapter is created, because
        // slotBreached is passed into it.
        try {
            if (!pastOrderDetails[position].availability && pastOrderDetails[position].button_type == "repeat_order") {
                slotBreached = true
                holder.tvRepeatOrder.isEnabled = false
                holder.tvRepeatOrder.background = ContextCompat.getDrawable(mContext, R.drawable.bg_dark_selected)
                holder.ivScooterImage.visibility = View.GONE
                holder.tvSlotMsg.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            } else {
                slotBreached = false
                holder.tvRepeatOrder.isEnabled = true
                ThemeUtils.setViewDrawable(
                    mContext,
                    holder.tvRepeatOrder,
                    R.drawable.bg_rounded_corner_red,
                    R.drawable.t1_bg_rounded_corners_red
                )
            }
        } catch (e: Exception) {
        }

        // On the history screen, status, store label, rate button and rating are shown here. Later
        // blocks still hide the store label for non-EBO orders and the rating for unrated ones.
        if (isOrderHistory) {
            GlobalFunctions.viewVisible(
                holder.rlStatus,
                holder.tvEBOStore,
                holder.tvRateOrder,
                holder.rlRating
            )
        } else {
            GlobalFunctions.viewHidden(holder.tvEBOStore)
        }
        // The store label appears only for EBO orders on the history screen. Every other case
        // hides it, so recycled holders do not carry it over.
        if (isOrderHistory) {
            if (pastOrderDetails[position].ebo) {
                holder.tvEBOStore?.text = mcontext.resources.getString(R.string.store_order)
                GlobalFunctions.viewVisible(holder.tvEBOStore)
            } else {
                GlobalFunctions.viewHidden(holder.tvEBOStore)
            }
        } else {
            GlobalFunctions.viewHidden(holder.tvEBOStore)
        }


        // Create layout manager with initial prefetch item count
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(holder.rvProductView.context, RecyclerView.VERTICAL, false)
        // The nested list lives inside an outer RecyclerView row, so this lets the outer list's
        // prefetch pass lay out up to four product items ahead of the row scrolling into view.
        layoutManager.initialPrefetchItemCount = 4

        // Create sub item view adapter
        val subItemAdapter = PastOrderProductAdapter(
            mContext,
            pastOrderDetails[position].products,
            pastOrderDetails[position].shipment_id,
            pastOrderDetails[position].button_type,
            slotBreached, pastOrderDetails[position].status
        )

        // Set layout manager
        holder.rvProductView.layoutManager = layoutManager

        // Set sub item view adapter
        holder.rvProductView.adapter = subItemAdapter

        // Set recycled view pool
        holder.rvProductView.setRecycledViewPool(viewPool)


        // The history screen shows status, rate button and rating. The other screen hides them
        // along with the view-details link, which the Delivered and Rejected branches may show
        // again on history only.
        if (isOrderHistory) {
            val date = GlobalFunctions.formatDateTime(
                pastOrderDetails[position].created_at,
                "yyyy-MM-dd hh:mm:ss",
                "hh:mm aa"
            )
            GlobalFunctions.viewVisible(
                holder.rlStatus,
                holder.tvRateOrder,
                holder.rlRating
            )
        } else {
            GlobalFunctions.viewHidden(
                holder.rlStatus,
                holder.tvRateOrder,
                holder.rlViewDetails,
                holder.rlRating
            )
        }

        // Off the history screen, EBO orders re-show the status and rating containers hidden just
        // above.
        if (!isOrderHistory) {
            if (pastOrderDetails[position].ebo) {
                GlobalFunctions.viewVisible(holder.rlStatus, holder.rlRating)

            }
        }

        // Converts dp to pixels for the in-progress button padding. At a density of 2.0 this gives
        // 72 px horizontal and 28 px vertical; at 3.0 it gives 108 and 42.
        val scale: Float = mcontext.resources.displayMetrics.density
        val pixels_width = (36 * scale).toInt()
        val pixels_height = (14 * scale).toInt()

        // Maps Order.status to a label, colour, icon and button texts. Delivered is shown as
        // Completed with rate and repeat actions. Processing, Billed and Accepted show as In
        // progress with Help and Track Order. Rejected is red with the rate button made invisible.
        // Any other value, including Dispatched or null, falls to the final in-progress branch.
        if (pastOrderDetails[position].status == completedStatus) {
            holder.tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreenMedium))
            holder.tvOrderStatus?.text = "Completed"
            holder.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_completed_icon
                )
            )
            gotoRating = true
            holder.tvRateOrder.text = "Rate Order"
            holder.tvRepeatOrder.text = "Repeat Order"

            if (isOrderHistory) {
                GlobalFunctions.viewVisible(holder.rlViewDetails)
            }
        } else if (pastOrderDetails[position].status == progressStatus ||
            pastOrderDetails[position].status == billedStatus ||
            pastOrderDetails[position].status == acceptedStatus
        ) {
            holder.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorOrangeLight
                )
            )
            holder.tvOrderStatus?.text = "In progress"
            holder.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_inprogress_icon
                )
            )
            gotoHelp = true
            gotoTrack = true
            holder.tvRateOrder.text = "Help"
            holder.tvRepeatOrder.text = "Track Order"
            holder.tvRateOrder.setPadding(pixels_width, pixels_height, pixels_width, pixels_height)
            holder.tvRepeatOrder.setPadding(pixels_width, pixels_height, pixels_width, pixels_height)
        } else if (pastOrderDetails[position].status == rejectedStatus) {
            holder.tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            holder.tvOrderStatus?.text = pastOrderDetails[position].status
            holder.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_rejected_icon
                )
            )
            gotoRating = true
            holder.tvRateOrder.text = "Rate Order"
            holder.tvRepeatOrder.text = "Repeat Order"
            GlobalFunctions.viewInvisible(holder.tvRateOrder)
            if (isOrderHistory) {
                GlobalFunctions.viewVisible(holder.rlViewDetails)
            } else {
                GlobalFunctions.viewHidden(holder.rlViewDetails)
            }
        } else if (pastOrderDetails[position].status == billedStatus) {
            holder.tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            holder.tvOrderStatus?.text = pastOrderDetails[position].status
            holder.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_rejected_icon
                )
            )
            gotoHelp = true
            gotoTrack = true
            holder.tvRateOrder.text = "Help"
            holder.tvRepeatOrder.text = "Track Order"
            holder.tvRateOrder.setPadding(pixels_width, pixels_height, pixels_width, pixels_height)
            holder.tvRepeatOrder.setPadding(
                pixels_width,
                pixels_height,
                pixels_width,
                pixels_height
            )
            GlobalFunctions.viewHidden(holder.tvRateOrder, holder.tvRateOrder)
        } else {
            holder.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorOrangeLight
                )
            )
            holder.tvOrderStatus?.text = "In progress"
            holder.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_in_progress_icon
                )
            )
            gotoHelp = true
            gotoTrack = true
            holder.tvRateOrder.text = "Help"
            holder.tvRepeatOrder.text = "Track Order"
            holder.tvRateOrder.setPadding(pixels_width, pixels_height, pixels_width, pixels_height)
            holder.tvRepeatOrder.setPadding(
                pixels_width,
                pixels_height,
                pixels_width,
                pixels_height
            )
        }

        // The labels set above and isInProgress agree: every status other than Delivered or
        // Rejected reads Help here and routes to the host's help callback. Completed or rejected
        // orders open RatingActivity only when gotoRating has been set.
        holder.tvRateOrder.setOnClickListener {
            // Help takes precedence over rating for orders still in progress.
            if (isInProgress(pastOrderDetails[position])) {
                navigateToHelpScreen(
                    pastOrderDetails[position].shipment_id,
                    pastOrderDetails[position]
                )
            } else if (gotoRating) {
                val intent = Intent(mContext, RatingActivity::class.java)
                intent.putExtra("previouspagesource", "orderhistory")
                intent.putExtra("shipmentOrderId", pastOrderDetails[position].shipment_id)
                mContext.startActivity(intent)
            } else {
                return@setOnClickListener
            }
        }

        // Uses the same preference switch as the in-progress path of the repeat button, so both
        // entry points open the same tracking screen for a given setting.
        holder.rlViewDetails.setOnClickListener {
            if(SharedPrefsGetSet.getOrderTrackingNewExperienceEnabled(mContext)) {
                var orderTrackingIntent = Intent(mContext, OrderTrackingActivity::class.java)
                orderTrackingIntent.putExtra("previousPageSource", "order history")

                orderTrackingIntent.putExtra("parentOrderId", pastOrderDetails[position]?.parent_order_id)
                orderTrackingIntent.putExtra("paymentStatus", pastOrderDetails[position]?.payment_status)
                orderTrackingIntent.putExtra("shipmentId", pastOrderDetails[position].shipment_id)
                orderTrackingIntent.putExtra("isFromPayment", 0)
                mContext.startActivity(orderTrackingIntent)
            }
            else {
                var intent = Intent(mContext, OrderStatusActivity::class.java)
                intent.putExtra("shipmentOrderId", pastOrderDetails[position].shipment_id)
                intent.putExtra("isFromPayment", 0)
                mContext.startActivity(intent)
            }
        }


        // Runs last, so it overrides earlier rating visibility. A saved rating above zero on a
        // Delivered order in history shows the stars and hides the rate button, and every other
        // case hides the rating container.
        if (pastOrderDetails[position].rating > 0 && isOrderHistory) {
            if (pastOrderDetails[position].status == completedStatus) {
                GlobalFunctions.viewVisible(holder.rlRating)
                GlobalFunctions.viewHidden(
                    holder.tvRateOrder
                )
                holder.rating.rating = pastOrderDetails[position].rating
            } else {
                GlobalFunctions.viewHidden(
                    holder.rlRating)
            }
        } else {
            GlobalFunctions.viewHidden(
                holder.rlRating)
        }

    }


    /**
     * Builds one analytics bundle with source, city, hub, user type and the product's id, name,
     * base price and discount. It sends the bundle to both AnaFire and AnalyticsManager, and any
     * exception is caught so logging never stops the notify request from being built.
     */
    private fun logEventNotifyOOS(
        product: Product
    ) {
        // Logs the notify-me click for an out-of-stock product
        try {
            val bundle: Bundle = Bundle()
            bundle.putString("incoming_source", "past_order")
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext))
            bundle.putString("category_name", "")
            bundle.putString(
                "product_id",
                product.product_master.product_id
            )
            bundle.putString(
                "product",
                product.product_master.pr_name
            )
            bundle.putString(
                "product_price",
                product.product_pricing.base_price.toString()
            )
            bundle.putString(
                "discount",
                product.product_pricing.base_discount.toString()
            )
            bundle.putInt(
                "category_id", 0
            )
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            bundle.putString("platform", "android")
            bundle.putString("item_id", product.product_master.product_id)
            bundle.putString("item_name", product.product_master.pr_name)

            AnaFire.logAllEventTypes("notify_productOOS", bundle)
            AnalyticsManager.sendNotifyMeClickEvent(
                mcontext,
                null,
                0,
                "",
                "",
                bundle,
                "past_order"
            )
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Anything other than Delivered or Rejected counts as in progress, including Processing,
     * Billed, Accepted, Dispatched, unknown strings and null. For example, a status of
     * "Dispatched" returns true.
     */
    private fun isInProgress(order: Order): Boolean =
        order.status != completedStatus && order.status != rejectedStatus

    /**
     * Delegates to the host Context, which decides how help is shown for this shipment.
     */
    private fun navigateToHelpScreen(shipmentId: String, order: Order) {
        callback.callbackHelp(shipmentId, order)
    }

    /**
     * Payload handed to the host's updateCartV4 for repeating an order. quantity carries the
     * product's available_qt and basePrice its base_price.
     */
    data class Products(
        var product_id: String,
        var quantity: Int,
        var basePrice: Float = 0.0f
    )

    /**
     * Gson uses these property names as JSON keys in the notify-me body, so renaming a property
     * changes the field name the server receives.
     */
    data class NotifyMeRequest(
        var customer_key: String,
        var product_id: String,
        var hub_id: Int
    )

    /**
     * Resolves every view once per holder, from the row binding and from the included button
     * layout, so binding a row does no view lookups.
     */
    inner class ViewHolder(val view: QuickOrderListingPageBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * The included button layout is bound through its root view, llButtonView. The holder's
         * button, rating, notify and slot-message views all come from this binding.
         */
        val bindingInclude: QuickOrderButtonViewBinding =
            QuickOrderButtonViewBinding.bind(view.includeButtonView.llButtonView)

        val tvShipmentId: LatoRegularTextView = view.tvShipmentId
        val tvOrderStatus: LatoRegularTextView = view.tvOrderStatus
        val tvOrderDate: LatoRegularTextView = view.tvOrderDate
        val rlStatus: RelativeLayout = view.rlStatus
        val rvProductView: RecyclerView = view.rvProductView
        val ivStatusIcon: ImageView = view.ivStatusIcon
        val rlViewDetails: RelativeLayout = view.rlViewDetails

        val tvSlotMsg: LatoMediumTextView = bindingInclude.tvSlotMsg
        val rlRating: RelativeLayout = bindingInclude.rlRating
        val rating: RatingBar = bindingInclude.rating
        val tvRepeatOrder: LatoBoldTextView = bindingInclude.tvRepeatOrder
        val tvRateOrder: BoldCustomTextView = bindingInclude.tvRateOrder
        val rlNotifyLayout: RelativeLayout = bindingInclude.rlNotifyLayout
        val rlNotify: RelativeLayout = bindingInclude.rlNotify
        val rlNotified: RelativeLayout = bindingInclude.rlNotified
        val ivScooterImage: ImageView = bindingInclude.ivScooterImage
        val tvEBOStore: LatoRegularTextView = view.tvEBOStore

    }
}
