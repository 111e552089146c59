/*
 * Holds one catalog record decoded from JSON: identifiers, status, city and segment, an ordered,
 * editable widget list, masthead images and two nested detail objects.
 */
package com.syrizo.merchandising.widgetconfig

import com.google.gson.annotations.SerializedName
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

data class CatalogData(
    var id: Int?,
    var kmlId: String?,
    var status: String?,
    var homepage_name: String?,
    var segment: String?,
    var cityId: Int?,
    var widgets: MutableList<WidgetData>?,
    var name: String?,
    var mastHeadImage: String?,
    var mastHeadSecondaryImage: String?,
    @SerializedName("infinitiDetails")
    var infinitiDetailsplp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
    @SerializedName("experimentDetails")
    var experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null

)
