/*
 * Backs a product-list screen with three kinds of work: local cart operations handed to
 * PLPCartDBInteractor, in-place edits of filter selection state, and network calls wrapped as
 * LiveData. Filter state lives in FilterAttribute objects and their FilterValue sub values, each
 * with its own isSelected flag. Helpers copy these lists into temporary working sets, write
 * selections back, move selected filters to the front and count them. getFilterObjectList turns
 * the flags into FilterRequestData entries, joined with an extra attribute from
 * getCustomFilterAttributeObject, for the filter-count and product requests. Each network method
 * returns a fresh liveData block on Dispatchers.IO that emits LOADING, then either SUCCESS with
 * the repository result or what NetworkUtil.resolveError builds from the exception.
 */
package com.syrizo.catalog.util.categoryListUtils

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.catalog.fragments.FiltersAdapter
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.Filter
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterRequestData
import com.syrizo.catalog.model.FilterResponse
import com.syrizo.catalog.model.FilterValue
import com.syrizo.catalog.model.FilteredProductsRequestData
import com.syrizo.catalog.model.HubResponse
import com.syrizo.catalog.model.ProductsDaoResponse
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.PLPCartDBInteractor
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt supplies both constructor arguments. Apart from them, the only state held here is the
 * cart-delete flag below. Every filter helper works on lists passed in by the caller and changes
 * them in place.
 */
@HiltViewModel
class CategoryListViewModel @Inject constructor(
    internal val categoryListRepository: CategoryListRepository,
    val plpCartDBInteractor: PLPCartDBInteractor
) : ViewModel() {
    
    /**
     * Written only by deleteItemFromCart, and only with true; nothing here resets it to false.
     */
    private val _isCartItemDeleteDone = MutableLiveData<Boolean>()
    val isCartItemDeleteDone : LiveData<Boolean> = _isCartItemDeleteDone.asLiveData()

    /**
     * This and the other cart helpers up to updateCartItem call the interactor directly on the
     * caller's thread. deleteItemFromCart and addToCart instead launch in viewModelScope.
     */
    fun getCartItemsCount(): Int {
        return plpCartDBInteractor.getCountUseCase()
    }
    
    fun getCartItemById(id : String) : CartEntity?{
        return plpCartDBInteractor.getCartItemByIdUseCase(id)
    }
    
    fun updateQuantity(productId : String, productQuantity : Int){
        plpCartDBInteractor.updateQuantityUseCase(productId, productQuantity)
    }
    
    /**
     * The post comes after the use case inside the same coroutine, so observers of
     * isCartItemDeleteDone hear of it only once the delete call has returned. The launch is
     * cancelled along with viewModelScope when this view model is cleared.
     */
    fun deleteItemFromCart(productId : String){
        viewModelScope.launch {
            plpCartDBInteractor.deleteItemFromCartUseCase(productId)
            _isCartItemDeleteDone.postValue(true)
        }
    }
    
    fun clearCartTable(){
        plpCartDBInteractor.clearCartTableUseCase()
    }
    
    fun getCartTotal() : Int{
        return plpCartDBInteractor.getCartTotalUseCase()
    }

    fun updateAvailabilityMessage(productId: String, message: String){
        plpCartDBInteractor.updateAvailabilityMessageUseCase(productId, message)
    }

    fun updateCartItem(cartEntity: CartEntity) {
        plpCartDBInteractor.updateCartItemUseCase(cartEntity)
    }

    /**
     * Maps CartData onto a CartEntity field by field. categoryName goes into CategoryId,
     * categoryId goes into Category_Id, and basePrice is stored as its string form. The insert is
     * launched in viewModelScope and, unlike deleteItemFromCart, posts nothing when it finishes.
     */
    fun addToCart(cartData: CartData){
        val cartEntity  = CartEntity(
            productId = cartData.productId,
            productName = cartData.productName,
            productImage = cartData.image,
            productBasePrice = cartData.basePrice.toString(),
            productQuantity = cartData.quantity,
            productStock = cartData.stock,
            productHubId = cartData.hubId,
            CategoryId = cartData.categoryName,
            availabilityMessage = cartData.availabilityMessage,
            Category_Id = cartData.categoryId,
            is_combo = cartData.isCombo
        )
        cartEntity.toString()
        viewModelScope.launch { plpCartDBInteractor.addItemToCartUseCase(cartEntity) }
    }

    /**
     * Copies selections from the Filter list onto the attribute list. For every attribute whose
     * non-null id equals a filter's id, each entry in that filter's sub_id is converted with
     * toInt, and any sub value with the same sub_id is flagged along with its attribute. Flags are
     * only set to true, so earlier selections stay. Example: a filter with id 5 and sub_id [3],
     * against attribute 5 holding values 3 and 4, selects value 3 and attribute 5. Any exception,
     * such as a matched attribute with null sub_attrbs, ends the whole pass and keeps the marks
     * already made.
     */
    fun copyFilterData(filterList: List<Filter>, attributeArrayList: List<FilterAttribute>) {
        try {
            
            for (eachFilterAttribute in attributeArrayList) {
                for (filterAttribute in filterList) {
                    if (eachFilterAttribute.id != null && eachFilterAttribute.id == filterAttribute.id) {
                        for (subAttributeId in filterAttribute.sub_id) {
                            val subId = subAttributeId.toInt()
                            for (eachSubAttribute in eachFilterAttribute.sub_attrbs!!) {
                                if (eachSubAttribute.sub_id != null && subId == eachSubAttribute.sub_id) {
                                    eachSubAttribute.isSelected = true
                                    eachFilterAttribute.isSelected = true
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears both levels of selection in the list held by the RecyclerView's FiltersAdapter. It
     * then calls notifyDataSetChanged so every row rebinds with the cleared state. If the adapter
     * is missing or is not a FiltersAdapter, the cast throws, the exception is caught and nothing
     * changes.
     */
    fun clearAllFilters(filtersList: RecyclerView) {

        try {

            val adapter: FiltersAdapter = filtersList.adapter as FiltersAdapter
            val filtersAdapter: FiltersAdapter = filtersList.adapter as FiltersAdapter
            val attributeArrayList = filtersAdapter.getAttributeList()
            //clear at filter attribute list
            if (attributeArrayList != null) {
                for (eachFilterAttribute in attributeArrayList) {
                    eachFilterAttribute.isSelected = false
                    //clear at sub attribute
                    if (eachFilterAttribute.sub_attrbs != null) {
                        for (eachSubAttribute in eachFilterAttribute.sub_attrbs!!) {
                            eachSubAttribute.isSelected = false
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For boolean-type filters, the attribute's name is overwritten with the name of its first sub
     * value, so the row shows that value's label. Attributes with a null or empty sub list keep
     * their name, and non-boolean ones are untouched. Running it twice gives the same result.
     */
    fun validateFiltersList(list: List<FilterAttribute>) {
        try {
            for (eachFilterAttribute in list) {
                if (eachFilterAttribute.isFilterTypeBoolean == true) {
                    if (eachFilterAttribute.sub_attrbs != null && eachFilterAttribute.sub_attrbs!!.size > 0) {
                        eachFilterAttribute.name = eachFilterAttribute.sub_attrbs!![0].sub_name
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends a copy of each source attribute to destination without clearing it first, so two
     * calls on the same destination double its entries. The copies own new FilterValue objects.
     * Selections toggled on the destination therefore do not reach the source until
     * applyTempAttributeSelectionToOriginal writes them back.
     */
    fun copyFilterAttributeList(
        source: List<FilterAttribute>,
        destination: ArrayList<FilterAttribute>
    ) {
        try {
            for (eachFilterAttribute in source) {
                val newFilterAttribute =
                    copyFilterAttribute(eachFilterAttribute)
                if (newFilterAttribute != null) {
                    destination.add(newFilterAttribute)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a two-level copy: a new FilterValue for every sub value and a new FilterAttribute
     * around them. It carries over id, name, boolean type, selection and isDefault. A null or
     * empty sub_attrbs gives an empty value list rather than null.
     */
    fun copyFilterAttribute(source: FilterAttribute): FilterAttribute? {
        val filterValuesList = ArrayList<FilterValue>()
        if (source.sub_attrbs != null && source.sub_attrbs!!.size > 0) {
            for (eachSubAttribute in source.sub_attrbs!!) {
                val newSubAttribute = FilterValue(
                    eachSubAttribute.sub_id,
                    eachSubAttribute.sub_name,
                    eachSubAttribute.isSelected
                )
                filterValuesList.add(newSubAttribute)
            }
        }
        return FilterAttribute(
            source.id,
            source.name,
            filterValuesList,
            source.isFilterTypeBoolean,
            source.isSelected, 
            source.isDefault,
        )
    }

    /**
     * Copies the given value's isSelected onto every entry in the list with the same sub_id, not
     * only the first. Two null sub_ids count as equal. With no match, nothing changes.
     */
    fun setAttributeSelection(filterValuesList: List<FilterValue>, filterValue: FilterValue) {
        try {
            for (eachAttribute in filterValuesList) {
                if (eachAttribute.sub_id == filterValue.sub_id) {
                    eachAttribute.isSelected = filterValue.isSelected
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes a temporary attribute's sub value selections back onto the first original attribute
     * with the same id, matching values by sub_id. The attribute's isSelected becomes whether any
     * matched temporary value is selected, and the same result is returned. Original values with
     * no temporary counterpart keep their flags and do not count. Example: temp {3: true, 4:
     * false} against original {3: false, 4: true} leaves the original at {3: true, 4: false},
     * marks it selected and returns true. With no matching id, nothing changes and false is
     * returned.
     */
    fun applyTempAttributeSelectionToOriginal(
        originalFilterList: List<FilterAttribute>,
        tempFilterAttribute: FilterAttribute
    ): Boolean {
        var filterAttributeSelected = false
        try {
            for (eachFilterAttribute in originalFilterList) {
                if (eachFilterAttribute.id == tempFilterAttribute.id) {
                    val eachOriginalSubAttributeList = eachFilterAttribute.sub_attrbs
                    val eachTempSubAttributeList =
                        tempFilterAttribute.sub_attrbs
                    if (eachTempSubAttributeList != null) {
                        for (eachTempSubAttribute in eachTempSubAttributeList) {
                            if (eachTempSubAttribute != null) {
                                for (eachOriginalSubAttribute in eachOriginalSubAttributeList!!) {
                                    if (eachOriginalSubAttribute.sub_id == eachTempSubAttribute.sub_id) {
                                        if (eachTempSubAttribute.isSelected) {
                                            filterAttributeSelected = true
                                        }
                                        eachOriginalSubAttribute.isSelected = eachTempSubAttribute.isSelected
                                    }
                                }
                            }
                        }
                    }
                    // Set after the scan, so clearing every temporary value also clears the
                    // attribute itself.
                    eachFilterAttribute.isSelected = filterAttributeSelected
                    // Stops at the first attribute with this id; later attributes with the same id
                    // are left unchanged.
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return filterAttributeSelected
    }

    /**
     * Clears every attribute carrying the selected id, not only the first, together with all of
     * their sub values. Attributes with other ids are untouched.
     */
    fun clearAllAttributesSelection(
        attributeArrayList: List<FilterAttribute>,
        selectedFilterAttribute: FilterAttribute
    ) {
        try {
            for (eachFilterAttribute in attributeArrayList) {
                if (eachFilterAttribute != null) {
                    if (eachFilterAttribute.id == selectedFilterAttribute.id) {
                        eachFilterAttribute.isSelected = false
                        if (eachFilterAttribute.sub_attrbs != null) {
                            for (subAttribute in eachFilterAttribute.sub_attrbs!!) {
                                subAttribute.isSelected = false
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops at the first selected value; an empty list gives false.
     */
    fun isAnyAttributeSelected(filterValuesList: List<FilterValue>): Boolean {
        var isAnyAttributeSelected = false
        try {
            for (value in filterValuesList) {
                if (value.isSelected) {
                    isAnyAttributeSelected = true
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isAnyAttributeSelected
    }

    /**
     * Undoes the most recent boolean-type selection recorded in lastSelectedAttributesList. It
     * walks the history newest first and skips non-boolean entries. For the first entry whose id
     * matches a boolean attribute in originalFilterList, it clears that attribute's isSelected. It
     * then removes the last history entry with that id and returns it. Example: history [A bool 2,
     * B multi 7, C bool 9] clears attribute 9, removes C and returns it. If no entry with an id
     * above zero is found, null is returned and the history is left unchanged.
     */
    fun undoSelectionOfFilter(
        lastSelectedAttributesList: ArrayList<FilterAttribute>,
        originalFilterList: List<FilterAttribute>
    ): FilterAttribute? {
        var reversedSelectedFilterAttribute: FilterAttribute? = null
        try {
            // Starts at 0 so that, together with the > 0 checks below, an id of 0 or below never
            // counts as found.
            var lastSelectedFilterId: Int? = 0
            val reversedLastSelectedAttributesList: MutableList<FilterAttribute> =
                lastSelectedAttributesList.reversed().toMutableList()
            // Walking the reversed copy tries the newest boolean entry first. The history itself
            // is changed only by removeAt below.
            for (filterAttribute in reversedLastSelectedAttributesList) {
                if (filterAttribute.isFilterTypeBoolean == true) {
                    for (eachFilterAttribute in originalFilterList) {
                        if (eachFilterAttribute.isFilterTypeBoolean!! && filterAttribute.id == eachFilterAttribute.id) {
                            eachFilterAttribute.isSelected = false
                            lastSelectedFilterId = filterAttribute.id
                            break
                        }
                    }
                    if (lastSelectedFilterId != null && lastSelectedFilterId > 0) {
                        break
                    }
                }
            }
            if (lastSelectedFilterId != null && lastSelectedFilterId > 0) {
                // the last matching position is the most recently selected one
                var selectedIndex = 0
                var index = 0
                // The id came from a history entry, so at least one index matches and removeAt
                // always has a real target.
                for (filterAttribute in lastSelectedAttributesList) {
                    if (filterAttribute.id == lastSelectedFilterId) {
                        selectedIndex = index
                    }
                    index++
                }
                reversedSelectedFilterAttribute = lastSelectedAttributesList[selectedIndex]
                lastSelectedAttributesList.removeAt(selectedIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return reversedSelectedFilterAttribute
    }

    /**
     * Collections.sort is stable, so selected attributes move to the front and each group keeps
     * its existing relative order. The comparator compares the second flag with the first, which
     * puts true before false.
     */
    fun arrangeSelectedFilterInStartingForDeeplinking(filterList: ArrayList<FilterAttribute>) {
        try {
            // selected filters first
            Collections.sort(
                filterList,
                Comparator<FilterAttribute> { first, second -> second.isSelected.compareTo(first.isSelected) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves selected attributes to the front, first shifting the first unselected attribute when
     * some selected one lies after it. The scan records the index of the last selected attribute
     * and of the first unselected one. The shift is skipped when either index is missing. It is
     * also skipped when the selected ones already form a prefix, because then the first unselected
     * item sits right after the last selected one.
     */
    fun arrangeSelectedFilterInStarting(originalFilterList: ArrayList<FilterAttribute>) {
        try {
            if (originalFilterList.size > 0) {
                var index = 0
                var firstPosition = -1
                var lastPosition = -1
                for (filterAttribute in originalFilterList) {
                    if (filterAttribute.isSelected) {
                        lastPosition = index
                    } else if (firstPosition == -1) {
                        firstPosition = index
                    }
                    index++
                }
                // Example: [U0, S1, U2, S3] gives first 0 and last 3. Removing U0 and inserting it
                // at 3 yields [S1, U2, S3, U0], and the stable sort then gives [S1, S3, U2, U0].
                if (firstPosition != -1 && lastPosition != -1 && firstPosition - 1 != lastPosition) {
                    val firstPositionAttribute = originalFilterList[firstPosition]
                    originalFilterList.removeAt(firstPosition)
                    originalFilterList.add(lastPosition, firstPositionAttribute)
                }
                // selected filters first
                Collections.sort(
                    originalFilterList,
                    Comparator<FilterAttribute> { first, second -> second.isSelected.compareTo(first.isSelected) }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the larger of swapIndex - 1 and the number of selected attributes, so the result
     * never drops below that count. Example: with 3 selected, swapIndex 5 gives 4 and swapIndex 2
     * gives 3.
     */
    fun decreaseCountOfSwapIndex(filtersDataList: List<FilterAttribute>, swapIndex: Int): Int {
        var newSwapIndex = 0
        for (filterAttribute in filtersDataList) {
            if (filterAttribute.isSelected) {
                newSwapIndex++
            }
        }
        newSwapIndex = if (swapIndex - 1 >= newSwapIndex) swapIndex - 1 else newSwapIndex
        return newSwapIndex
    }

    /**
     * Counts only top-level attributes flagged as selected. An attribute with several chosen
     * values counts once.
     */
    fun getAppliedFilterCount(filtersDataList: List<FilterAttribute>): Int {
        var count = 0
        try {
            for (filterAttribute in filtersDataList) {
                if (filterAttribute.isSelected) {
                    count++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }

    /**
     * The returned LiveData runs its block on Dispatchers.IO once it has an active observer. Each
     * call builds a new LiveData, so each observed call makes its own request. Failures go to
     * NetworkUtil.resolveError with an empty ProductsDaoResponse and this view model's scope.
     */
    fun getFilteredProducts(map: HashMap<String, Any>?): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                emit(ApiResponse(STATUS.SUCCESS, categoryListRepository.getFilteredProducts(map), null))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e, ProductsDaoResponse(), this@CategoryListViewModel.viewModelScope))
            }
        }
    }

    /**
     * Hub id and the fbt header variant are read from shared preferences through the application
     * instance each time the block runs, so a changed hub is picked up by the next call.
     */
    fun getFBTProduct(product_ids: String): LiveData<ApiResponse>{
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                val fbtAbVariant = SharedPrefsGetSet.getFbtHeaderVariant(SyrizoApplication.getInstance())
                emit(ApiResponse(STATUS.SUCCESS,categoryListRepository.getFBTProduct(product_ids,hubId,fbtAbVariant), null))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e,FbtResponse(),this@CategoryListViewModel.viewModelScope))
            }
        }
    }
    /**
     * The customer key is read from shared preferences when the block runs and passed to the
     * repository. Errors resolve with an empty LoyaltyResponse.
     */
    fun getUserDetails(): LiveData<ApiResponse>{
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance())
                emit(ApiResponse(STATUS.SUCCESS,categoryListRepository.getUserDetails(customerKey), null))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e,LoyaltyResponse(),this@CategoryListViewModel.viewModelScope))
            }
        }
    }



    /**
     * Here the hub id comes from the Context passed in rather than from the application instance.
     * The error path passes null instead of an empty response object.
     */
    fun getCatalog(context: Context): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                emit(ApiResponse(STATUS.SUCCESS, categoryListRepository.getCatalog(SharedPrefsGetSet.getHubId(context)), null))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e, null, this@CategoryListViewModel.viewModelScope))
            }
        }
    }
    
    /**
     * Coordinates are passed straight to the repository; errors resolve with an empty HubResponse.
     */
    fun getHub(lat: Double, lng: Double): LiveData<ApiResponse>{
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                emit(ApiResponse(STATUS.SUCCESS, categoryListRepository.getHub(lat,lng), null))
            } catch (e: Exception) {
                emit(
                    NetworkUtil.resolveError(e, HubResponse(), viewModelScope)
                )
            }
        }
        
    }

    /**
     * Fetches the filters for a category and drops those excluded for it in shared preferences. It
     * then numbers display_order across both groups: default filters get 0, 1, 2 and so on, and
     * category-specific ones continue after them. Removal runs first, so the numbering leaves no
     * gaps for removed filters.
     */
    fun getFilters(categoryId: String): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val filterResponseObject = categoryListRepository.getFilters(categoryId)
                // Called before the null check below; for a null response it returns without
                // change.
                removeExcludedFiltersFromResponse(categoryId,filterResponseObject)
                if(filterResponseObject != null){
                   try {
                       // Example: three defaults get 0, 1 and 2, lastPosition ends at 2, and
                       // category-specific filters start at 3. With no default filters,
                       // lastPosition stays 0, so category-specific numbering starts at 1.
                       var displayPosition = 0
                       var lastPosition = 0
                       if(filterResponseObject.data?.default != null){
                           for(eachFilterItem in filterResponseObject.data?.default!!){
                               eachFilterItem.display_order = displayPosition
                               lastPosition = displayPosition
                               displayPosition++
                           }
                       }
                       // category specific filters continue after the last default position
                       displayPosition = lastPosition + 1
                       
                       if(filterResponseObject.data != null
                           && filterResponseObject.data?.cat_spec != null
                           && filterResponseObject.data?.cat_spec?.attrbs != null){
                           for(eachFilterItem in filterResponseObject.data?.cat_spec?.attrbs !!){
                               eachFilterItem.display_order = displayPosition
                               displayPosition++
                           }
                       }
    
                   }catch (e : Exception){
                       e.printStackTrace()
                   }

                }
                // Emitted even for a null response, and even after a numbering error, which the
                // inner catch only logs.
                emit(ApiResponse(STATUS.SUCCESS, filterResponseObject, null))
            } catch (e: Exception) {
                emit(
                    NetworkUtil.resolveError(e, FilterResponse(), viewModelScope)
                )
            }
        }
    }
    
    /**
     * The preferences string is read as a JSON object keyed by category id, each key holding an
     * array of filter ids to hide. Example: with {"12": [4, 9]} and categoryId 12, filters 4 and 9
     * are removed in place from both the default list and the category-specific list. A missing
     * key makes getJSONArray throw, which is caught, so nothing is removed. An empty category id
     * or an empty preferences string also skips removal.
     */
    fun removeExcludedFiltersFromResponse(categoryId: String, filterResponse: FilterResponse?){
        try {
            val excludedFilterArrayString = SharedPrefsGetSet.getExcludedFilterString(SyrizoApplication.getInstance())
            if(!TextUtils.isEmpty(categoryId)
                && !TextUtils.isEmpty(excludedFilterArrayString)
            ){
                val excludedFilterObject = JSONObject(excludedFilterArrayString)
                val excludedFitlerJsonArray: JSONArray = excludedFilterObject.getJSONArray(categoryId)
                if(filterResponse == null){
                    return
                }
                if(filterResponse.data?.default != null ){
                    filterResponse.data?.default?.let {
                        // Cast to MutableList so removeFilters can delete entries through the
                        // list's iterator.
                        removeFilters(it as MutableList<FilterAttribute>, excludedFitlerJsonArray)
                    }
                }
                if(filterResponse.data != null
                    && filterResponse.data?.cat_spec != null
                    && filterResponse.data?.cat_spec?.attrbs != null) {
                    filterResponse.data?.cat_spec?.attrbs?.let { removeFilters(it, excludedFitlerJsonArray) }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Removes through the iterator every attribute whose id appears in the JSON array; attributes
     * with a null id are kept. The whole array is checked for each attribute. Entries that cannot
     * be read as integers are skipped by the inner catch, so one bad entry does not stop the rest.
     */
    private fun removeFilters(
        filterList: MutableList<FilterAttribute>,
        excludedFitlerJsonArray: JSONArray
    ) {
        try {

            if(excludedFitlerJsonArray.length() > 0){
                val productIterator = filterList.iterator()
                while (productIterator.hasNext()) {
                    val eachProductBean = productIterator.next()
                    if(eachProductBean.id != null){
                        val eachProductBeanId = eachProductBean.id
                        for (i in 0 until excludedFitlerJsonArray.length()) {
                            try {
                                if(eachProductBean.id  != null
                                    && excludedFitlerJsonArray.getInt(i) == eachProductBean.id){
                                    productIterator.remove()
                                }
                            }catch (e : Exception){
                            }
                        }
                    }

                }
            }

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Asks the server for counts matching the filters as they stand. The block first suspends for
     * 800 ms and only then reads the adapter's list, so no LOADING is emitted before the wait
     * ends. The request combines the adapter attributes, the custom category attribute if any, and
     * tempFilterAttribute. The selections of tempFilterAttribute replace those of the non-boolean
     * adapter attribute with its id. deeplinkApiParams is parsed inside the try, so malformed JSON
     * becomes an error response.
     */
    fun getFiltersCount(
        parentCategoryId: String,
        categoryId: String,
        currentCategoryFilterId: Int?,
        filtersAdapter: FiltersAdapter,
        tempFilterAttribute: FilterAttribute,
        deeplinkApiParams: String?,
    ): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            delay(800)
            val filterAttributeList = filtersAdapter.getAttributeList()
            val newFilterAttributeList: List<FilterAttribute> = filterAttributeList?: arrayListOf()
            val productCategoryAttributeObject = getCustomFilterAttributeObject(
                categoryId,
                currentCategoryFilterId
            )
            // A separate list, so adding the custom attribute leaves the adapter's own list
            // unchanged.
            val requestAttributesList = ArrayList<FilterAttribute>()
            requestAttributesList.addAll(newFilterAttributeList)
            if(productCategoryAttributeObject != null)
                requestAttributesList.add(productCategoryAttributeObject)
            
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId: String = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                emit(ApiResponse(STATUS.SUCCESS, categoryListRepository.getFiltersCount(
                    parentCategoryId,hubId,getFilterRequestObject(requestAttributesList, tempFilterAttribute),getQueryKeyValueMap(deeplinkApiParams)), null))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e, FilterResponse(), viewModelScope))
            }
        }
    }

    /**
     * Wraps the entries built by getFilterObjectList, which is where tempFilterAttribute is
     * applied.
     */
    fun getFilterRequestObject(
        attributeArrayList: List<FilterAttribute>?,
        tempFilterAttribute: FilterAttribute
    ): FilterCountRequest {
        return FilterCountRequest(getFilterObjectList(attributeArrayList, tempFilterAttribute))
    }
    

    
    /**
     * Parses a JSON array of single-key objects, each mapping an attribute id to an array of sub
     * value ids. Example: [{"1":[4,5]},{"7":[2]}] gives (1, [4, 5]) and (7, [2]). Only the first
     * key of each object is read. Values must be JSON integers for the as Int cast. Any failure
     * ends parsing and is logged, and the entries built so far are returned. An empty string gives
     * an empty list.
     */
    private fun getFilterObjectList(json: String): MutableList<FilterRequestData> {
        val filterDataList : MutableList<FilterRequestData> = ArrayList()
        try {
    
    
            if(!TextUtils.isEmpty(json)){
                val filterRootArray = JSONArray(json)
                
                for (i in 0 until filterRootArray.length()) {
                    val eachFilterRootObject =  filterRootArray.opt(i) as JSONObject
                    val eachFilterKeyName = eachFilterRootObject.keys()
                    
                    //each complete attribute object ex: {"1":[4]}
                    val key: String = eachFilterKeyName.next()
                    val eachFilterRootObjectValue = eachFilterRootObject[key] as JSONArray
                    val subValuesList : MutableList<Int> = ArrayList<Int>()
                    for (i in 0 until eachFilterRootObjectValue.length()) {
                        subValuesList.add(eachFilterRootObjectValue[i] as Int)
                    }
                    val eachFilterData = FilterRequestData(key.toInt(), subValuesList)
                    filterDataList.add(eachFilterData)
                }
    
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        return filterDataList
    }
    
    
    
    /**
     * Turns selection flags into request entries, one per contributing attribute, in list order. A
     * selected boolean-type attribute sends its id with the sub_id of its first sub value, or with
     * an empty list when sub_attrbs is null. Any other attribute sends its selected sub_ids and is
     * left out when none are selected. If its id equals tempAttributeData's id, the temporary
     * selections are used instead. Example: Brand (id 1, value 10 selected) with temp id 1
     * selecting 11, then selected boolean Veg (id 2, value 20), gives [(1, [11]), (2, [20])].
     */
    private fun getFilterObjectList(filterAttributeList: List<FilterAttribute>?, tempAttributeData: FilterAttribute?): MutableList<FilterRequestData> {
        val filterDataList: MutableList<FilterRequestData> = ArrayList<FilterRequestData>()
        if (filterAttributeList != null) {
            for (eachFilterAttribute in filterAttributeList) {
                // Boolean-type attributes are sent only when the attribute itself is selected;
                // their sub value flags are not checked.
                if (eachFilterAttribute.isFilterTypeBoolean == true) {
                    if (eachFilterAttribute.isSelected) {
                        val subValuesList = ArrayList<Int>()
                        
                        if (eachFilterAttribute.sub_attrbs != null) {
                            val eachSubAttribute = eachFilterAttribute.sub_attrbs!![0]
                            if (eachSubAttribute != null) {
                                val subId = eachSubAttribute.sub_id
                                if (subId != null) subValuesList.add(subId)
                            }
                        }
                        filterDataList.add(FilterRequestData(eachFilterAttribute.id, subValuesList))
                    }
                } else {
                    val filterObjectSubAttributesList = ArrayList<Int>()
                    // With a null tempAttributeData the left side is null, so only an attribute
                    // whose own id is null takes this branch.
                    if (tempAttributeData?.id == eachFilterAttribute.id) {
                        val eachTempAttributeList = tempAttributeData?.sub_attrbs
                        if (eachTempAttributeList != null) {
                            for (eachSubAttribute in eachTempAttributeList) {
                                if (eachSubAttribute.isSelected) {
                                    val subId: Int = eachSubAttribute.sub_id!!
                                    filterObjectSubAttributesList.add(subId)
                                }
                            }
                        }
                    } else {
                        if (eachFilterAttribute.sub_attrbs != null) {
                            for (eachSubAttribute in eachFilterAttribute.sub_attrbs!!) {
                                if (eachSubAttribute.isSelected) {
                                    val subId: Int = eachSubAttribute.sub_id!!
                                    filterObjectSubAttributesList.add(subId)
                                }
                            }
                        }
                    }
                    if (filterObjectSubAttributesList.size > 0) {
                        filterDataList.add(FilterRequestData(eachFilterAttribute.id, filterObjectSubAttributesList))
                    }
                }
            }
        }
        return filterDataList
    }

    /**
     * Passes null as the temporary attribute, so every attribute is read from its own flags.
     */
    fun getFilteredProductsRequestObject(
        attributeArrayList: List<FilterAttribute>?,
    ): FilteredProductsRequestData{
        return FilteredProductsRequestData(getFilterObjectList(attributeArrayList, null))
    }
    
    /**
     * Builds the same request shape from a deeplink filter JSON string, using the string overload
     * of getFilterObjectList.
     */
    fun getFilteredProductsRequestObject(
        jsonString: String
    ): FilteredProductsRequestData {
        return FilteredProductsRequestData(getFilterObjectList(jsonString))
    }
    
    /**
     * Fetches a page of products for a deeplink without reading any adapter. The request starts
     * from the custom category attribute alone, and the filters parsed from jsonString are
     * appended after it. A null jsonString sends only the category attribute, or an empty filter
     * list when there is none. The request is built before LOADING is emitted.
     */
    fun getProductsWithFilterDeeplink(
        parentCategoryId: String,
        categoryId: String,
        currentCategoryFilterId: Int?,
        jsonString : String?,
        pageNo: Int,
        pageSize: Int,
        deeplinkApiParams: String?,
    ): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            
            var filterList: List<FilterRequestData>? = null
            if(jsonString != null){
                filterList = getFilterObjectList(jsonString)
            }
            
            val productCategoryAttributeObject = getCustomFilterAttributeObject(
                categoryId,
                currentCategoryFilterId
            )
            val requestAttributesList : MutableList<FilterAttribute> = ArrayList<FilterAttribute>()
            if(productCategoryAttributeObject != null)
                requestAttributesList.add(productCategoryAttributeObject)
    
            val filterRequestObject = getFilteredProductsRequestObject(requestAttributesList)
            
            // The null check on filter guards the append; deeplink entries follow the category
            // attribute.
            if(filterList != null && !filterList.isEmpty() && filterRequestObject.filter != null){
                for (eachFilterItem in filterList){
                    filterRequestObject.filter?.add(eachFilterItem)
                }
            }
            
            
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId: String = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                emit(ApiResponse(STATUS.SUCCESS, categoryListRepository.getFilteredProducts(parentCategoryId,hubId,pageNo,pageSize,getQueryKeyValueMap(deeplinkApiParams),filterRequestObject), null))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e, FilterResponse(), viewModelScope))
            }
        }
    }

    /**
     * Fetches a page of products using the adapter's current attributes plus the custom category
     * attribute, with no temporary attribute. A null adapter leaves only the category attribute.
     * The default empty deeplinkApiParams gives an empty query map.
     */
    fun getProductsWithFilter(
        parentCategoryId: String,
        categoryId: String,
        currentCategoryFilterId: Int?,
        filtersAdapter: FiltersAdapter?,
        pageNo: Int,
        pageSize: Int,
        deeplinkApiParams: String? = "",
    ): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            
            val filterAttributeList = filtersAdapter?.getAttributeList()
            val newFilterAttributeList : List<FilterAttribute> = filterAttributeList?: arrayListOf()
            val productCategoryAttributeObject = getCustomFilterAttributeObject(
                categoryId,
                currentCategoryFilterId
            )
            val requestAttributesList = ArrayList<FilterAttribute>()
            requestAttributesList.addAll(newFilterAttributeList)
            if(productCategoryAttributeObject != null)
                requestAttributesList.add(productCategoryAttributeObject)
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val hubId: String = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
                emit(ApiResponse(STATUS.SUCCESS, categoryListRepository.getFilteredProducts(parentCategoryId,hubId,pageNo,pageSize,getQueryKeyValueMap(deeplinkApiParams),getFilteredProductsRequestObject(requestAttributesList)), null))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e, FilterResponse(), viewModelScope))
            }
        }
    }
    
    
    /**
     * Flattens a JSON object into string pairs by calling toString on each value, so
     * {"sort":"price","page":2} gives sort to price and page to 2. Nested objects become their
     * JSON text. A null or empty input gives an empty map. Malformed JSON throws JSONException to
     * the caller; every call in this class sits inside a try.
     */
    private fun getQueryKeyValueMap(deeplinkApiParams: String?) : HashMap<String, String>{
        val parameterMap = HashMap<String, String>()
        if (deeplinkApiParams != null && !deeplinkApiParams.isEmpty()) {
            val filterObject = JSONObject(deeplinkApiParams.trim())
            val filterObjectKeysIterator = filterObject.keys()
            while (filterObjectKeysIterator.hasNext()) {
                val key = filterObjectKeysIterator.next()
                val value = filterObject[key]
                parameterMap[key] = value.toString()
            }
        }
        return parameterMap
    }
    
    /**
     * Builds a local attribute that pins the current category as a selected value, so
     * getFilterObjectList sends it as (currentCategoryFilterId, [categoryId]). It is built only
     * when the filter id is above zero and categoryId is non-empty; otherwise null is returned. A
     * categoryId that is not an integer makes toInt throw, which is caught and also gives null.
     * Example: categoryId 45 with filter id 3 gives (3, [45]).
     */
    fun getCustomFilterAttributeObject(categoryId : String, currentCategoryFilterId: Int?): FilterAttribute?{
        try {
            if(currentCategoryFilterId != null
                && !categoryId.isEmpty()
                && currentCategoryFilterId > 0){
                val filterValue = FilterValue(categoryId.toInt(), "", true)
                val subAttributesList: MutableList<FilterValue> = java.util.ArrayList<FilterValue>()
                subAttributesList.add(filterValue)
                // Marked non-boolean and selected, with one selected value, which is what makes
                // getFilterObjectList include it.
                val customLocalAttribute = FilterAttribute(
                    currentCategoryFilterId,
                    "",
                    subAttributesList,
                    false,
                    true,
                    false, 0
                )

                return customLocalAttribute
                
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        return null
        
    }
    
    /**
     * Passes hub id, variant and delivery type straight through; product_delivery_type may be
     * null. Errors resolve with an empty HubResponse.
     */
    fun getHomeBlockPLProducts(hubId:String, variant:String, product_delivery_type:String?): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                
                emit(
                    ApiResponse(
                        STATUS.SUCCESS, categoryListRepository.getHomeBlockPLProducts(hubId,
                            variant,product_delivery_type), null
                    )
                )
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e, HubResponse(), viewModelScope))
            }
        }
    }

    /**
     * The cart id comes from shared preferences when the block runs, and the platform is sent as
     * the fixed string android. Errors resolve with an empty HubResponse.
     */
    fun getCouponData(): LiveData<ApiResponse> {
        return liveData(Dispatchers.IO) {
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                val cartId   = SharedPrefsGetSet.getCartId(SyrizoApplication.getInstance())
                emit(ApiResponse(STATUS.SUCCESS,categoryListRepository.getCouponData(cartId, "android"), null))
            } catch (e: Exception) {
                emit(NetworkUtil.resolveError(e, HubResponse(), viewModelScope))
            }
        }
    }

    /**
     * Takes customerKey before hubId but passes hubId first to the repository. Errors resolve with
     * a null default response.
     */
    fun fetchRecentlyExploreList(
        customerKey: String,
        hubId: String,
        token: String,
        productDeliveryType: String,
        variant: String
    ) = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(ApiResponse(STATUS.SUCCESS,categoryListRepository.fetchRecentlyExploreList(hubId,
                customerKey,token,productDeliveryType,variant), null))
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

}
