/*
 * Holds three nullable ApiResult values, for FBTNewResponse, ProductAssociationResponse and
 * WidgetResponse, plus two BFFFIlterModel2 detail objects that default to null, so only the
 * results must be given.
 */
package com.syrizo.addons.data.remote.model

import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.ApiResult
import com.syrizo.productDetails.dataModel.FBTNewResponse
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

data class AddonCombineData(

    var fbtResponse: ApiResult<FBTNewResponse>?,
    var addOnAssociation: ApiResult<ProductAssociationResponse>?,
    var widgetResponse: ApiResult<WidgetResponse>?,


    var infinitiDetailsplp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
    var experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null,
)
