/*
 * Lists saved addresses by loading them with the hub id, customer key and auth token from stored
 * preferences. The load runs on every resume and on swipe-refresh. Answers arrive through one
 * LiveData observer registered in onCreate. showAddresses switches between the list and the empty
 * state and records addressCount, which the add button passes on. Rows report the selected address
 * back through updateAddressDetails, which stores its id.
 */
package com.syrizo.address.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.address.presentation.ui.components.addresslist.openAddNewAddressActivity
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.databinding.UserprofileActivityUserAddressNewBinding
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.STATUS
import com.syrizo.userprofile.adapter.UserAddressAdapter
import com.syrizo.userprofile.model.AddressResponse
import com.syrizo.userprofile.useraddress.UserAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The saved-address list of the legacy flow (AddressListActivity is the Compose one): lists the
 * customer's addresses for the current hub, marks the one selected for delivery, and offers edit,
 * delete and add. Opened from the account drawer, the profile, checkout and quick checkout.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class UserAddressActivity : Hilt_UserAddressActivity(), UserAddressAdapter.AddressUpdateInterface {

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    private lateinit var binding: UserprofileActivityUserAddressNewBinding
    private val userAddressViewModel: UserAddressViewModel by viewModels()
    /**
     * Number of listed addresses. It stays 0 until a load succeeds with at least one address, and
     * returns to 0 after any failed or empty load.
     */
    private var addressCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserprofileActivityUserAddressNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarText.text = "Saved Addresses"
        binding.ivListingArrow.setOnClickListener { finish() }
        binding.rvAddress.layoutManager = LinearLayoutManager(this)
        binding.llAddAddress.setOnClickListener {
            // A null address tells the opener to add a new one rather than edit.
            openAddNewAddressActivity(experimentUseCase, this, addressCount, null)
        }
        // The refresh spinner is stopped in showAddresses once a non-loading answer arrives.
        binding.srlSwipeRefresh.setOnRefreshListener { loadAddresses() }
        // Registered once. Every later load, from onResume or a refresh, answers through this same
        // observer.
        userAddressViewModel.getUserAddressLiveData().observe(this) { showAddresses(it) }
    }

    /**
     * Reloaded on every return, so an address added or edited elsewhere shows at once.
     */
    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this is the screen's first load as well.
        loadAddresses()
    }

    private fun loadAddresses() {
        userAddressViewModel.getUserAddress(
            SharedPrefsGetSet.getHubId(this),
            SharedPrefsGetSet.getCustomerKey(this),
            SharedPrefsGetSet.getAuthToken(this)
        )
    }

    private fun showAddresses(apiResponse: ApiResponse) {
        // Loading answers leave the refresh spinner running.
        if (apiResponse.status == STATUS.LOADING) {
            return
        }
        binding.srlSwipeRefresh.isRefreshing = false
        val addresses = (apiResponse.result as? AddressResponse)?.data?.address
        // A failed answer and an empty list both lead to the empty state.
        if (apiResponse.status == STATUS.SUCCESS && !addresses.isNullOrEmpty()) {
            addressCount = addresses.size
            binding.llAddress.visibility = View.VISIBLE
            binding.cvEmptyStateCustomView.visibility = View.GONE
            // The adapter is rebuilt for each answer. The click source is "" when the intent has
            // none, and the profile flag defaults to false.
            binding.rvAddress.adapter = UserAddressAdapter(
                this, experimentUseCase, addresses, intent.getStringExtra("clicksource") ?: "",
                intent.getBooleanExtra("isProfileViewActive", false)
            )
        } else {
            addressCount = 0
            binding.llAddress.visibility = View.GONE
            binding.cvEmptyStateCustomView.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter reports the selected row here; an empty id means the selection was deleted.
     */
    override fun updateAddressDetails(
        title: String?, addressId: String?, latitude: String?, longitude: String?,
        headerTagStr: String?, labelTitle: String?, line2: String?
    ) {
        // A null id is stored as an empty string.
        SharedPrefsGetSet.setSelectedAddressId(this, addressId ?: "")
    }

    override fun launchMapActivity(intent: Intent?) {
        startActivity(intent)
    }
}
