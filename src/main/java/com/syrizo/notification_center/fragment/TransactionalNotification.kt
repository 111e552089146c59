/*
 * Shows the signed-in user's transactional notifications in a swipeable list, drops expired ones,
 * and falls back to a referral banner when the list is empty. checkAndLoadNotifications turns the
 * view model's entities into the NotificationData list, prunes expired items through the view
 * model, and builds a new OrderNotificationsAdapter and swipe helper over that list. Deletes are
 * two-step: showUndoOptions records a pending delete kind and posts a delayed task that hands it
 * to handleDeleteType. The undo button cancels that task and reloads, while onDestroyView applies
 * any delete still waiting. setActionIcon switches the options menu between clear-all and
 * multi-select actions and stores the selected ids that the menu actions later act on.
 */
package com.syrizo.notification_center.fragment

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.clevertap.android.sdk.CleverTapAPI
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.databinding.FragmentNotificationCentreBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.room.data.notifications.NotificationsEntity
import com.syrizo.global.room.data.notifications.NotificationsEntity.Companion.toNotificationData
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.network.STATUS
import com.syrizo.notification_center.activity.NotificationCenter
import com.syrizo.notification_center.adapter.OrderNotificationsAdapter
import com.syrizo.notification_center.viewmodel.NotificationViewModel
import com.syrizo.notifications.model.NotificationData
import com.syrizo.userprofile.activity.ReferralActivity
import com.syrizo.userprofile.model.ReferralResponse

import dagger.hilt.android.AndroidEntryPoint

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The fragment is its own click, swipe-refresh, no-internet-dialog and connectivity listener, so
 * every callback it registers comes back to methods in this class.
 */
@AndroidEntryPoint(Fragment::class)
class TransactionalNotification : Hilt_TransactionalNotification(), View.OnClickListener,
    NoInternetInterface, SwipeRefreshLayout.OnRefreshListener,
    ConnectivityReceiver.ConnectivityReceiverListener {
    private val TAG = "TransactionalNotification"
    private lateinit var layoutBinding: FragmentNotificationCentreBinding
    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var dialog: ProgressDialog
    /**
     * Read once when the fragment is constructed and may be null; onDestroyView checks it, while
     * the delayed delete task and getMovementFlags dereference it with !!.
     */
    private val cleverTapDefaultInstance: CleverTapAPI? = CleverTapAPI.getDefaultInstance(SyrizoApplication.instance)
    private lateinit var orderNotificationsAdapter: OrderNotificationsAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Ids of the items chosen in multi-select. setActionIcon replaces this reference, and the read
     * action and the "multiple" delete both act on it.
     */
    private var listOfMsgIds: ArrayList<String> = ArrayList()
    private var listOfReadMsgId: ArrayList<String> = ArrayList()
    /**
     * The list on screen, passed by reference to the adapter and read by the swipe callback. Loads
     * refill it with clear() and add rather than replacing it.
     */
    private var notifications: MutableList<NotificationData> = ArrayList()
    /**
     * Size of the last selection passed to setActionIcon; it is used only to build the text of the
     * multi-delete message.
     */
    private var selectedNotificationSize: Int = 0
    private var notificationsList: List<NotificationsEntity> = ArrayList()
    /**
     * Pending delete kind: "all", "single" or "multiple". An empty string means no delete is
     * waiting, and handleDeleteType then matches no branch.
     */
    private var typeOfDelete = ""
    /**
     * Adapter position of the swiped item, read only when a "single" delete is applied.
     */
    private var positionOfItem = -1
    /**
     * Set to "enabled", "disabled_with_active_orders" or "disabled_without_active_orders" from the
     * referral response, then reported to analytics.
     */
    private var bannerType = ""
    /**
     * Captured in onCreateOptionsMenu; until then setActionIcon leaves the menu alone.
     */
    private var mMenu: Menu? = null
    /**
     * Bound to the main looper, so the delayed delete runs on the UI thread; it stays null until
     * onCreateView runs with an activity.
     */
    private var handler: Handler? = null
    /**
     * Kept so the previous helper can be detached before a new one is attached on the next load.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity != null) {
            // attachToRoot is false because the fragment returns the root and the framework adds
            // it to the container.
            layoutBinding = FragmentNotificationCentreBinding.inflate(inflater, container, false)
            GlobalFunctions.setSwipeRefreshLoaderColor(
                layoutBinding.srlSwipeRefresh,
                activity as Context?
            )
            // ViewModelProvider(this) scopes the view model to this fragment, so it survives
            // configuration changes but not the fragment itself.
            notificationViewModel =
                ViewModelProvider(this).get(
                    NotificationViewModel::class.java
                )
            dialog = ProgressDialog(activity)
            handler = Handler(Looper.getMainLooper())
            // The initial list is built here and then rebuilt from the view model inside
            // checkAndLoadNotifications when the user is signed in and online.
            notificationsList = notificationViewModel.notifications


            this.notifications.clear()
            for (notifications in notificationsList) {
                val notificationData =
                    NotificationData()
                this.notifications.add(notificationData.toNotificationData(notifications))
            }


            layoutBinding.tvSignInMessage.text = "Sign in to get order related\n notifications"
            // Decides between the sign-in view, the no-internet popup, the notification list and
            // the referral banner.
            checkAndLoadNotifications()

            // The page-view event is sent only while this fragment's menu is visible and the
            // activity's sentEvent flag is set. Clearing the flag afterwards keeps later view
            // creations from sending it again.
            if (isMenuVisible && (activity as? NotificationCenter)?.sentEvent == true) {
                context?.let {
                    AnalyticsManager.ncPageViewed(
                        it,
                        SchemaNameConstants.NC_ALERTS_PAGE_VIEWED
                    )
                }
                (activity as? NotificationCenter)?.sentEvent = false
            }

            GlobalFunctions.setSwipeRefreshLoaderColor(layoutBinding.srlSwipeRefresh, context)
            // All of these views report to onClick, which branches on the view id.
            layoutBinding.srlSwipeRefresh.setOnRefreshListener(this)
            layoutBinding.tvUndo.setOnClickListener(this)
            layoutBinding.tvSignIn.setOnClickListener(this)
            layoutBinding.tvReferFriend.setOnClickListener(this)
            layoutBinding.llReferFriend.setOnClickListener(this)
            layoutBinding.llReferFriendDisabled.setOnClickListener(this)
            layoutBinding.llNoNotificationView.setOnClickListener(this)
        }
        return layoutBinding.root
    }


    /**
     * Order of checks: not signed in shows llNoLogin; signed in but offline shows the no-internet
     * popup, whose close retries this method; otherwise the list is rebuilt, pruned, and shown or
     * replaced by the referral banner. Any exception from these steps is caught and ignored, so a
     * failure leaves the views as they were.
     */
    private fun checkAndLoadNotifications() {
        try {
            if (activity != null) {
                if (SharedPrefsGetSet.getLoginStatus(activity)) {
                    if (GlobalFunctions.isNetworkAvailable(activity)) {
                        notificationsList = notificationViewModel.notifications
                        notifications.clear()
                        for (notification in notificationsList) {
                            val notificationData =
                                NotificationData()
                            notifications.add(notificationData.toNotificationData(notification))
                        }
                        if (notifications != null && !notifications.isEmpty()) {
                            try {
                                // One formatter both formats the current time and parses the end
                                // time, so comparisons are to the minute.
                                val formatter =
                                    SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
                                val todayDate = formatter.format(Date())
                                // Expiry pass. An item with both createdAt and endsAt is removed
                                // once its end time, formatted by getCreatedTime in
                                // "dd-MM-yyyy HH:mm", is not after the current time. Any other
                                // item is removed once getDayCount of its received date is 2 or
                                // more.
                                for (notification in notifications) {
                                    if (notification.createdAt != null && notification.endsAt != null && todayDate != null) {
                                        // The ParsePosition form of parse returns null instead of
                                        // throwing when the text does not match, so an end time
                                        // that cannot be parsed keeps the item.
                                        val endDate = formatter.parse(
                                            GlobalFunctions.getCreatedTime(notification.endsAt),
                                            ParsePosition(0)
                                        )
                                        // An end time equal to the current minute already counts
                                        // as expired. For example, an end time of 14:30 parsed as
                                        // 14:30:00 is not after a current time of 14:30:20, so the
                                        // item is removed.
                                        if (endDate != null && !endDate.after(Date())) {
                                            // Removal goes through the view model only; the
                                            // notifications list built above is not changed by
                                            // this pass.
                                            notificationViewModel.removeNotificationById(
                                                notification.id
                                            )
                                        }
                                    } else {
                                        // The threshold is inclusive: a day count of 1 keeps the
                                        // item and a count of 2 removes it.
                                        if (GlobalFunctions.getDayCount(notification.receivedDate) >= 2) notificationViewModel.removeNotificationById(
                                            notification.id
                                        )
                                    }
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                ("Exception $e")
                            } catch (e: Exception) {
                                ("Exception $e")
                            }


                            if (notifications != null && !notifications.isEmpty()) {
                                // A new adapter is built on every load over the same notifications
                                // list, and this fragment is passed in as its third argument.
                                orderNotificationsAdapter = OrderNotificationsAdapter(
                                    requireActivity(), notifications, this
                                )
                                // setHasStableIds throws once an adapter has observers, so it has
                                // to be called before the adapter is set on the RecyclerView
                                // below.
                                orderNotificationsAdapter.setHasStableIds(false)
                                layoutBinding.rvNotifications.adapter = orderNotificationsAdapter
                                mLayoutManager = LinearLayoutManager(activity)
                                layoutBinding.rvNotifications.layoutManager = mLayoutManager
                                layoutBinding.rvNotifications.itemAnimator =
                                    DefaultItemAnimator()
                                // The swipe helper is attached again after every adapter swap.
                                setupItemTouchListener()
                                if (notifications != null && !notifications.isEmpty()) {
                                    GlobalFunctions.viewHidden(layoutBinding.llNoNotifications)
                                    GlobalFunctions.viewVisible(layoutBinding.rvNotifications)
                                } else {
                                    GlobalFunctions.viewVisible(layoutBinding.llNoNotifications)
                                }
                            } else {
                                GlobalFunctions.viewHidden(layoutBinding.rvNotifications)
                                checkDataForReferral()
                            }
                        } else {
                            // When no notifications exist at all, the list is hidden and the
                            // referral response decides what is shown in its place.
                            checkDataForReferral()
                            GlobalFunctions.viewHidden(layoutBinding.rvNotifications)
                        }
                    } else {
                        PopupDialogs.noInternetPopup(context)
                    }
                } else {
                    GlobalFunctions.viewVisible(layoutBinding.llNoLogin)
                    GlobalFunctions.viewHidden(layoutBinding.llNoNotifications)
                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.clear_menu, menu)
        // The title is built from an HTML font tag so it is drawn in a fixed color.
        menu.findItem(R.id.clear)
            .setTitle(Html.fromHtml("<font color='#b6b6b6'>Clear</font>"))
        // Clear stays hidden when nothing is listed or the user is signed out. onRefresh
        // invalidates the menu so this check runs again.
        if (notifications.isEmpty() || !SharedPrefsGetSet.getLoginStatus(context)) {
            menu.findItem(R.id.clear).isVisible = false
        }
        // Kept so setActionIcon can show and hide the items later.
        mMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The confirmation popup opens only when something is listed, but the clear-all
            // analytics event is sent on every tap by a signed-in user.
            R.id.clear -> {
                if (SharedPrefsGetSet.getLoginStatus(context)) {
                    if (notifications.isNotEmpty()) openClearAllPopup()
                    context?.let {
                        AnalyticsManager.ncClearAllClick(
                            it,
                            SchemaNameConstants.NC_ALERTS_CLEAR_ALL
                        )
                    }
                }
            }

            // The message uses the size of the last selection; for example, a size of 3 gives "3
            // Notification deleted from Notification Centre".
            R.id.menuDeleteSelected -> showUndoOptions(
                "multiple", 0,
                "$selectedNotificationSize Notification deleted from Notification Centre"
            )

            R.id.menuRead -> orderNotificationsAdapter.readMultiSelectItems(listOfMsgIds)
        }
        // The result of super is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Retries the whole load once the no-internet dialog is closed.
     */
    override fun onNoInternetDialogClose() {
        checkAndLoadNotifications()
    }

    override fun onClick(view: View) {
        // Clicks are ignored while the fragment has no activity.
        activity?.let {
            when (view.id) {
                R.id.tvUndo -> {
                    // Cancelling the delayed task and clearing typeOfDelete together make sure
                    // neither the timer nor onDestroyView applies the delete. The reload then
                    // brings back the item hidden by the swipe.
                    handler?.removeCallbacksAndMessages(null)
                    typeOfDelete = ""
                    onRefresh()
                    GlobalFunctions.viewHidden(layoutBinding.rlMsgStaticForNotifications)
                    GlobalFunctions.viewHidden(layoutBinding.rlDisableLayout)
                    orderNotificationsAdapter.notifyDataSetChanged()
                }

                R.id.llNoNotificationView -> layoutBinding.rlReferralTooltip.visibility = View.GONE

                R.id.llReferFriend, R.id.tvReferFriend -> {
                    // Sent before the sign-in check, so the referral click is recorded even for
                    // signed-out users, who are not taken to the referral screen.
                    AnalyticsManager.sendGenericEventsForClickSource(it, SchemaNameConstants.REFERANDEARN_CLICKED, "notificationcentre")

                    if (SharedPrefsGetSet.getLoginStatus(context)) {
                        val intent = Intent(context, ReferralActivity::class.java)
                        intent.putExtra("Referral_Banner_Touch_Point", "Notification")
                        // Up to TIRAMISU the fade is set with overridePendingTransition after the
                        // launch. Later releases pass the same animations through ActivityOptions,
                        // and the launch goes through the fragment's startActivity.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                            it.startActivity(intent)
                            it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        } else {
                            startActivity(
                                intent,
                                ActivityOptions.makeCustomAnimation(
                                    it,
                                    R.anim.fade_in,
                                    R.anim.fade_out
                                ).toBundle()
                            )
                        }
                    }

                    AnalyticsManager.ncReferBannerClicked(it, "Transactional")
                }

                // A tap on the disabled banner only reveals the tooltip; tapping
                // llNoNotificationView hides it again.
                R.id.llReferFriendDisabled -> layoutBinding.rlReferralTooltip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reloads synchronously and then leaves selection mode: the selected ids are cleared, the menu
     * returns to clear-all, the activity's count goes to 0, and the menu is rebuilt. Any
     * exception, including a failed cast of the activity, is caught and ignored.
     */
    override fun onRefresh() {
        try {
            val activity = activity
            if (activity != null) {
                // The spinner stops at once because the reload reads the view model directly,
                // without waiting for a network call.
                layoutBinding.srlSwipeRefresh.setRefreshing(false)
                // Swipe-refresh is turned back on here after showUndoOptions turned it off.
                layoutBinding.srlSwipeRefresh.setEnabled(true)
                checkAndLoadNotifications()
                if (::orderNotificationsAdapter.isInitialized) orderNotificationsAdapter.notifyDataSetChanged()
                // After setActionIcon has stored a caller's list as listOfMsgIds, this clears that
                // same list object.
                listOfMsgIds.clear()
                setActionIcon(false, listOfMsgIds, listOfReadMsgId)
                (activity as NotificationCenter).setSelectedItemCount(0)
                ActivityCompat.invalidateOptionsMenu(activity)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only a lost connection is handled; regaining it does not reload anything.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog)
            PopupDialogs.noInternetPopup(context)
        }
    }

    private fun checkDataForReferral() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        notificationViewModel.observeGetReferralDetailsLiveData().observe(
            viewLifecycleOwner
        ) { response ->
            if (response != null) {
                try {
                    when (response.status) {
                        // Only a result with statuscode 200 shows the empty view and the banner;
                        // any other code is passed to handleResponseCode.
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(dialog)
                            if (response.result != null) {
                                val referralResponse = response.result as ReferralResponse
                                if (referralResponse.statuscode == 200) {
                                    GlobalFunctions.viewVisible(layoutBinding.llNoNotifications)

                                    // Without referralDao the empty view is shown with its layout
                                    // defaults, and no banner-visibility event is sent.
                                    if (referralResponse.data
                                            .referralDao != null
                                    ) {
                                        if (referralResponse.data
                                                .referralDao.isReferral_banner_disabled
                                        ) {
                                            // The active-orders flag is used only to pick which
                                            // disabled value goes into bannerType.
                                            if (referralResponse.data
                                                    .referralDao.isReferral_banner_disabled_active_orders
                                            ) {
                                                bannerType =
                                                    "disabled_with_active_orders"
                                            } else {
                                                bannerType =
                                                    "disabled_without_active_orders"
                                            }
                                            layoutBinding.llReferFriend.visibility = View.GONE
                                            // Texts are set only when the server value is not
                                            // empty, so an empty field keeps the text from the
                                            // layout.
                                            if (referralResponse.data
                                                    .referralDao
                                                    .referral_banner_title.length > 0
                                            ) {
                                                layoutBinding.tvRefTitleDisable.text =
                                                    referralResponse.data
                                                        .referralDao
                                                        .referral_banner_title
                                            }
                                            if (referralResponse.data
                                                    .referralDao
                                                    .referral_banner_sub_title.length > 0
                                            ) {
                                                layoutBinding.referralTooltipMessage.text =
                                                    referralResponse.data
                                                        .referralDao
                                                        .referral_banner_sub_title
                                            }
                                            if (referralResponse.data
                                                    .referralDao.amount.length > 0
                                            ) {
                                                // The amount is placed between fixed words; for
                                                // example, an amount of "50" gives "Get ₹50 per
                                                // referral".
                                                layoutBinding.tvRefSubTitleDisable.text =
                                                    "Get ₹" + referralResponse.data
                                                        .referralDao.amount + " per referral"
                                            }
                                        } else {
                                            // The enabled banner hides the disabled one and uses
                                            // its own title and subtitle views.
                                            bannerType = "enabled"
                                            layoutBinding.llReferFriendDisabled.visibility =
                                                View.GONE
                                            layoutBinding.llReferFriend.visibility = View.VISIBLE
                                            if (referralResponse.data
                                                    .referralDao
                                                    .referral_banner_title.length > 0
                                            ) {
                                                layoutBinding.tvReferFriend.text =
                                                    referralResponse.data
                                                        .referralDao
                                                        .referral_banner_title
                                            }
                                            if (referralResponse.data
                                                    .referralDao.amount.length > 0
                                            ) {
                                                layoutBinding.tvRefSubTitleEnable.text =
                                                    "Get ₹" + referralResponse.data
                                                        .referralDao.amount + " per referral"
                                            }
                                        }

                                        AnalyticsManager.referralBannerVisibility(bannerType, "Notification")
                                    }
                                } else {
                                    GlobalFunctions.handleResponseCode(
                                        referralResponse.statuscode,
                                        SyrizoApplication.instance
                                    )
                                }
                            }
                        }

                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(dialog)
                            if (activity != null) {
                                // The snackbar is shown only while the fragment is attached and
                                // the response carries an error.
                                if (response.error != null) GlobalFunctions.snackMsg(
                                    activity, response.error, layoutBinding.root
                                )
                            }
                        }

                        else -> {}
                    }
                } catch (ex: Exception) {
                    // Any exception while the views are filled only stops the progress dialog, so
                    // the banner may be left half updated.
                    GlobalFunctions.stopProgressDialog(dialog)
                }
            }
        }
    }

    override fun onDestroyView() {
        // If the view goes away while a delete is waiting, it is applied here before the timer is
        // cancelled below, so it is not dropped. If no delete is waiting, handleDeleteType
        // matches no branch.
        if (handler != null && cleverTapDefaultInstance != null) handleDeleteType(
            typeOfDelete,
            cleverTapDefaultInstance
        )
        // Removing every pending callback keeps the delayed delete from running against a
        // destroyed view.
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        super.onDestroyView()
    }


    /**
     * "all" calls clear on the list returned by allInboxMessages and clears the adapter. "single"
     * uses positionOfItem, and "multiple" uses listOfMsgIds. Any other value, including the empty
     * string, does nothing.
     */
    private fun handleDeleteType(typeOfDelete: String, cleverTapAPI: CleverTapAPI) {
        when (typeOfDelete) {
            "all" -> {
                cleverTapAPI.allInboxMessages.clear()
                orderNotificationsAdapter.clearAllMessages(notifications)
            }

            "single" -> orderNotificationsAdapter.swipeItemLeft(positionOfItem, notifications)
            "multiple" -> orderNotificationsAdapter.clearMultiSelectItems(
                listOfMsgIds,
                notifications
            )
        }
    }

    /**
     * Called from both onResume and setMenuVisibility, so the coach mark opens whenever the
     * fragment is resumed and its menu is visible. It also needs isNotificationCentreCoachMarkDone
     * to return true and the list to be non-empty.
     */
    @SuppressLint("RestrictedApi")
    private fun didVisibilityChange() {
        if (isResumed && isMenuVisible && SharedPrefsGetSet.isNotificationCentreCoachMarkDone(
                context
            ) && notifications != null && !notifications.isEmpty()
        ) {
            notificationViewModel.openCoachMarkView(context)
        }
    }

    override fun onResume() {
        super.onResume()
        didVisibilityChange()
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        didVisibilityChange()
    }

    private fun openClearAllPopup() {
        // context!! requires the fragment to be attached; it is reached only from a menu tap.
        val dialog = Dialog(context!!, R.style.DialogCancelOrder)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_clear_notification_centre)
        val window = dialog.window
        if (window != null) {
            // Full width and content height, placed at the bottom with a transparent background so
            // only the layout's own shape is drawn.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.attributes.windowAnimations = R.style.DialogAnimation
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.gravity = Gravity.BOTTOM
        }
        // The close icon, the outer container and the "don't clear" text all just dismiss the
        // dialog without deleting anything.
        val ivCancel = dialog.findViewById<RelativeLayout>(R.id.ivCloseDialog)
        val mainMBD = dialog.findViewById<LinearLayout>(R.id.llMbd)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvDontClear)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvClearAll)
        ivCancel.setOnClickListener { dialog.dismiss() }

        mainMBD.setOnClickListener { dialog.dismiss() }

        tvCancel.setOnClickListener { dialog.dismiss() }

        // Confirming hides the list at once and starts the "all" undo window. The notifications
        // are cleared only when that window runs out or the view is destroyed.
        tvSubmit.setOnClickListener {
            GlobalFunctions.viewHidden(layoutBinding.rvNotifications)
            showUndoOptions("all", 0, "All Notifications have been removed")
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
    }


    /**
     * Records the delete, shows the message and the overlay, and turns off swipe-refresh until
     * onRefresh turns it back on. The task reads the typeOfDelete field when it runs, not when it
     * is posted. Example: a swipe at 0 s and another at 2 s post two tasks; at 4 s the first
     * applies "single" with the newer positionOfItem and clears the type, so the second finds ""
     * at 6 s and does nothing.
     */
    fun showUndoOptions(type: String, position: Int, msg: String) {
        this.typeOfDelete = type
        this.positionOfItem = position
        GlobalFunctions.viewVisible(layoutBinding.rlMsgStaticForNotifications)
        GlobalFunctions.viewVisible(layoutBinding.rlDisableLayout)
        layoutBinding.srlSwipeRefresh.setEnabled(false)
        layoutBinding.tvMsgStaticForNotifications.text = "" + msg
        if (handler != null) {
            // The pending delete is applied once the undo window has passed
            handler!!.postDelayed({
                handleDeleteType(
                    this.typeOfDelete, cleverTapDefaultInstance!!
                )
                this.typeOfDelete = ""
                GlobalFunctions.viewHidden(layoutBinding.rlDisableLayout)
                GlobalFunctions.viewHidden(layoutBinding.rlMsgStaticForNotifications)
            }, 4000)
        }
    }


    private fun setupItemTouchListener() {
        val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(0, LEFT or RIGHT) {
                override fun onMove(
                    recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder
                ): Boolean {
                    // Dragging is turned off; only swipes are handled.
                    return false
                }

                override fun onSwiped(
                    viewHolder: ViewHolder, swipeAction: Int
                ) {
                    when (swipeAction) {
                        // The row is hidden and reported as removed at once, while the
                        // notifications list keeps the item until the "single" delete is applied.
                        // An undo reload shows it again.
                        LEFT -> {
                            val position = viewHolder.adapterPosition
                            orderNotificationsAdapter.notifyItemRemoved(position)
                            // Rebinds rows from the removed position on, with a count of
                            // notifications.size, so the rows below show their new positions.
                            orderNotificationsAdapter.notifyItemRangeChanged(
                                position,
                                notifications.size
                            )
                            viewHolder.itemView.visibility = View.GONE
                            showUndoOptions(
                                "single", position,
                                "1 Notification deleted from Notification Centre"
                            )
                        }

                        // A right swipe marks the item at that position as read by its id, with no
                        // undo step.
                        RIGHT -> orderNotificationsAdapter.swipeItemRight(notifications[viewHolder.adapterPosition].id)
                    }
                }

                // Looks up the CleverTap inbox message at the same index as the row. A read
                // message may be swiped only left. For example, position 2 with 5 inbox messages,
                // where message 2 is read, gives LEFT only. Position 7 with 5 messages, or no
                // position, gives both directions.
                override fun getMovementFlags(
                    recyclerView: RecyclerView, viewHolder: ViewHolder
                ): Int {
                    val position = viewHolder.adapterPosition
                    return if (position != RecyclerView.NO_POSITION && position < cleverTapDefaultInstance!!.allInboxMessages.size
                        && cleverTapDefaultInstance.allInboxMessages[position].isRead()
                    ) {
                        makeMovementFlags(0, LEFT)
                    } else {
                        makeMovementFlags(0, LEFT or RIGHT)
                    }
                }

                override fun onChildDraw(
                    c: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder, dX: Float,
                    dY: Float, actionState: Int, isCurrentlyActive: Boolean
                ) {
                    // Paints a red background with a delete icon behind left swipes and a
                    // read-colored background with a read icon behind right swipes. The background
                    // is drawn before super draws the moved row on top.
                    context?.let {
                        RecyclerViewSwipeDecorator.Builder(
                            c,
                            recyclerView,
                            viewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                            .addSwipeLeftBackgroundColor(ContextCompat.getColor(it, R.color.colorRed))
                            .addSwipeLeftActionIcon(R.drawable.ic_delete_white_nc)
                            .setIconHorizontalMargin(0, 60)
                            .addSwipeRightBackgroundColor(ContextCompat.getColor(it, R.color.nc_read_color))
                            .addSwipeRightActionIcon(R.drawable.ic_read).create().decorate()
                    }
                    super.onChildDraw(
                        c, recyclerView, viewHolder, dX, dY, actionState,
                        isCurrentlyActive
                    )
                }
            }

        // Detaching the previous helper first keeps repeated loads from stacking several swipe
        // handlers on the same RecyclerView.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper!!.attachToRecyclerView(layoutBinding.rvNotifications)
    }

    /**
     * With showWithBadge true (selection mode), clear-all is hidden, delete is shown, and
     * mark-as-read is shown only when listOfReadMsgId has entries. With false, the menu goes back
     * to clear-all alone. For example, 3 selected ids and an empty read list show delete only and
     * set the count to 3. The caller's list is stored by reference, so later changes to it reach
     * the menu actions.
     */
    fun setActionIcon(
        showWithBadge: Boolean,
        listOfMsgId: ArrayList<String>,
        listOfReadMsgId: ArrayList<String>
    ) {
        if (mMenu != null) {
            val actionClearAll = mMenu!!.findItem(R.id.clear)
            val actionMarkAsRead = mMenu!!.findItem(R.id.menuRead)
            val actionDeleteItems = mMenu!!.findItem(R.id.menuDeleteSelected)
            if (mMenu != null) {
                if (showWithBadge) {
                    actionClearAll.isVisible = false
                    if (listOfReadMsgId.size > 0) {
                        actionMarkAsRead.setIcon(R.drawable.ic_read)
                        actionMarkAsRead.isVisible = true
                    } else {
                        actionMarkAsRead.isVisible = false
                    }
                    actionDeleteItems.setIcon(R.drawable.ic_delete_white_nc)
                    actionDeleteItems.isVisible = true
                } else {
                    actionClearAll.isVisible = true
                    actionMarkAsRead.isVisible = false
                    actionDeleteItems.isVisible = false
                }
            }
        }
        // The selection is stored and the activity's count updated only while attached; the
        // activity is cast to NotificationCenter.
        if (activity != null) {
            this.listOfMsgIds = listOfMsgId
            selectedNotificationSize = listOfMsgId.size
            (activity as NotificationCenter?)!!.setSelectedItemCount(listOfMsgId.size)
        }
    }
}
