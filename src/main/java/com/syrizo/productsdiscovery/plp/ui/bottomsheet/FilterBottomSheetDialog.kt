/*
 * Shows a two-pane filter sheet for a product listing. The left list holds filter attributes, and
 * the right list holds the values of the attribute picked on the left. Filters come from the
 * shared PlpViewModel when it sends a non-empty list, or else from a fetch of default and
 * category-specific filters. Either path ends in setUpRecyclerView. Each value tick updates
 * filterList, rebuilds a request of selected ids and asks the view model for a product count,
 * which drives the "View N items" button. Apply and clear post their results back through the view
 * model and dismiss the sheet; every handler shares the fragment's mutable fields.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterCountResponseData
import com.syrizo.catalog.model.FilterCountResponseV2
import com.syrizo.catalog.model.FilterRequestData
import com.syrizo.catalog.model.FilterResponse
import com.syrizo.catalog.model.FilterValue
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.databinding.SheetFilterBinding
import com.syrizo.global.AppData
import com.syrizo.global.model.ApiResponse
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.STATUS
import com.syrizo.productsdiscovery.plp.ui.adapter.FilterAttributeAdapter
import com.syrizo.productsdiscovery.plp.ui.adapter.SubFilterAttributeAdapter
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductFilterInfo
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel

class FilterBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below throws if it
     * is read outside that window.
     */
    private var _layoutBinding: SheetFilterBinding?=null
    lateinit var filterAttributeAdapter: FilterAttributeAdapter
    lateinit var subfilterAttributeAdapter: SubFilterAttributeAdapter
    private val plpViewModel: PlpViewModel by activityViewModels()
    /**
     * Attribute id used for the sub-category entry in every request. It stays 0 when the argument
     * is absent.
     */
    var filterId = 0
    /**
     * The default -1 fails every subCatId > 0 check, so no sub-category entry is sent unless a
     * positive id arrives in the arguments.
     */
    var subCatId = -1
    /**
     * Kept as a string and parsed with toInt wherever it is compared with subCatId.
     */
    var catId: String? = null
    private var catName = ""
    /**
     * Working list that both adapters render and mutate in place. Each view-model emission
     * replaces it, fetched filters are appended to it, and apply and clear empty it.
     */
    var filterList = ArrayList<FilterAttribute>()
    val binding: SheetFilterBinding get() = _layoutBinding!!
    /**
     * These LinkedHashSets drop duplicates and keep insertion order. When joined with commas, each
     * attribute or value appears once, in the order it was first selected.
     */
    var filterAttributeName: HashSet<String> = LinkedHashSet()
    var filterAttributeId: HashSet<String> = LinkedHashSet()
    var filterSubAttributeName: HashSet<String> = LinkedHashSet()
    var filterSubAttributeId: HashSet<String> = LinkedHashSet()
    /**
     * Last product count from a successful count response. The apply handler reports it to
     * analytics.
     */
    var count: Int = 0
    /**
     * Passed with every count request; it is an empty string when the argument is missing.
     */
    var deeplinkApiParams = ""

    /**
     * Reads the whole display height from system resources rather than the window height.
     */
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, so that the dialog
        // uses the theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // Only keys that are present overwrite the field defaults declared above.
        arguments?.let { bundle ->
            if (bundle.containsKey("CatId")){
                catId=bundle.getString("CatId")

                "catid ${bundle.getString("CatId")}"
            }

            if (bundle.containsKey("filterId")) {

                filterId=bundle.getInt("filterId")
                "filterId ${bundle.getInt("filterId")}"

            }
            if(bundle.containsKey("subCatId")) {
                subCatId=bundle.getInt("subCatId")
                "subCatId ${bundle.getInt("subCatId")}"


            }

            if(bundle.containsKey("catName")){


                catName=bundle.getString("catName")?:""
                "catName ${bundle.getString("catName")}"

            }

            if (bundle.containsKey("api_params")){
                deeplinkApiParams = bundle.getString("api_params") ?: ""

            }

        }


    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View?{
        // The binding is inflated without attaching to the container, and the returned root is
        // what the dialog hosts.
        _layoutBinding = SheetFilterBinding.inflate(inflater, container, false)
        return _layoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _layoutBinding?.imageView2?.setOnClickListener {
            this@FilterBottomSheetDialog.dismiss()
        }
        // The attribute area takes half the display height; for example, a 2400 px display gives
        // 1200 px.
        val params: ViewGroup.LayoutParams = binding.llAttributeFilter.layoutParams
        params.height = screenHeight / 2

        binding.llAttributeFilter.layoutParams = params


        // Every emission copies the data into filterList. An empty list triggers both a count
        // request and a filter fetch, while a non-empty list is rendered and counted directly.
        plpViewModel.sendfilterListToFilterBottomSHeetLiveData.observe(viewLifecycleOwner) { filterData ->

            filterList.clear()
            filterList = ArrayList(filterData)

            if ( filterList.isEmpty()){

                // The sub-category entry is sent only when both ids are positive and differ. For
                // example, catId "12" with subCatId 34 sends [{filterId, [34]}], while subCatId 12
                // sends an empty request.
                if (catId!!.toInt()>0 && subCatId>0 && subCatId!= catId!!.toInt()){
                    fetchFilterCount(catId!!, FilterCountRequest(mutableListOf(FilterRequestData(filterId, arrayListOf(subCatId)))))
                }
                else {
                    fetchFilterCount(catId!!, FilterCountRequest(arrayListOf()))
                }
                // The fetched filters are appended to filterList, which the emission above has
                // just emptied.
                observeGetFilterResponse()
            }else{


               setUpRecyclerView()
                getFiltersCount()
            }

        }
    }
    
    /**
     * Reads CatId again from the arguments rather than from the field. While loading, it shows the
     * progress bar and hides the divider. On success, it marks every default attribute isDefault
     * and hands both groups to initFilterView. Null data or an error posts true to
     * hideSHowFiltersButtonLiveData.
     */
    private fun observeGetFilterResponse() {
        arguments?.let {
            if (it.containsKey("CatId")) {
                val catId = it.getString("CatId")!!
                val data = plpViewModel.getFilters(catId)

                data.observe(viewLifecycleOwner) { apiResponse ->
                    when (apiResponse.status) {
                        STATUS.LOADING -> {
                            binding.pbGlobal.visible()
                            binding.sectionDivider.invisible()

                        }

                        STATUS.SUCCESS -> {
                            binding.pbGlobal.gone()
                            binding.sectionDivider.visible()
                            val response = apiResponse.result as FilterResponse?
                            response?.let {
                                it.data?.let { data->
                                    val defaultFilters = data.default
                                    defaultFilters?.forEach { attribute ->
                                        attribute.isDefault = true
                                    }

                                    System.out.println("Success filtresp")
                                    initFilterView(defaultFilters, data.cat_spec?.attrbs)
                                } ?: plpViewModel.hideSHowFiltersButtonLiveData.postValue(true)

                            }
                        }

                        STATUS.ERROR -> {
                            System.out.println("Error "+apiResponse.error)
                            binding.pbGlobal.gone()
                            plpViewModel.hideSHowFiltersButtonLiveData.postValue(true)

                        }
                    }
                }
            }
        }

    }

    private fun initFilterView(defaultFilterList: List<FilterAttribute>?, catSpec: List<FilterAttribute>?) {
        // Defaults come first, then category-specific attributes. A null list adds nothing.
        filterList.addAll(ArrayList(defaultFilterList.orEmpty()))
        filterList.addAll(ArrayList(catSpec.orEmpty()))

        setUpRecyclerView()
    }
    /**
     * Builds the count request in two parts. First comes an optional sub-category entry at index
     * 0, then one entry per attribute id holding its selected sub ids in list order. For example,
     * attribute 5 with values 10 and 11 both ticked gives {5, [10, 11]}. Nothing is sent when
     * filterList is empty.
     */
    private fun getFiltersCount() {
        if (filterList.isNotEmpty()){
            val selectFilter = ArrayList<FilterRequestData>()
            if (catId!!.toInt()>0 && subCatId>0 && subCatId!= catId!!.toInt()){
                selectFilter.add(0, FilterRequestData(filterId, arrayListOf(subCatId)))

            }


            filterList.forEach { filter ->
                if (!filter?.sub_attrbs.isNullOrEmpty() && filter != null) {
                    filter.sub_attrbs?.forEach { filterSubAttr ->
                        val subList = HashSet<Int>()
                        if (filterSubAttr.isSelected) {
                            filterSubAttr.sub_id?.let {
                                if (!subList.contains(it.toInt())){
                                 // The first selected value of an attribute creates its entry, and
                                 // later values are appended to that entry. This keeps each
                                 // attribute id to one request entry.
                                 val matchingRequestCount =selectFilter.count { it.id == filter.id }
                                    if (matchingRequestCount ==0){

                                        subList.add(it.toInt())
                                        selectFilter.add(FilterRequestData(filter.id, subList.toMutableList()))

                                    }else{

                                        val data = selectFilter.firstOrNull { it.id == filter.id }
                                        data?.sub_id?.add(it.toInt())

                                    }
                                }
                            }
                        }
                    }
                }
            }


            fetchFilterCount(catId!!, FilterCountRequest(selectFilter))
        }
    }
    /**
     * Each call returns new LiveData and adds an observer tied to the view lifecycle. All
     * responses go to handleFilterCountResponse.
     */
    private fun fetchFilterCount(catId: String, filterCountRequest: FilterCountRequest) {
        val data = plpViewModel.getFiltersCount(catId, filterCountRequest,deeplinkApiParams)
        data.observe(viewLifecycleOwner) {
            handleFilterCountResponse(it)
        }
    }

    /**
     * Loading clears the label, shows progress and disables the button. Success stores count and
     * restyles the button. Error only hides progress, so the button stays in whatever state it was
     * last set to.
     */
    private fun handleFilterCountResponse(it: ApiResponse?) {
        it?.let {

            when (it.status) {
                STATUS.LOADING -> {
                    binding.tvItemCount.text = ""
                    binding.viewItemProgress.visible()
                    binding.tvItemCount.isClickable = false
                    binding.tvItemCount.isEnabled = false
                }
                STATUS.SUCCESS -> {


                    binding.viewItemProgress.gone()

                    it.result?.let { it1 ->
                        "Came here 9  success $it1"
                        when (it1) {
                            is FilterCountResponseData  -> {

                                val data = it.result as FilterCountResponseData
                                // The V1 response takes the first element's count, and the V2
                                // response reads a single count. A missing value becomes 0.
                                count =data?.data?.get(0)?.count ?: 0
                            }
                            is FilterCountResponseV2 -> {

                                val data = it.result as FilterCountResponseV2
                                count =data?.data?.count ?: 0
                            }
                        }

                        when {
                            // A count of 1 gives "View 1 item" and a larger count uses the plural,
                            // both enabled. A count of 0 (or less) shows "View 0 item " with the
                            // unselected background, and the button is disabled.
                            count == 1 -> {
                                binding.tvItemCount.text = "View " + count + " item"
                                binding.tvItemCount.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_filtercount_selected
                                )
                                binding.tvItemCount.isClickable = true
                                binding.tvItemCount.isEnabled = true

                            }
                            count > 1 -> {
                                binding.tvItemCount.text = "View " + count + " items "
                                binding.tvItemCount.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_filtercount_selected
                                )
                                binding.tvItemCount.isClickable = true
                                binding.tvItemCount.isEnabled = true


                            }
                            else -> {
                                binding.tvItemCount.text = "View " + count + " item "
                                binding.tvItemCount.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_filtercount_unselected
                                )
                                binding.tvItemCount.isClickable = false
                                binding.tvItemCount.isEnabled = false

                            }
                        }
                    }
                }

                STATUS.ERROR -> {
                    "Came here 8  error ${it.error}"
                    binding.viewItemProgress.gone()

                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The peek height is 80% of the display height. With dragging off, the sheet closes only
        // through imageView2, apply or clear.
        dialog.behavior.peekHeight=((resources.displayMetrics.heightPixels)*0.8).toInt()
        dialog.behavior.isDraggable=false

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree is not held after the view is destroyed.
        _layoutBinding=null
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setUpRecyclerView() {

        // filterList goes to validateFiltersList before either adapter is built from it.
        plpViewModel.validateFiltersList(filterList)
        binding.rvAttributeFilter.invalidate()
        binding.rvAttributeFilter.clearAnimation()

        binding.rvAttributeFilter.layoutManager =
            LinearLayoutManager(context)
        // Picking an attribute pushes its values and id into the right-hand adapter, then redraws
        // the left list. The isInitialized checks cover callbacks that arrive before the
        // right-hand adapter is assigned further down.
        filterAttributeAdapter = FilterAttributeAdapter(filterList) { subAttr, position, id ->
            if (this::subfilterAttributeAdapter.isInitialized) {

                subAttr.toString()

                subfilterAttributeAdapter.submitData(subAttr, id)
                if (this::filterAttributeAdapter.isInitialized) {
                    filterAttributeAdapter.notifyDataSetChanged()
                }

            }

        }
        binding.rvAttributeFilter.adapter = filterAttributeAdapter
        (binding.rvAttributeFilter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false


        binding.rvSubAttribute.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvSubAttribute.itemAnimator = DefaultItemAnimator()

        // The right-hand list starts with the first filter's values. With no filter, or a first
        // filter without values, it starts empty, and its id (0 when there is no filter) is unread.
        val defaultFilterId: Int = this.filterList.firstOrNull()?.id ?: 0
        val defaultSubfilter: List<FilterValue>? = this.filterList.firstOrNull()?.sub_attrbs

        // A value tick finds the attribute by id and sets isSelected on the value at position
        // within that attribute's sub_attrbs. It then marks the attribute selected if any of its
        // values is selected, recounts, and expands the sheet. For example, unticking the last
        // ticked value of attribute 5 clears attribute 5's isSelected.
        subfilterAttributeAdapter = SubFilterAttributeAdapter { attr, position, id,isChecked ->

            if (filterList.isNotEmpty()) {
                val tempPos = filterList.indexOfFirst { it1 ->
                    it1?.id == id
                }

                "Came here 4 $tempPos $position"
                val filter = filterList[tempPos]
                if (filter != null) {
                    "Came here 44444444 $tempPos $position $filter"

                    filter.sub_attrbs!![position].isSelected = isChecked
                    "Came here 555555555 $tempPos $position"


                }

                if ((filterList[tempPos]?.sub_attrbs?.count { it.isSelected } ?: 0) > 0) {
                    filterList[tempPos]!!.isSelected = true
                } else {
                    filterList[tempPos]!!.isSelected = false
                }

                // Every tick sends a fresh count request, so the button label follows the current
                // selection.
                getFiltersCount()
                (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED


            }


        }
        binding.rvSubAttribute.adapter = subfilterAttributeAdapter
        subfilterAttributeAdapter.submitData(defaultSubfilter.orEmpty(), defaultFilterId)

        // Stop the parent from intercepting touches so the list can scroll on its own
        binding.rvAttributeFilter.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // The event is forwarded to the list itself, and returning true consumes it, so no
            // other listener sees it.
            v.onTouchEvent(event)
            true
        }


        binding.rvSubAttribute.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            true
        }







        // Builds the same request shape as getFiltersCount, except that the sub-category entry is
        // inserted at index 0 after the loop. It also records the names and ids of each selected
        // value.
        binding.tvItemCount.setOnClickListener {

            if (filterList.isNotEmpty()){

                val selectFilter = ArrayList<FilterRequestData>()

                filterList.forEach { filter ->
                    if (!filter?.sub_attrbs.isNullOrEmpty() && filter != null) {
                        filter.sub_attrbs?.forEach { filterSubAttr ->
                            val subList = HashSet<Int>()
                            if (filterSubAttr.isSelected) {
                                filterSubAttr.sub_id?.let {
                                    if (!subList.contains(it.toInt())){


                                        val matchingRequestCount =selectFilter.count { it.id == filter.id }
                                        if (matchingRequestCount ==0){
                                            subList.add(it.toInt())
                                            selectFilter.add(FilterRequestData(filter.id, subList.toMutableList()))

                                        }else{

                                            val data = selectFilter.firstOrNull { it.id == filter.id }
                                            data?.sub_id?.add(it.toInt())

                                        }
                                    }
                                    // Recorded only for selected values whose sub_id is non-null;
                                    // a null sub_name is stored as an empty string.
                                    filterAttributeName.add(filter.name!!)
                                    filterAttributeId.add(filter.id.toString())
                                    filterSubAttributeName.add(filterSubAttr.sub_name ?: "")
                                    filterSubAttributeId.add(filterSubAttr.sub_id.toString())

                                }
                            }
                        }
                    }
                }

                if (catId!!.toInt()>0 && subCatId>0 && catId!!.toInt()!=subCatId){
                    selectFilter.add(0, FilterRequestData(filterId, arrayListOf(subCatId)))
                } else {
                    "Came in else condition $catId $subCatId"
                }

                // Posts the request, a comma-joined summary with the distinct attribute and value
                // counts, and a copy of the list.
                plpViewModel.filterCountRequestLiveData.postValue(FilterCountRequest(selectFilter))
                plpViewModel.sendfilterAttributeInfo.postValue(
                    ProductFilterInfo(
                        TextUtils.join(",",filterAttributeName),
                        TextUtils.join(",",filterAttributeId),
                        TextUtils.join(",",filterSubAttributeName),
                        TextUtils.join(",",filterSubAttributeId) ,
                        filterAttributeName.size,
                        filterSubAttributeName.size
                    )
                )
                plpViewModel.filterListLiveData.postValue(ArrayList(filterList))
                // The copy was posted first, so emptying the working list here does not empty what
                // observers received.
                filterList.clear()



                // Sends the joined names and ids, the last received count, and "yes" when at least
                // one attribute name was recorded.
                AnalyticsManager.filterApplied(requireContext(),AppData.getInstance().getPreviousPageSource(), AppData.getInstance().previousPageSourceInfo, TextUtils.join(",",filterAttributeName), TextUtils.join(",",filterSubAttributeName), TextUtils.join(",",filterAttributeId), TextUtils.join(",",filterSubAttributeId), count ,subCatId.toString(),catName , if(filterAttributeName.size > 0) "yes" else "no",filterAttributeName.size, filterSubAttributeName.size)

            }

            // Runs even when filterList is empty, closing the sheet without posting anything.
            this@FilterBottomSheetDialog.dismissNow()

        }

        // Clearing sends a request that keeps only the sub-category entry, signals
        // clearFilterListLiveData, and posts an empty summary with zero counts. It then closes the
        // sheet.
        binding.tvClearAll.setOnClickListener {
            val selectFilter = ArrayList<FilterRequestData>()
            // This is the same condition used elsewhere for the sub-category entry, split into two
            // nested checks.
            if (catId!!.toInt()>0 && subCatId>0){
                if (catId!!.toInt()!=subCatId){
                    selectFilter.add(0, FilterRequestData(filterId, arrayListOf(subCatId)))

                }
            }

            plpViewModel.filterCountRequestLiveData.postValue(FilterCountRequest(selectFilter))
            plpViewModel.clearFilterListLiveData.postValue(true)
            plpViewModel.sendfilterAttributeInfo.postValue(ProductFilterInfo("","", "", "", 0,0))
            filterList.clear()


            this@FilterBottomSheetDialog.dismissNow()

        }

    }






}
