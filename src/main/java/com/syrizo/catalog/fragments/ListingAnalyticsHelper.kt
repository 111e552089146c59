/*
 * Builds analytics events for filter interactions on a catalog listing and sends them through
 * AnalyticsGACleverTap. Each public method starts a fresh HashMap, lets
 * addCommonFiltersEventValues fill the shared filter values, adds its own keys, and ends with
 * pushEvent under a fixed event name. Filter lists are flattened into comma-separated id, name and
 * on/off strings by the fill helpers, which append into StringBuilders supplied by the caller.
 * Most methods wrap their work in a catch that only prints the stack trace, so a null assertion
 * failing inside one of them drops that event without reaching the caller.
 */
package com.syrizo.catalog.fragments

import android.content.Context
import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterValue
import com.syrizo.global.AnalyticsGACleverTap

class ListingAnalyticsHelper {

    /**
     * Values sent as filter_source or compared with screenName: filterItemClicked sends "list" for
     * a FilterAttribute and "dropdown" for a FilterValue, and clearAllClickedInBottomSheet adds
     * sub-filter lists only when screenName equals the "dropdown" value.
     */
    companion object {
        @JvmStatic
        val FILTER_CLICK_SOURCE_MAIN_LIST = "list"
        @JvmStatic
        val FILTER_CLICK_SOURCE_BOTTOM_SHEET = "dropdown"
        @JvmStatic
        val FILTER_CLICK_SOURCE_NO_RESULT_UI = "noresult"

        /**
         * Text for a filter's selected flag in every state field and state list.
         */
        private val FILTER_STATE_ON = "on"
        private val FILTER_STATE_OFF = "off"

        /**
         * Turns isSelected into "on" or "off", so true gives "on" and false gives "off".
         */
        private fun getFilterState(
            state: Boolean
        ): String {
            return if (state) FILTER_STATE_ON else FILTER_STATE_OFF
        }

        /**
         * Writes every attribute into the three builders, in list order, with a comma between
         * entries and none after the last. For ids 3 and 7, where only 3 is selected, idList gets
         * "3,7" and stateList gets "on,off". The builders are appended to and never cleared, so
         * builders that already hold text get the new entries added after it. The returned value
         * is just the state builder's text, and callers in this file read the builders instead.
         */
        @JvmStatic
        fun fillFilterLists(
            filterList: List<FilterAttribute>,
            idList: StringBuilder,
            stateList: StringBuilder,
            nameList: StringBuilder
        ): String {
            // After the increment, index is the 1-based position, so it equals size only on the
            // last element, which is the one written without a trailing comma. An empty list
            // appends nothing.
            var index = 0
            for (filterItem in filterList) {
                index++
                if (index == filterList.size) {
                    idList.append(filterItem.id.toString())
                    nameList.append(filterItem.name.toString())
                    stateList.append(getFilterState(filterItem.isSelected))
                } else {
                    idList.append(filterItem.id.toString() + ",")
                    nameList.append(filterItem.name.toString() + ",")
                    stateList.append(getFilterState(filterItem.isSelected) + ",")
                }
            }
            return stateList.toString()
        }

        /**
         * Same layout as fillFilterLists, but only selected attributes are written, so every state
         * entry is "on". The last-position test still counts every entry in the list, selected or
         * not.
         */
        @JvmStatic
        fun fillAppliedFilterLists(
            filterList: List<FilterAttribute>,
            idList: StringBuilder,
            stateList: StringBuilder,
            nameList: StringBuilder
        ): String {
            try {
                var index = 0
                for (filterItem in filterList) {
                    index++
                    if (filterItem.isSelected) {
                        if (index == filterList.size) {
                            idList.append(filterItem.id.toString())
                            nameList.append(filterItem.name.toString())
                            stateList.append(getFilterState(filterItem.isSelected))
                        } else {
                            idList.append(filterItem.id.toString() + ",")
                            nameList.append(filterItem.name.toString() + ",")
                            stateList.append(getFilterState(filterItem.isSelected) + ",")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return stateList.toString()
        }

        /**
         * Goes through each attribute's sub_attrbs and appends the sub_id and sub_name of every
         * selected value, each followed by a comma, the final one included. A null sub_attrbs
         * makes the !! throw, and the catch stops the loop, so later attributes are skipped while
         * text already appended stays in the builders.
         */
        @JvmStatic
        fun fillAppliedFilterAttributeLists(
            filterList: List<FilterAttribute>,
            idList: StringBuilder,
            nameList: StringBuilder
        ) {
            try {
                for (filterItem in filterList) {
                    val subFilterList = filterItem.sub_attrbs!!
                    for (subFilterItem in subFilterList) {
                        if (subFilterItem.isSelected) {
                            idList.append(subFilterItem.sub_id.toString() + ",")
                            nameList.append(subFilterItem.sub_name.toString() + ",")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Comma-joins sub_id, sub_name and on/off state for every value in the list, with the same
         * last-element rule as fillFilterLists.
         */
        private fun fillSubFilterLists(
            subFilterList: List<FilterValue>,
            subFilterListId: StringBuilder,
            subFilterListState: StringBuilder,
            subFilterListName: StringBuilder
        ): String {
            try {
                var index = 0
                for (subFilterItem in subFilterList) {
                    index++
                    if (index == subFilterList.size) {
                        subFilterListId.append(subFilterItem.sub_id.toString())
                        subFilterListName.append(subFilterItem.sub_name.toString())
                        subFilterListState.append(getFilterState(subFilterItem.isSelected))
                    } else {
                        subFilterListId.append(subFilterItem.sub_id.toString() + ",")
                        subFilterListName.append(subFilterItem.sub_name.toString() + ",")
                        subFilterListState.append(getFilterState(subFilterItem.isSelected) + ",")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return subFilterListState.toString()
        }

        /**
         * Works the same way as fillSubFilterLists, appending each value's id, name and state into
         * the given builders.
         */
        private fun fillFilterValueLists(
            filterValueList: List<FilterValue>,
            filterValueListId: StringBuilder,
            filterValueListState: StringBuilder,
            filterValueListName: StringBuilder
        ): String {
            try {
                var index = 0
                for (subFilterItem in filterValueList) {
                    index++
                    if (index == filterValueList.size) {
                        filterValueListId.append(subFilterItem.sub_id.toString())
                        filterValueListName.append(subFilterItem.sub_name.toString())
                        filterValueListState.append(getFilterState(subFilterItem.isSelected))
                    } else {
                        filterValueListId.append(subFilterItem.sub_id.toString() + ",")
                        filterValueListName.append(subFilterItem.sub_name.toString() + ",")
                        filterValueListState.append(getFilterState(subFilterItem.isSelected) + ",")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return filterValueListState.toString()
        }

        /**
         * Sends Filter_Loaded for the whole filter list shown on the listing. Nothing is sent when
         * context or catalog data is null. filter_count is the size of the full list, selected or
         * not.
         */
        @JvmStatic
        fun filterListingImpression(
            mContext: Context?,
            flData: CatalogData?,
            url: String?,
            filterList: ArrayList<FilterAttribute>
        ) {
            if (mContext == null || flData == null) {
                return
            }
            try {
                val arrayMap: HashMap<String, Any> = HashMap()
                AnalyticsGACleverTap.addCommonFiltersEventValues(mContext, arrayMap, flData, url)
                val filterListId = StringBuilder()
                val filterListState = StringBuilder()
                val filterListName = StringBuilder()
                // Fills the three builders in place, and the id and name strings are then read
                // from them.
                fillFilterLists(filterList, filterListId, filterListState, filterListName)
                arrayMap["filtername_list"] = filterListName.toString()
                arrayMap["filterid_list"] = filterListId.toString()
                arrayMap["filter_count"] = filterList.size
                AnalyticsGACleverTap.pushEvent("Filter_Loaded", arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends Filter_Clicked for a chip in the main list. isSelected is read as it is at call
         * time, so the state sent depends on whether the caller has already toggled it. A null
         * name or id makes the !! throw, and then no event is pushed.
         */
        @JvmStatic
        fun filterItemClicked(
            mContext: Context?,
            flData: CatalogData?,
            url: String?,
            filterAttribute: FilterAttribute
        ) {
            if (mContext == null || flData == null) {
                return
            }
            try {
                val arrayMap: HashMap<String, Any> = HashMap()
                AnalyticsGACleverTap.addCommonFiltersEventValues(mContext, arrayMap, flData, url)
                arrayMap["filter_name"] = filterAttribute.name!!
                arrayMap["filter_id"] = filterAttribute.id!!
                arrayMap["filter_state"] = getFilterState(filterAttribute.isSelected)
                arrayMap["filter_source"] = FILTER_CLICK_SOURCE_MAIN_LIST
                AnalyticsGACleverTap.pushEvent("Filter_Clicked", arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Overload for a value picked in the bottom sheet. It sends the value's sub_name and
         * sub_id under the same filter_name and filter_id keys, with the "dropdown" source.
         */
        @JvmStatic
        fun filterItemClicked(
            mContext: Context?,
            flData: CatalogData?,
            url: String?,
            filterValue: FilterValue
        ) {
            if (mContext == null || flData == null) {
                return
            }
            try {
                val arrayMap: HashMap<String, Any> = HashMap()
                AnalyticsGACleverTap.addCommonFiltersEventValues(mContext, arrayMap, flData, url)
                arrayMap["filter_name"] = filterValue.sub_name!!
                arrayMap["filter_id"] = filterValue.sub_id!!
                arrayMap["filter_state"] = getFilterState(filterValue.isSelected)
                arrayMap["filter_source"] = FILTER_CLICK_SOURCE_BOTTOM_SHEET
                AnalyticsGACleverTap.pushEvent("Filter_Clicked", arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends MultiFilter_Loaded when a sheet of sub-filters opens. Unlike the click events, it
         * has no early return for a null context or catalog data and passes them straight to
         * addCommonFiltersEventValues. The subfilter strings and subfilterid_count come from the
         * subFilterList argument, not from the attribute.
         */
        @JvmStatic
        fun filterBottomSheetVisible(
            mContext: Context?,
            flData: CatalogData?,
            url: String?,
            filterAttribute: FilterAttribute,
            subFilterList: List<FilterValue>
        ) {
            try {
                val arrayMap: HashMap<String, Any> = HashMap()
                AnalyticsGACleverTap.addCommonFiltersEventValues(mContext, arrayMap, flData, url)
                arrayMap["multifilter_name"] = filterAttribute.name!!
                arrayMap["multifilter_id"] = filterAttribute.id!!
                val filterListId = StringBuilder()
                val filterListState = StringBuilder()
                val filterListName = StringBuilder()
                // The builders are turned into strings right after this call, so the map holds
                // only this list's entries.
                fillSubFilterLists(subFilterList, filterListId, filterListState, filterListName)
                arrayMap["subfiltername_list"] = filterListName.toString()
                arrayMap["subfilterid_list"] = filterListId.toString()
                arrayMap["subfilterid_count"] = subFilterList.size
                val filterListSubAttr = filterAttribute.sub_attrbs
                // Appends sub_attrbs into the same builders after their strings were already put
                // into the map, so the values sent for this event stay as they were.
                if (filterListSubAttr != null) fillFilterValueLists(
                    filterListSubAttr.toList(),
                    filterListId,
                    filterListState,
                    filterListName
                )
                AnalyticsGACleverTap.pushEvent("MultiFilter_Loaded", arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends FilterViewItems_Clicked when the sheet's view-items action is used. viewItemsCount
         * is passed through as given.
         */
        @JvmStatic
        fun bottomSheetViewFilterClicked(
            mContext: Context?,
            flData: CatalogData?,
            url: String?,
            viewItemsCount: Int,
            filterAttribute: FilterAttribute
        ) {
            try {
                val arrayMap: HashMap<String, Any> = HashMap()
                AnalyticsGACleverTap.addCommonFiltersEventValues(mContext, arrayMap, flData, url)
                arrayMap["multifilter_name"] = filterAttribute.name!!
                arrayMap["multifilter_id"] = filterAttribute.id!!
                arrayMap["multifilter_state"] = getFilterState(filterAttribute.isSelected)
                // subfilter_count is added only when sub_attrbs is non-null. Otherwise the key is
                // missing and the three list strings below stay empty.
                filterAttribute.sub_attrbs?.let { arrayMap["subfilter_count"] = it.size }
                val filterListId = StringBuilder()
                val filterListState = StringBuilder()
                val filterListName = StringBuilder()
                filterAttribute.sub_attrbs?.let {
                    fillSubFilterLists(
                        it,
                        filterListId,
                        filterListState,
                        filterListName
                    )
                }
                arrayMap["subfiltername_list"] = filterListName.toString()
                val subFilterListStatus = filterListState.toString()
                arrayMap["subfilter_statelist"] = subFilterListStatus
                arrayMap["subfilterid_list"] = filterListId.toString()
                arrayMap["viewitems_count"] = viewItemsCount
                AnalyticsGACleverTap.pushEvent("FilterViewItems_Clicked", arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends FilterClearAll_Clicked from either the main list or the bottom sheet, as
         * screenName says. With a null filterAttribute, the event carries only the common values,
         * screen_name and clearall_count.
         */
        @JvmStatic
        fun clearAllClickedInBottomSheet(
            mContext: Context?,
            screenName: String,
            flData: CatalogData?,
            url: String?,
            viewItemsCount: Int,
            filterAttribute: FilterAttribute?
        ) {
            try {
                val arrayMap: HashMap<String, Any> = HashMap()
                AnalyticsGACleverTap.addCommonFiltersEventValues(mContext, arrayMap, flData, url)
                if (filterAttribute != null) {
                    arrayMap["multifilter_name"] = filterAttribute.name!!
                    arrayMap["multifilter_id"] = filterAttribute.id!!
                    arrayMap["multifilter_state"] = getFilterState(filterAttribute.isSelected)
                    filterAttribute.sub_attrbs?.let { arrayMap["subfilter_count"] = it.size }
                    val filterListId = StringBuilder()
                    val filterListState = StringBuilder()
                    val filterListName = StringBuilder()
                    filterAttribute.sub_attrbs?.let {
                        fillSubFilterLists(
                            it,
                            filterListId,
                            filterListState,
                            filterListName
                        )
                    }
                    // The sub-filter strings are built every time but sent only for the
                    // bottom-sheet screen, so a clear-all from another screen carries just the
                    // attribute name, id, state and count.
                    if (screenName == FILTER_CLICK_SOURCE_BOTTOM_SHEET) {
                        arrayMap["subfiltername_list"] = filterListName.toString()
                        val subFilterListStatus = filterListState.toString()
                        arrayMap["subfilter_statelist"] = subFilterListStatus
                        arrayMap["subfilterid_list"] = filterListId.toString()
                    }
                }
                arrayMap["screen_name"] = screenName
                arrayMap["clearall_count"] = viewItemsCount
                AnalyticsGACleverTap.pushEvent("FilterClearAll_Clicked", arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends FilterUndoLast_Clicked with the full main-filter list and the filter being undone.
         * filter_statelist holds one on/off entry per attribute, in the same order as
         * filterid_list.
         */
        @JvmStatic
        fun undoFilterClickedInMainFilters(
            mContext: Context?,
            flData: CatalogData?,
            url: String?,
            filterList: List<FilterAttribute>,
            lastAppliedFilter: FilterAttribute?,
            appliedCount: Int
        ) {
            try {
                val arrayMap: HashMap<String, Any> = HashMap()
                AnalyticsGACleverTap.addCommonFiltersEventValues(mContext, arrayMap, flData, url)
                val filterListId = StringBuilder()
                val filterListState = StringBuilder()
                val filterListName = StringBuilder()
                fillFilterLists(filterList, filterListId, filterListState, filterListName)
                arrayMap["filtername_list"] = filterListName.toString()
                val subFilterListStatus = filterListState.toString()
                arrayMap["filter_statelist"] = subFilterListStatus
                arrayMap["filterid_list"] = filterListId.toString()
                // A null lastAppliedFilter or a null name makes the !! throw, and the catch then
                // drops the whole event, so callers must pass a filter that has both name and id.
                arrayMap["lastfilter_applied"] = lastAppliedFilter?.name!!
                arrayMap["lastfilter_id"] = lastAppliedFilter.id!!
                arrayMap["appliedfilter_count"] = appliedCount
                AnalyticsGACleverTap.pushEvent("FilterUndoLast_Clicked", arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends FilterNoResults_Loaded with the same list fields as the undo event, for the screen
         * shown when the current filters match nothing.
         */
        @JvmStatic
        fun noItemsViewedInMainFilters(
            mContext: Context?,
            flData: CatalogData?,
            url: String?,
            filterList: List<FilterAttribute>,
            lastAppliedFilter: FilterAttribute?,
            appliedCount: Int
        ) {
            try {
                val arrayMap: HashMap<String, Any> = HashMap()
                AnalyticsGACleverTap.addCommonFiltersEventValues(mContext, arrayMap, flData, url)
                val filterListId = StringBuilder()
                val filterListState = StringBuilder()
                val filterListName = StringBuilder()
                fillFilterLists(filterList, filterListId, filterListState, filterListName)
                arrayMap["filtername_list"] = filterListName.toString()
                val subFilterListStatus = filterListState.toString()
                arrayMap["filter_statelist"] = subFilterListStatus
                arrayMap["filterid_list"] = filterListId.toString()
                // Unlike the undo event, a missing last filter, name or id only leaves out that
                // key, and the event is still sent.
                lastAppliedFilter?.let {
                    it.name?.let { name ->
                        arrayMap["lastfilter_applied"] = name
                    }
                    it.id?.let { id ->
                        arrayMap["lastfilter_id"] = id
                    }
                }
                arrayMap["appliedfilter_count"] = appliedCount
                AnalyticsGACleverTap.pushEvent("FilterNoResults_Loaded", arrayMap)
            } catch (e: Exception) {
                e.printStackTrace()
                "Came in exception ${e.printStackTrace()}"
            }
        }
    }


}
