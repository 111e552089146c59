/*
 * Shows the customer's locked reward milestones in a two-column grid and loads more as the user
 * scrolls. onCreate binds the layout, reads the customer key, hub id, app version and auth token
 * from shared preferences, and requests items 1 to 20 with the "All" flag. Each response from
 * ServiceViewModel.GetRewards adds milestones to LockedRewardsItems and rebuilds the grid through
 * fillLockedRewards. The scroll listener and the response observer share from, to, pageNumber and
 * isLoading: the listener moves the range forward and sets isLoading, and the observer clears it
 * or rolls the range back.
 */
package com.syrizo.reward.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.ProgressDialog
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.ActivityAllLockedRewardsBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.reward.adapter.LockedRewardsAdapter
import com.syrizo.reward.datamodel.DataMilestone
import com.syrizo.reward.viewmodel.RewardsViewModel
import com.syrizo.reward.viewmodel.ServiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AllLockedRewards : Hilt_AllLockedRewards() {
    private var dialog: ProgressDialog? = null
    lateinit var adapter: LockedRewardsAdapter
    var binding: ActivityAllLockedRewardsBinding? = null
    var viewmodel: RewardsViewModel? = null
    private var isLoading = false
    var scrolltoposition = 0
    var isShow = true
    var items: List<DataMilestone?>? = null
    var scrollRange = -1
    var from = 1
    var to = 20
    var pageNumber = 1

    var LockedRewardsItems: MutableList<DataMilestone> = ArrayList()
    lateinit var customerKey: String
    lateinit var hub_id: String
    lateinit var app_version: String
    lateinit var token: String
    lateinit var serviceViewModel: ServiceViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_all_locked_rewards
        )
        viewmodel =
            ViewModelProviders.of(this).get(
                RewardsViewModel::class.java
            )
        binding?.viewmodel = viewmodel
        serviceViewModel = ViewModelProviders.of(this).get(ServiceViewModel::class.java)
        dialog = ProgressDialog(this)
        binding!!.toolbar.setNavigationOnClickListener { finish() }

        // Load the next page once the scroll view reaches its bottom
        binding!!.NScroller.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // isLoading stops the bottom being hit again from sending another request before a
                // response arrives.
                if (!isLoading) {
                    // From the first range 1..20, one scroll gives from 21 and to 30, so later
                    // pages span 10 items while the first spans 20.
                    pageNumber++
                    from = to + 1
                    to += 10
                    // Paging calls pass an empty flag, while the first load and refresh pass
                    // "All".
                    getAllLockedRewards("")
                    // This stays true until a response adds new items or fails. A successful
                    // response with no new items leaves it true, and the listener then sends no
                    // more pages.
                    isLoading = true
                }
            }
        })

        customerKey = SharedPrefsGetSet.getCustomerKey(this)
        hub_id = SharedPrefsGetSet.getHubId(this)
        app_version = SharedPrefsGetSet.getAppVersion(this).toString()
        token = SharedPrefsGetSet.getAuthToken(this)
        // Uses the default range from 1 to 20.
        getAllLockedRewards("All")
        initObservables()
    }

    private fun initObservables() {
        viewmodel?.changeTab?.observe(this) { state ->
            if (state == "Refresh") {
                // Requests the current from/to range again, not the first page.
                getAllLockedRewards("All")
            }
        }
    }

    fun getAllLockedRewards(flag: String) {
        GlobalFunctions.initializeSSLContext(this)
        // Each call attaches a new observer, owned by this activity, to the LiveData that
        // GetRewards returns.
        serviceViewModel.GetRewards(
            from,
            to,
            hub_id,
            "android",
            customerKey,
            token,
            app_version,
            dialog!!,
            flag
        )

            ?.observe(this, { response ->
                if (response != null) {
                    if (response.detail!!.success && response.detail.code == 200) {
                        if (response.data != null && response.data.isNotEmpty()) {
                            // A page is skipped only if every item is already held. A page that
                            // only partly overlaps is added whole.
                            if (!LockedRewardsItems.containsAll(response.data)) {
                                isLoading = false
                                LockedRewardsItems.addAll(response.data)
                            }
                        }
                        // A response without stats passes a total count of 0 to the adapter.
                        val totalCount =
                            if (response.stats != null) response.stats.milestone_total_count else 0
                        GlobalFunctions.viewVisible(binding!!.CLRewards)
                        GlobalFunctions.viewHidden(binding!!.CLNoRewards)
                        // The grid is rebuilt from the whole list gathered so far, not just the
                        // new page.
                        fillLockedRewards(LockedRewardsItems, totalCount)
                    } else {
                        // A failure on the first range shows the empty state. A failure on a later
                        // range keeps the grid already shown.
                        if (from == 1) {
                            GlobalFunctions.viewHidden(binding!!.CLRewards)
                            GlobalFunctions.viewVisible(binding!!.CLNoRewards)
                        } else {
                            // Rolls the range back. If from 21 to 30 fails, to returns to 20, so
                            // the next scroll works out 21..30 again.
                            if (isLoading) {
                                isLoading = false
                                pageNumber--
                                to = from - 1
                            }
                            GlobalFunctions.showToastLong(this, resources.getString(R.string.badNetwork))
                        }
                    }
                } else {
                    // A null response is handled the same way as a failed one.
                    if (from == 1) {
                        GlobalFunctions.viewHidden(binding!!.CLRewards)
                        GlobalFunctions.viewVisible(binding!!.CLNoRewards)
                    } else {
                        if (isLoading) {
                            isLoading = false
                            pageNumber--
                            to = from - 1
                        }
                        GlobalFunctions.showToastLong(this, resources.getString(R.string.badNetwork))
                    }
                }
            })
    }

    fun fillLockedRewards(data: List<DataMilestone>, count: Int) {
        if (data.isNotEmpty()) {
            // Sorts a copy by state. LockedRewardsItems keeps the order in which items arrived.
            val data = data.sortedBy {
                it.state
            }
            //recycler initialisation
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
            binding!!.rvLockedRewards.layoutManager = layoutManager

            //recycler initialisation
            val gridLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 2)
            binding!!.rvLockedRewards.layoutManager = gridLayoutManager

            // A new adapter is made on every fill, given the sorted list, its size and the
            // server's total count.
            adapter =
                LockedRewardsAdapter(data, this, viewmodel!!, "All", data.size, count)
            binding!!.rvLockedRewards.adapter = adapter
            adapter.notifyDataSetChanged()
            // With nested scrolling off, the NestedScrollView handles scrolling, and the bottom
            // check in onCreate depends on that.
            binding!!.rvLockedRewards.isNestedScrollingEnabled = false
            // scrolltoposition is never changed in this class, so this scrolls to position 0.
            binding!!.rvLockedRewards.scrollToPosition(scrolltoposition)
        }
    }
}
