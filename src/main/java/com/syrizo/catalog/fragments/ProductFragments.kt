/*
 * Fragment that inflates the product catalogue layout and then reads its arguments once its view
 * exists. The AppData singleton's isFilterValuePTA flag picks one of two modes. In filter mode it
 * turns the filter_text string into a JSON payload held in filteredJsonArray. Otherwise it copies
 * the category id and name into a fresh categoryDatum.
 */
package com.syrizo.catalog.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syrizo.R
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.global.AppData

class ProductFragments : Fragment(), View.OnClickListener {

    var catId = 0
    var categoryDatum: CategoryDatum? = null
    var filters: String? = ""
    var categoryName: String? = ""
    var categoryDescription: String? = ""
    /**
     * Stays empty outside filter mode and when filter_text is missing or empty.
     */
    var filteredJsonArray = JsonArray()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryDatum = CategoryDatum()
        val bundle = arguments
        // The arguments must be present, because both branches dereference them with !!. In filter
        // mode, only "filter_text" is read. Otherwise, the category id, name and description fill
        // categoryDatum.
        if (AppData.getInstance().isFilterValuePTA) {
            filters = bundle!!.getString("filter_text")
            // Parsing is skipped for null or empty text, which leaves the empty array from the
            // initializer.
            if (filters != null && !TextUtils.isEmpty(filters)) filteredJsonArray = getPayloadFromString(filters!!)
        } else {
            catId = bundle!!.getInt("catId")
            categoryName = bundle.getString("categoryName")
            categoryDescription = bundle.getString("categoryDesc")
            categoryDatum!!.catName = categoryName
            categoryDatum!!.id = catId
        }
    }

    // Parses "filter[sub1|sub2],filter2[sub3]" into [{"filter":[..],"sub_filter":[..]}, ...]
    private fun getPayloadFromString(filterValue: String): JsonArray {
        var filterFiltersSplity: Array<String>
        var filterSubAttributesSplity: Array<String>
        // The field is reset here and also returned, so the caller's assignment stores this same
        // array.
        filteredJsonArray = JsonArray()
        try {
            // Filters are split on commas first, which is why sub-values inside the brackets are
            // separated by a pipe and turned into commas only after each filter is cut out. For
            // example, "color[red|blue]" gives the filter "color", then "red|blue]", then
            // "red,blue", and finally the object {"filter":["color"],"sub_filter":["red","blue"]}.
            filterFiltersSplity = filterValue.split(",").toTypedArray()
            for (i in filterFiltersSplity.indices) {
                val jsonArraySubFilters = JsonArray()
                val jsonArrayFilters = JsonArray()
                val jsonObjectFilterPayload = JsonObject()
                val filterSubAttributes = filterFiltersSplity[i].split("[").toTypedArray()
                val filter = filterSubAttributes[0]
                // An entry with no '[' throws here. The catch then ends parsing, and the result
                // holds only the objects added for earlier entries.
                val filterTemp = filterSubAttributes[1]
                val formatedSubFiltersString = filterTemp.replace("]".toRegex(), "")
                    .replace("|", ",")
                filterSubAttributesSplity = formatedSubFiltersString.split(",").toTypedArray()
                for (attr in filterSubAttributesSplity) {
                    jsonArraySubFilters.add(attr)
                }
                jsonArrayFilters.add(filter)
                jsonObjectFilterPayload.add("filter", jsonArrayFilters)
                jsonObjectFilterPayload.add("sub_filter", jsonArraySubFilters)
                filteredJsonArray.add(jsonObjectFilterPayload)
            }
        } catch (error: Exception) {
        }
        return filteredJsonArray
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.catalog_fragment_products, container, false)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
