/*
 * Shows the promotional inbox messages held by the CleverTap SDK as a swipeable list, and falls
 * back to a referral banner or a sign-in prompt when there are none. checkAndLoadNotifications
 * reads the inbox, moves the first message tagged "true" to the top, and builds a fresh
 * NotificationAdapter and swipe helper on every load. Deletes of one swiped item, of the selected
 * items, or of all items are staged by showUndoOptions. It records typeOfDelete and positionOfItem
 * and posts a 4-second runnable on handler; Undo cancels that runnable and reloads, and
 * onDestroyView commits a pending delete at once. setActionIcon and onRefresh keep the menu icons
 * and the selection count shown by the NotificationCenter activity in step.
 */
package com.syrizo.notification_center.fragment

import android.app.ActivityOptions
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.databinding.FragmentNotificationCentreBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.network.STATUS
import com.syrizo.notification_center.activity.NotificationCenter
import com.syrizo.notification_center.adapter.NotificationAdapter
import com.syrizo.notification_center.viewmodel.NotificationViewModel
import com.syrizo.userprofile.activity.ReferralActivity
import com.syrizo.userprofile.model.ReferralResponse

import dagger.hilt.android.AndroidEntryPoint

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator

/**
 * The fragment is its own listener for clicks, pull-to-refresh, closing of the no-internet dialog
 * and connectivity changes, so each of those callbacks is handled by a method below.
 */
@AndroidEntryPoint(Fragment::class)
class PromotionalNotification : Hilt_PromotionalNotification(), View.OnClickListener, NoInternetInterface, SwipeRefreshLayout.OnRefreshListener,
    ConnectivityReceiver.ConnectivityReceiverListener {
    private val TAG: String = "PromotionalNotification"
    private lateinit var layoutBinding: FragmentNotificationCentreBinding
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Read once when the fragment is constructed and typed as nullable, so every use below goes
     * through ?. or ?.let and simply does nothing when it is null.
     */
    private val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(SyrizoApplication.instance)
    /**
     * Id of the message at index 0 as the inbox returned it, taken before the pinned message is
     * moved to the top, and handed to the adapter.
     */
    var firstPositionMsgId = ""
    /**
     * Pending delete kind: "single", "multiple" or "all", and empty when nothing is pending.
     * handleDeleteType ignores any other value, so the empty string makes onDestroyView a no-op.
     */
    var typeOfDelete = ""
    /**
     * Adapter position of the item in a pending single delete. The undo runnable recomputes it by
     * message id before it uses it.
     */
    var positionOfItem = -1
    /**
     * Ids of the selected messages. setActionIcon replaces this with the list its caller passes,
     * so both then refer to the same list object.
     */
    private var listOfMsgId: ArrayList<String> = ArrayList()
    private val listOfReadMsgId: ArrayList<String> = ArrayList()
    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * Messages currently bound to the adapter, in display order with the pinned one first.
     */
    private var ctAllMsg: ArrayList<CTInboxMessage> = ArrayList()
    /**
     * Kept from onCreateOptionsMenu so setActionIcon can switch items later. It stays null until
     * the menu has been created.
     */
    private var mMenu: Menu? = null
    private var bannerType = ""
    /**
     * Index of the pinned message in the inbox order. It is 0 when no message is pinned or when
     * the pinned one is already first.
     */
    var pinnedPosition = 0
    /**
     * Selection count from the last setActionIcon call. It is used in the "N Notification deleted"
     * text for a multi delete.
     */
    var selectedNotificationSize = 0
    private lateinit var notificationViewModel: NotificationViewModel
    /**
     * Main-thread handler on which the undo runnables are posted. It is set only in onCreateView,
     * so it is null before the view exists.
     */
    var handler: Handler? = null
    /**
     * Kept so a reload can detach the previous helper before a new one is attached to the same
     * RecyclerView.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    private lateinit var dialog: ProgressDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All view setup runs only while the fragment has an activity.
        activity?.let { activity ->
            layoutBinding = FragmentNotificationCentreBinding.inflate(inflater, container, false)
            GlobalFunctions.setSwipeRefreshLoaderColor(layoutBinding.srlSwipeRefresh, activity)
            handler = Handler(Looper.getMainLooper())
            notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
            dialog = ProgressDialog(activity)
            // The page-viewed event is sent only when this fragment's menu is visible and the
            // activity's sentEvent flag is set. The flag is then cleared, so the event is sent
            // once until the activity sets it again.
            if (isMenuVisible) {
                if ((activity as? NotificationCenter)?.sentEvent == true) {
                    AnalyticsManager.ncPageViewed(activity, SchemaNameConstants.NC_OFFER_PAGE_VIEWED)
                    (activity as? NotificationCenter)?.sentEvent = false
                }
            }
            // Loads the list before the listeners are attached; the load itself does not depend on
            // them.
            checkAndLoadNotifications()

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.clear_menu, menu)
        val item = menu.findItem(R.id.clear)
        // Greys out the Clear label by styling its title with HTML.
        item.title = Html.fromHtml("<font color='#b6b6b6'>Clear</font>")
        try {
            cleverTapDefaultInstance?.let {
                // Hides Clear only when the inbox list exists and is empty. A null list leaves it
                // visible, and any exception is ignored so the menu is still stored and built.
                if (null != it.allInboxMessages && it.allInboxMessages.size == 0) {
                    menu.findItem(R.id.clear).isVisible = false
                }
            }
        } catch (e: Exception) {
        }
        // Stored after the visibility change so setActionIcon starts from the same state.
        mMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu action needs the CleverTap instance; when it is null the selection is passed
        // straight to super.
        cleverTapDefaultInstance?.let {
            when (item.itemId) {
                R.id.clear -> {
                    // Clear opens the confirm popup only when there are messages, and the
                    // analytics event is sent only in that case.
                    if (null != it.allInboxMessages && it.allInboxMessages.size != 0) {
                        openClearAllPopup()

                        // This inner it is the Context, shadowing the CleverTap instance of the
                        // outer let.
                        context?.let {
                            AnalyticsManager.ncClearAllClick(it, SchemaNameConstants.NC_OFFERS_CLEAR_ALL)
                        }
                    }

                }
                // Stages a multi delete with the count from the last selection. Position 0 is
                // passed but is not used for this type.
                R.id.menuDeleteSelected ->
                    showUndoOptions(
                        "multiple",
                        0,
                        it,
                        "$selectedNotificationSize Notification deleted from Notification Centre"
                    )
                R.id.menuRead -> {
                    // Marks the selected ids as read through the adapter; that happens at once,
                    // with no undo window.
                    notificationAdapter.readMultiSelectItems(listOfMsgId, it)
                }
            }
        }
        // Returns super's result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    /** Handles the pending delete before the view is destroyed
     */
    override fun onDestroyView() {
        // A pending delete is committed at once, using the stored positionOfItem, and only then
        // are the callbacks removed. In the other order the pending delete would be dropped, and
        // leaving the runnable queued would let it touch views after they are destroyed.
        handler?.let {
            cleverTapDefaultInstance?.let {
                handleDeleteType(typeOfDelete, it)
            }
            handler?.removeCallbacksAndMessages(null)
        }
        super.onDestroyView()
    }

    /**
     * Carries out a staged delete through the adapter. For "all" the CleverTap list is emptied
     * first and then the adapter clears its messages; an empty or unknown type does nothing.
     */
    private fun handleDeleteType(typeOfDelete: String, cleverTapDefaultInstance: CleverTapAPI) {
        when (typeOfDelete) {
            "multiple" -> {
                notificationAdapter.clearMultiSelectItems(listOfMsgId, cleverTapDefaultInstance)
            }
            "all" -> {
                cleverTapDefaultInstance.allInboxMessages.clear()
                notificationAdapter.clearAllMessages(listOfMsgId, cleverTapDefaultInstance)

            }
            "single" -> notificationAdapter.swipeItemLeft(positionOfItem, cleverTapDefaultInstance)
        }
    }

    /**
     * Retries the load only if the network is back when the dialog closes; otherwise the screen
     * stays as it was.
     */
    override fun onNoInternetDialogClose() {
        activity?.let {
            if (GlobalFunctions.isNetworkAvailable(it)) {
                checkAndLoadNotifications()
            }
        }
    }

    override fun onClick(v: View) {
        activity?.let { activity ->
            when (v.id) {
                R.id.tvUndo -> {
                    // Cancels the pending delete runnable and clears the type, so onDestroyView
                    // will not commit it either.
                    handler?.removeCallbacksAndMessages(null)
                    typeOfDelete = ""
                    // Reloading rebuilds the adapter from the inbox and re-enables
                    // pull-to-refresh, which showUndoOptions had turned off.
                    onRefresh()
                    GlobalFunctions.viewHidden(layoutBinding.rlDisableLayout)
                    GlobalFunctions.viewHidden(layoutBinding.rlMsgStaticForNotifications)
                    notificationAdapter.notifyDataSetChanged()
                }
                R.id.llNoNotificationView -> {
                    layoutBinding.rlReferralTooltip.visibility = View.GONE
                }
                // The tap is logged for every user, but ReferralActivity opens only when the user
                // is logged in.
                R.id.tvReferFriend, R.id.llReferFriend -> {
                    AnalyticsManager.sendGenericEventsForClickSource(
                        activity, SchemaNameConstants.REFERANDEARN_CLICKED,
                        "notificationcentre"
                    )
                    val isLoggedIn = SharedPrefsGetSet.getLoginStatus(activity)
                    if (isLoggedIn) {
                        val referralIntent = Intent(activity, ReferralActivity::class.java)
                        referralIntent.putExtra(
                            "Referral_Banner_Touch_Point",
                            "Notification"
                        )
                        // Up to API 33 the fade is set with overridePendingTransition after the
                        // start call. On newer versions it is passed as ActivityOptions at start
                        // time instead.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                            activity.startActivity(referralIntent)
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        } else {
                            val options = ActivityOptions.makeCustomAnimation(
                                activity,
                                R.anim.fade_in, R.anim.fade_out
                            )
                            startActivity(referralIntent, options.toBundle())
                        }
                    }
                    // The banner click is logged whether or not the referral screen opened.
                    AnalyticsManager.ncReferBannerClicked(
                        activity,
                        "Promotional"
                    )
                }
                // The disabled banner cannot start a referral; it only shows the tooltip, which a
                // tap on llNoNotificationView hides again.
                R.id.llReferFriendDisabled -> {
                    layoutBinding.rlReferralTooltip.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }


    /**
     * Resets the screen: it stops the spinner at once, reloads, clears the selection and menu
     * state, tells the activity there are 0 selected items, and re-enables pull-to-refresh. Any
     * exception is swallowed, including a failed cast when the host is not NotificationCenter.
     */
    override fun onRefresh() {
        try {
            activity?.let { activity ->
                layoutBinding.srlSwipeRefresh.isRefreshing = false
                checkAndLoadNotifications()
                // Guarded because the adapter is created only when the inbox has messages.
                if (::notificationAdapter.isInitialized) notificationAdapter.notifyDataSetChanged()
                listOfMsgId.clear()
                setActionIcon(false, listOfMsgId, listOfReadMsgId)
                (activity as NotificationCenter).setSelectedItemCount(0)
                layoutBinding.srlSwipeRefresh.isEnabled = true
                // Makes onCreateOptionsMenu run again, so Clear is hidden or shown to match the
                // reloaded inbox.
                ActivityCompat.invalidateOptionsMenu(activity)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only loss of the connection is handled: the progress dialog stops and the no-internet popup
     * appears. Regaining it does nothing here.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog)
            PopupDialogs.noInternetPopup(context)
        }
    }

    /**
     * status true puts the menu into selection mode: Clear is hidden, Delete Selected is shown,
     * and Read is shown only when listOfReadMsgId is non-empty. status false restores Clear and
     * hides both. The selection count is stored for the delete message and sent to the activity in
     * either case.
     */
    fun setActionIcon(
        status: Boolean,
        listOfMsgId: ArrayList<String>,
        listOfReadMsgId: ArrayList<String>
    ) {
        mMenu?.let { menu ->
            val actionDelete = menu.findItem(R.id.clear)
            val readAll = menu.findItem(R.id.menuRead)
            val deleteSelected = menu.findItem(R.id.menuDeleteSelected)
            // Menu changes apply only after onCreateOptionsMenu has stored the menu; earlier calls
            // update just the count.
            if (mMenu != null) {
                if (status) {
                    actionDelete.isVisible = false
                    deleteSelected.setIcon(R.drawable.ic_delete_white_nc)
                    deleteSelected.isVisible = true
                    if (listOfReadMsgId.size > 0) {
                        readAll.setIcon(R.drawable.ic_read)
                        readAll.isVisible = true
                    } else {
                        readAll.isVisible = false
                    }
                } else {
                    actionDelete.isVisible = true
                    readAll.isVisible = false
                    deleteSelected.isVisible = false
                }
            }
        }
        activity?.let {
            if (this.listOfMsgId != null) {
                // Adopts the caller's list object, so later changes the caller makes to it are
                // seen by the delete and read actions.
                this.listOfMsgId = listOfMsgId
                if (listOfMsgId.size >= 0) {
                    selectedNotificationSize = listOfMsgId.size
                    (it as NotificationCenter).setSelectedItemCount(listOfMsgId.size)
                } else {
                    (it as NotificationCenter).setSelectedItemCount(0)
                }
                return@let
            } else {
                (it as NotificationCenter).setSelectedItemCount(0)
            }
        }
    }

    /**
     * Builds the list screen from the inbox. With messages it shows the list, and with none it
     * shows the referral banner when logged in or the sign-in prompt when not. With no network it
     * only shows the popup, and any exception leaves the views as they were.
     */
    private fun checkAndLoadNotifications() {
        try {
            if (GlobalFunctions.isNetworkAvailable(context)) {
                cleverTapDefaultInstance?.initializeInbox()
                // The first check handles a null list; the second is then true only for a
                // non-empty one, which makes ctAllMsg[0] below valid.
                if (null != cleverTapDefaultInstance?.allInboxMessages && cleverTapDefaultInstance?.allInboxMessages?.size != 0) {
                    GlobalFunctions.viewHidden(layoutBinding.llNoNotifications)
                    GlobalFunctions.viewVisible(layoutBinding.rvNotifications)
                    GlobalFunctions.viewHidden(layoutBinding.llNoLogin)
                    ctAllMsg = cleverTapDefaultInstance.allInboxMessages
                    firstPositionMsgId = ctAllMsg[0].messageId
                    // the first message tagged "true" is the pinned one
                    pinnedPosition = 0
                    for (i in ctAllMsg.indices) {
                        // A message with no tags is treated as not pinned.
                        if (ctAllMsg[i].tags.firstOrNull().equals("true", true)) {
                            pinnedPosition = i
                            break
                        }
                    }
                    // Example: if the first tags of the messages are none, "false" and "TRUE",
                    // pinnedPosition is 2, and the message from index 2 is placed first.
                    if (pinnedPosition != 0) {
                        ctAllMsg.removeAt(pinnedPosition)
                        ctAllMsg.add(0, cleverTapDefaultInstance.allInboxMessages[pinnedPosition])
                    }
                    activity?.let {
                        notificationAdapter = NotificationAdapter(
                            it, ctAllMsg, this@PromotionalNotification, cleverTapDefaultInstance,
                            firstPositionMsgId
                        )
                    }
                    // A new adapter, layout manager and animator are attached on every load, so
                    // any earlier selection state is dropped.
                    notificationAdapter.setHasStableIds(false)
                    mLayoutManager = LinearLayoutManager(activity)
                    layoutBinding.rvNotifications.layoutManager = mLayoutManager
                    layoutBinding.rvNotifications.adapter = notificationAdapter
                    layoutBinding.rvNotifications.itemAnimator = DefaultItemAnimator()
                    // Re-attaches swipe handling to the freshly bound list.
                    setupItemTouchListener()
                    // The coach mark view opens when the stored flag reads true.
                    if (SharedPrefsGetSet.isNotificationCentreCoachMarkDone(context))
                        notificationViewModel.openCoachMarkView(context)
                } else {
                    val isLoggedIn = SharedPrefsGetSet.getLoginStatus(context)
                    if (isLoggedIn) {
                        GlobalFunctions.viewHidden(layoutBinding.rvNotifications)
                        // Hides the list before the referral result arrives; llNoNotifications is
                        // shown only once a 200 response comes in.
                        checkDataForReferral()
                    } else {
                        GlobalFunctions.viewVisible(layoutBinding.llNoLogin)
                        GlobalFunctions.viewHidden(layoutBinding.llNoNotifications)
                        layoutBinding.tvSignInMessage.text =
                            "Sign in to get offer related\n notifications"
                    }
                }
            } else {
                PopupDialogs.noInternetPopup(context)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Observes the referral response for the view's lifecycle, replacing any observer an earlier
     * call added. Only status code 200 fills the banner, and other codes go to
     * handleResponseCode.
     */
    private fun checkDataForReferral() {
        val getReferralDetail = notificationViewModel.observeGetReferralDetailsLiveData()
        // This runs on every empty reload, so the earlier observer is removed first to keep a
        // single observer on the LiveData.
        getReferralDetail.removeObservers(viewLifecycleOwner)
        getReferralDetail.observe(viewLifecycleOwner) { responseData: ApiResponse? ->
            try {
                responseData?.let { response ->
                    when (response.status) {
                        STATUS.SUCCESS -> {
                            // The progress dialog is stopped on both success and error.
                            GlobalFunctions.stopProgressDialog(dialog)
                            response.result?.let {
                                // A result of another type throws here; the catch below then only
                                // stops the progress dialog.
                                val result = it as ReferralResponse
                                if (result.statuscode == 200) {
                                    GlobalFunctions.viewVisible(layoutBinding.llNoNotifications)
                                    result.data.referralDao?.let { data ->
                                        if (data.isReferral_banner_disabled) {
                                            bannerType =
                                                if (data.isReferral_banner_disabled_active_orders) {
                                                    "disabled_with_active_orders"
                                                } else {
                                                    "disabled_without_active_orders"
                                                }
                                            layoutBinding.llReferFriend.visibility = View.GONE
                                            layoutBinding.llReferFriendDisabled.visibility =
                                                View.VISIBLE
                                            if (result.data.referralDao.referral_banner_title.isNotEmpty())
                                                layoutBinding.tvRefTitleDisable.text =
                                                    result.data.referralDao.referral_banner_title
                                            if (result.data.referralDao.referral_banner_sub_title.isNotEmpty())
                                                layoutBinding.referralTooltipMessage.text =
                                                    result.data.referralDao.referral_banner_sub_title
                                            if (result.data.referralDao.amount.isNotEmpty())
                                                layoutBinding.tvRefSubTitleDisable.text =
                                                    "Get ₹" + result.data.referralDao.amount + " per referral"
                                        } else {
                                            bannerType = "enabled"
                                            layoutBinding.llReferFriendDisabled.visibility =
                                                View.GONE
                                            layoutBinding.llReferFriend.visibility = View.VISIBLE
                                            if (result.data.referralDao.referral_banner_title.isNotEmpty())
                                                layoutBinding.tvReferFriend.text =
                                                    result.data.referralDao.referral_banner_title
                                            if (result.data.referralDao.amount.isNotEmpty())
                                                layoutBinding.tvRefSubTitleEnable.text =
                                                    "Get ₹" + result.data.referralDao.amount + " per referral"
                                        }
                                        // Logged after either branch, but only when referralDao is
                                        // present.
                                        AnalyticsManager.referralBannerVisibility(
                                            bannerType,
                                            "Notification"
                                        )
                                    }
                                } else {
                                    GlobalFunctions.handleResponseCode(
                                        result.statuscode,
                                        SyrizoApplication.getInstance()
                                    )
                                }
                            }
                        }
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(dialog)
                            activity?.let {
                                response.error?.let { error ->
                                    GlobalFunctions.snackMsg(it, error, layoutBinding.root)
                                }
                            }

                        }
                        else -> {}
                    }
                }
            } catch (exception: Exception) {
                GlobalFunctions.stopProgressDialog(dialog)
            }
        }
    }

    /**
     * Sets up swiping on the current list: swiping left stages a single delete with undo, and
     * swiping right marks an unread message read. Dragging to reorder is refused.
     */
    private fun setupItemTouchListener() {
        // support for remove the items
        val swipeHandler = object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.LEFT or
                    ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Checked against the CleverTap list size before any removal, so an out-of-range
                // position is ignored.
                val position = viewHolder.adapterPosition
                cleverTapDefaultInstance?.let { cleverTapDefaultInstance ->
                    if (cleverTapDefaultInstance.allInboxMessages != null && cleverTapDefaultInstance.allInboxMessages.size > 0 && position
                        < cleverTapDefaultInstance.allInboxMessages.size
                    )
                        when (direction) {
                            ItemTouchHelper.LEFT -> {
                                // The message leaves the CleverTap list at once. The adapter
                                // delete runs only after the 4-second undo window.
                                cleverTapDefaultInstance.allInboxMessages.removeAt(position)
                                showUndoOptions(
                                    "single",
                                    position,
                                    cleverTapDefaultInstance,
                                    "1 Notification deleted from Notification Centre"
                                )
                            }
                            ItemTouchHelper.RIGHT -> {
                                // Swiping right on a message that is already read does nothing.
                                if (!ctAllMsg[position].isRead) {
                                    notificationAdapter.swipeItemRight(
                                        viewHolder.adapterPosition,
                                        cleverTapDefaultInstance
                                    )

                                }

                            }
                        }
                }
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Read messages can be swiped only left, so the right swipe is never offered for
                // them. NO_POSITION and out-of-range positions get both directions.
                val itemPosition = viewHolder.adapterPosition
                if (itemPosition != RecyclerView.NO_POSITION && itemPosition < ctAllMsg.size && ctAllMsg[itemPosition].isRead) {
                    return makeMovementFlags(0, ItemTouchHelper.LEFT)
                }
                return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }
            // used for draw the deletable background
            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                // Draws the red background with the delete icon under a left swipe and the
                // read-colour background with the read icon under a right swipe, with the icons 60
                // px from the edge. super then moves the row; all of this is skipped when the
                // fragment has no context.
                context?.let {
                    RecyclerViewSwipeDecorator.Builder(
                        c, recyclerView, viewHolder, dX, dY, actionState,
                        isCurrentlyActive
                    )
                        .addSwipeLeftBackgroundColor(ContextCompat.getColor(it, R.color.colorRed))
                        .addSwipeLeftActionIcon(R.drawable.ic_delete_white_nc)
                        .setIconHorizontalMargin(
                            TypedValue.COMPLEX_UNIT_PX,
                            60
                        ) //set margins
                        .addSwipeRightBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.nc_read_color
                            )
                        )
                        .addSwipeRightActionIcon(R.drawable.ic_read)
                        .create()
                        .decorate()

                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }
        }
        // Detaches the helper from an earlier load, so swipes are not handled twice on the same
        // RecyclerView.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper!!.attachToRecyclerView(layoutBinding.rvNotifications) //set swipe to recyclerview
    }

    /**
     * Starts the undo window for a delete of the given type. The runnable acts on its own type and
     * on the message at position when the call was made, so a later call does not change what an
     * earlier pending runnable deletes.
     */
    fun showUndoOptions(
        type: String,
        position: Int,
        cleverTapDefaultInstance: CleverTapAPI,
        msg: String
    ) {
        // Stored so onDestroyView can commit this delete if the view goes away before the runnable
        // runs.
        typeOfDelete = type
        positionOfItem = position
        // Captured now, so the runnable can find the same message after the list is reloaded. It
        // is null when position is outside ctAllMsg.
        val messageId = ctAllMsg.getOrNull(position)?.messageId
        GlobalFunctions.viewVisible(layoutBinding.rlMsgStaticForNotifications)
        // Shows the undo message together with the overlay layout; both are hidden again by the
        // runnable or by Undo.
        GlobalFunctions.viewVisible(layoutBinding.rlDisableLayout)
        // Pull-to-refresh stays off during the undo window.
        layoutBinding.srlSwipeRefresh.isEnabled = false
        layoutBinding.tvMsgStaticForNotifications.text = "$msg"
        handler?.postDelayed({
            // An earlier delete reloads the list, so a single delete finds its message again; one
            // that is gone already is not deleted twice.
            positionOfItem = ctAllMsg.indexOfFirst { it.messageId == messageId }
            // Example: a message swiped at position 3 that is now at index 2 is deleted at 2. If
            // it is no longer in the list the index is -1 and the single delete is skipped. The
            // "multiple" and "all" types always run.
            if (type != "single" || positionOfItem >= 0) handleDeleteType(type, cleverTapDefaultInstance)
            // Clearing the type marks the delete as done, so onDestroyView will not run it again.
            typeOfDelete = ""
            layoutBinding.srlSwipeRefresh.isEnabled = true
            GlobalFunctions.viewHidden(layoutBinding.rlDisableLayout)
            GlobalFunctions.viewHidden(layoutBinding.rlMsgStaticForNotifications)
        }, 4000)
    }

    /**
     * clear all notification pop-up
     */
    private fun openClearAllPopup() {
        // The fragment must be attached when this is called, since context!! throws otherwise.
        val dialog = Dialog(context!!, R.style.DialogCancelOrder)

        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_clear_notification_centre)

        val window: Window? = dialog.window
        // Full width and wrap height, with a transparent background and bottom gravity, so the
        // dialog sits as a sheet at the bottom of the screen.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.gravity = Gravity.BOTTOM

        val ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog) as RelativeLayout
        val llMbd = dialog.findViewById(R.id.llMbd) as LinearLayout
        val tvDontClear = dialog.findViewById(R.id.tvDontClear) as TextView
        val tvClearAll = dialog.findViewById(R.id.tvClearAll) as TextView

        // The close icon, llMbd and Don't Clear all only dismiss the dialog; nothing is deleted.
        ivCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        llMbd.setOnClickListener {
            dialog.dismiss()
        }
        tvDontClear.setOnClickListener {
            dialog.dismiss()
        }

        // Clear All is wired only when the CleverTap instance exists; otherwise tapping it does
        // nothing.
        cleverTapDefaultInstance?.let { cleverTapDefaultInstance ->
            tvClearAll.setOnClickListener {
                // The list is hidden at once, while the actual clearing waits for the "all" undo
                // window.
                GlobalFunctions.viewHidden(layoutBinding.rvNotifications)
                showUndoOptions(
                    "all",
                    0,
                    cleverTapDefaultInstance,
                    "All Notifications have been removed"
                )
                dialog.dismiss()
            }
        }

        // An exception from show, for example when the activity window is gone, is printed and
        // otherwise ignored.
        try {
            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        dialog.setCancelable(false)
        // Called last, so a tap outside the dialog still closes it after the setCancelable(false)
        // call above.
        dialog.setCanceledOnTouchOutside(true)
    }

}
