/*
 * Groups the layout, category background, catalog data, product list, total count and two nested
 * sections typed from BFFFIlterModel2; every field is nullable and defaults to null.
 */
package com.syrizo.productsdiscovery.domain.model

import com.syrizo.catalog.model.CatalogData
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

data class BFFFilterModel(var layout: Layout? = null,
                          var categoryBgDetails: CategoryBgDetails? = null,
                          var products: CatalogData?= null,
                          var productData: List<Any>?=null ,
                          var totalCount: Int?=null,
                          var infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
                          var experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null)
