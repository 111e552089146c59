/*
 * Pairs a mutable WidgetData list with two fixed Int counts and two optional BFFFIlterModel2
 * detail objects that default to null.
 */
package com.syrizo.addons.data.remote.model

import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

data class AddonCombineDataWithList(
    var widgetDataList: List<WidgetData>,
    val associationCount: Int,
    val associationWidgetCount: Int,
    var infinitiDetailsplp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
    var experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null,
)
