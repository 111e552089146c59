/*
 * Lets the user pick a delivery location, either from places found as they type, from recently
 * used places, or as the current location, and hands the choice back to the host activity, which
 * it then finishes. Typing three or more characters asks the view model for place suggestions;
 * they come back through the placeInfo flow and fill a results list. Recent places are loaded at
 * startup and arrive through the recentLocation observer. Both paths share the binding and
 * searchList, and onViewCreated registers the observers before initView starts the recent-location
 * load.
 */
package com.syrizo.address.presentation.ui.fragments

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.AddressDetailActivity
import com.syrizo.address.presentation.viewmodel.SearchViewModel
import com.syrizo.databinding.FragmentSearchBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.location.adapter.GooglePlacesAutocompleteKt
import com.syrizo.location.adapter.RecentSearchAdapterKt
import com.syrizo.location.model.PlacesData
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {
    /**
     * Assigned in onCreateView; reading binding before that throws because the property is
     * lateinit.
     */
    private lateinit var _binding: FragmentSearchBinding
    private val binding get() = _binding
    private val addressViewModel: SearchViewModel by viewModels()
    /**
     * Holds the last list from the recentLocation observer and stays null until the first
     * emission.
     */
    private var recentList: List<PlacesData>? = null
    /**
     * Mirrors the latest autocomplete results. While typing, its emptiness decides whether the
     * loading shimmer is shown. It is replaced on each successful response and cleared on close or
     * an empty query.
     */
    var searchList = ArrayList<PlacesData>()

    companion object {
        // Result code for "use current location", which is sent with a null placeData extra.
        const val CURRENT_LOCATION_RESULT_CODE = 1001
    }

    /**
     * Built on each access, which happens in the recent-location observer after recentList has been
     * assigned, so the adapter is created with the list from that emission.
     */
    private val recentSearchAdapter
        get() = RecentSearchAdapterKt(recentList) { place ->
            setSelectedLocationData(Activity.RESULT_OK, place)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manageToolbar()
        observePlaceInformation()
        observeRecentSearchedView()
        initView()
    }

    /**
     * Activity.RESULT_OK is passed for a chosen place, while
     * CURRENT_LOCATION_RESULT_CODE is sent with null data. The caller reads the place from the
     * "placeData" extra.
     */
    private fun setSelectedLocationData(resultCode: Int, data: PlacesData?) {
        val returnIntent = Intent()
        returnIntent.putExtra("placeData", data)
        // The result is set before finish so the caller receives it when the activity closes.
        requireActivity().setResult(resultCode, returnIntent)
        requireActivity().finish()
    }

    private fun manageToolbar() {
        // The title is set only when the host is AddressDetailActivity; other hosts keep their own
        // toolbar.
        if (requireActivity() is AddressDetailActivity) {
            (requireActivity() as AddressDetailActivity).setToolbarTitle(
                getString(com.syrizo.R.string.select_delivery_location), false
            )
        }
    }

    private fun initView() = with(binding) {
        // The recent places come back asynchronously through the recentLocation observer
        // registered in onViewCreated.
        addressViewModel.getRecentLocationFromLocal()
        addItemDecorator(rvSearchResult)
        addItemDecorator(rvRecentSearch)
        tvUseCurrentLocation.setOnClickListener {
            setSelectedLocationData(CURRENT_LOCATION_RESULT_CODE, null)
        }
        ivClose.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty string, which runs the reset
            // branch below: results are hidden and recents are shown again.
            etSearchLocation.setText("")
            etSearchLocation.hint = getString(R.string.searchAreaLocality)
            searchList.clear()
        }
        etSearchLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (etSearchLocation.text.toString().trim()
                        .hashCode() == s.toString().trim().hashCode()
                ) {
                    val searchKeyword = s.toString().trim()
                    // A request is made only for more than two characters. For example, "ab" sends
                    // nothing and hides the shimmer, while "abc" sends a request. Text equal to
                    // the googleAreaQueryTemplate string, ignoring case, is also skipped.
                    if (searchKeyword.count() > 2 && !searchKeyword.equals(
                            getString(R.string.googleAreaQueryTemplate),
                            ignoreCase = true
                        )
                    ) {
                        GlobalFunctions.viewHidden(
                            rvRecentSearch,
                            tvRecentSearch,
                            viewRecentSearch.shimmerLayout
                        )
                        // The shimmer appears only when no earlier results exist; otherwise the
                        // old results stay visible until the new ones replace them.
                        if (searchList.isEmpty()) {
                            binding.viewSearchShimmer.shimmerLayout.startShimmer()
                            GlobalFunctions.viewVisible(viewSearchShimmer.shimmerLayout)
                        } else {
                            GlobalFunctions.viewHidden(viewSearchShimmer.shimmerLayout)
                        }
                        GlobalFunctions.viewVisible(
                            rvSearchResult,
                            tvSearchResult,
                            ivClose
                        )
                        // The response is handled by the placeInfo collector in
                        // observePlaceInformation, not here.
                        addressViewModel.getPlaceInformation(s.toString().trim())
                    } else {
                        GlobalFunctions.viewHidden(viewSearchShimmer.shimmerLayout)
                    }
                    // An empty keyword has already passed through the else branch above. Here the
                    // screen is reset to the recent-search view.
                    if (searchKeyword.isEmpty()) {
                        GlobalFunctions.viewHidden(
                            rvSearchResult,
                            tvSearchResult,
                            ivClose,
                            viewSearchShimmer.shimmerLayout
                        )
                        GlobalFunctions.viewVisible(rvRecentSearch, tvRecentSearch)
                        searchList.clear()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun addItemDecorator(list: RecyclerView) {
        // This layout manager only supplies the vertical orientation for the divider; it is not
        // attached to the list.
        val mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            mLayoutManager.orientation
        )
        list.addItemDecoration(dividerItemDecoration)
    }

    private fun observePlaceInformation() {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels work on an older emission when a newer one arrives. The
                // collection is tied to the view lifecycle scope, so it stops when the view is
                // destroyed.
                addressViewModel.placeInfo.collectLatest { responseData ->
                    with(responseData) {
                        // A Success with null data changes nothing, so the shimmer stays as it
                        // was.
                        if (this is ApiResult.Success) {
                            data?.let {
                                binding.viewSearchShimmer.shimmerLayout.let { view ->
                                    GlobalFunctions.viewHidden(
                                        view
                                    )
                                }
                                try {
                                    // The list is replaced rather than appended, so searchList
                                    // always matches the adapter built just below. Tapping an item
                                    // returns it with RESULT_OK.
                                    searchList.clear()
                                    searchList.addAll(it.placeData)
                                    binding.rvSearchResult.adapter = GooglePlacesAutocompleteKt(it.placeData) { place ->
                                        setSelectedLocationData(Activity.RESULT_OK, place)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (this is ApiResult.Error) {
                            GlobalFunctions.viewHidden(binding.viewSearchShimmer.shimmerLayout)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeRecentSearchedView() {
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        addressViewModel.recentLocation.observe(viewLifecycleOwner) {
            recentList = it
            with(binding) {
                // The shimmer is started here, but both branches below hide it again in the same
                // pass.
                GlobalFunctions.viewVisible(viewRecentSearch.shimmerLayout)
                viewRecentSearch.shimmerLayout.startShimmer()
                // A non-empty list shows the recent section and hides the search results. A null
                // or empty list hides the recent list and shows the search results list instead.
                if (!recentList.isNullOrEmpty()) {
                    GlobalFunctions.viewVisible(tvRecentSearch, rvRecentSearch)
                    GlobalFunctions.viewHidden(
                        tvSearchResult,
                        rvSearchResult,
                        viewRecentSearch.shimmerLayout
                    )
                    // The getter builds a new adapter from the recentList assigned just above.
                    rvRecentSearch.adapter = recentSearchAdapter
                    rvRecentSearch.itemAnimator = DefaultItemAnimator()
                    // Redraws the adapter attached for this emission.
                    rvRecentSearch.adapter?.notifyDataSetChanged()
                } else {
                    GlobalFunctions.viewHidden(rvRecentSearch, viewRecentSearch.shimmerLayout)
                    GlobalFunctions.viewVisible(rvSearchResult)
                }
            }
        }
    }
}
