/*
 * Pairs a title with its list of similar products in a mutable data class.
 */
package com.syrizo.productsdiscovery.domain.model

data class SimilarProductBaseModel(var title : String, var productList: List<SimilarProductModel>)
