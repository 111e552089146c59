/*
 * Converts the remote product-list response and its nested layout and category background objects
 * into domain models.
 */
package com.syrizo.productsdiscovery.data.remote.mapper

import com.syrizo.productsdiscovery.data.remote.model.CategoryBgApiModel
import com.syrizo.productsdiscovery.data.remote.model.LayoutApiModel
import com.syrizo.productsdiscovery.data.remote.model.LayoutBaseModel
import com.syrizo.productsdiscovery.data.remote.model.ProductListBaseApiModel
import com.syrizo.productsdiscovery.domain.model.BFFFilterModel
import com.syrizo.productsdiscovery.domain.model.CategoryBgDetails
import com.syrizo.productsdiscovery.domain.model.DataX
import com.syrizo.productsdiscovery.domain.model.Layout

/**
 * A missing data block yields null layout, background and products; the count falls back to 0, and
 * the fourth argument is always null.
 */
fun ProductListBaseApiModel.toDomainModel(): BFFFilterModel {
    return BFFFilterModel(
        this.data?.layout?.toDomainModel(), this.data?.categoryBgDetails?.toDomainModel(),
        this.data?.products, null, this.data?.products?.total_count ?: 0
    )
}

/**
 * A null data field yields a Layout holding null rather than failing.
 */
fun LayoutBaseModel.toDomainModel() = Layout(this.data?.toDomain())
fun LayoutApiModel.toDomain() = DataX(this.id, this.segment, this.widgets)

fun CategoryBgApiModel.toDomainModel() = CategoryBgDetails(this.color, this.image)
