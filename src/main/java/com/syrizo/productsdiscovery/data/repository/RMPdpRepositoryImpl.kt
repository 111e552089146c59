/*
 * Builds the product detail page for an RM item by fetching remote data, mapping it to page
 * widgets and adjusting the first widget's model before it is emitted. That adjustment sets
 * whether a coach mark is shown and which product each size variation preselects. The preselection
 * comes from the caller's product id, then from the server's selected variant, then from an
 * experiment default for each fish archetype. The default cut-size setting is a JSON string from
 * the experiment use case that Gson parses into CutSizeSelection. Coach mark display uses a
 * counter stored locally and checked against an experiment limit, so a fetch may increase that
 * counter.
 */
package com.syrizo.productsdiscovery.data.repository

import com.google.gson.Gson
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.network.ApiResult
import com.syrizo.network.map
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productsdiscovery.data.local.RMPdpLocalDataSource
import com.syrizo.productsdiscovery.data.remote.data_source.RMPdpRemoteDataSource
import com.syrizo.productsdiscovery.data.remote.mapper.toRMDomain
import com.syrizo.productsdiscovery.data.remote.model.CutSizeSelection
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.repository.IRMPdpRepository
import com.syrizo.productsdiscovery.utils.RMArcheType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state of its own; it combines the remote source, the local counter store and the
 * experiment configuration.
 */
class RMPdpRepositoryImpl @Inject constructor(
    private val rmPdpRemoteDataSource: RMPdpRemoteDataSource,
    private val rmPdpLocalDataSource: RMPdpLocalDataSource,
    private val experimentUseCase: ExperimentUseCase
) : IRMPdpRepository {

    /**
     * Returns a cold flow that emits one ApiResult. The network call and the local counter write
     * run on Dispatchers.IO, and they run again for each collector.
     */
    override suspend fun fetchRMProductDetails(
        rmId: String,
        preSelectedProductId: String?
    ): Flow<ApiResult<List<ProductDetailsPageWidgets>>> {
        return flow {
            val restData = rmPdpRemoteDataSource.fetchRMProductDetails(rmId)
            // The lambda changes the model inside the mapped widgets in place and then returns the
            // same widget list.
            emit(restData.map {
                val widgets = it.toRMDomain()
                // Assumes the first widget carries a ProductDetailsRMModel. An empty list throws
                // IndexOutOfBoundsException and a different type throws ClassCastException, both
                // inside the flow.
                val rmResponse = widgets[0].widgetDataType as ProductDetailsRMModel
                addCoachMarkData(rmResponse)
                // The order of priority is the caller's id, then the server's selectedVariant,
                // then the archetype default.
                if (preSelectedProductId.isNullOrEmpty()) {

                    //if there is selected product id then find selected product index
                    if (it?.data?.rmDetails?.selectedVariant.isNullOrEmpty().not()) {
                        it?.data?.rmDetails?.selectedVariant?.let {
                            findPreSelectedProductPosition(it, rmResponse)
                        }
                    } else {
                        // arche type wise selected product index
                        getPreSelectedProductForArche3(rmResponse)
                    }
                } else {
                    // product id passed in by the caller
                    findPreSelectedProductPosition(preSelectedProductId, rmResponse)
                }

                // rmResponse is the object held by widgets[0], so the changes made above are part
                // of what gets emitted.
                widgets
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns null when the experiment string is null or empty. A string that is not valid JSON
     * makes Gson throw instead.
     */
    override fun convertCutSizeSelectionToModel(): CutSizeSelection? {
        val cutSizeSelection = experimentUseCase.getDefaultSizeCutSelection()
        return if (cutSizeSelection.isNullOrEmpty().not()) {
            Gson().fromJson(
                cutSizeSelection,
                CutSizeSelection::class.java
            )
        } else null
    }


    /**
     * Runs only when the experiment limit is above zero; otherwise isShowCoachMark is left
     * unchanged. For example, with a limit of 3 and a stored count of 1, the coach mark is shown
     * and 2 is saved. Once the stored count reaches 3, the coach mark stays hidden and the count
     * stops growing.
     */
    private fun addCoachMarkData(rmResponse: ProductDetailsRMModel) {
        if (experimentUseCase.getRmPdpCoachMarkShownCount() > 0) {
            val count = rmPdpLocalDataSource.getRmPdpCoachMarkCount()
            val showCoachMark = count < experimentUseCase.getRmPdpCoachMarkShownCount()
            //increase the coachMark count in case there currently it's not fulfilled the local count required for coach mark opens
            if (showCoachMark) {
                rmPdpLocalDataSource.saveRmPdpCoachMarkDetails(count.plus(1))
            }
            rmResponse.isShowCoachMark = showCoachMark
        }
    }

    /**
     * In each size variation, sets preSelectedProductPosition to the index of the product whose
     * variantId matches, and if several match, the last one wins. For LARGE_FISH, a first product
     * that does not match sets position 0, so a later match overrides it and no match leaves 0.
     * For other archetypes, no match leaves the position unchanged. Variations with null products
     * are skipped.
     */
    private fun findPreSelectedProductPosition(
        productId: String,
        rmResponse: ProductDetailsRMModel
    ) {
        // map is used only for its side effects, and its result is discarded.
        rmResponse.productSizeVariations.map {
            it.products?.forEachIndexed { index, variantWeightProductModel ->
                if (productId == variantWeightProductModel.variantId) {
                    it.preSelectedProductPosition = index
                } else {
                    if (rmResponse.archeType == RMArcheType.LARGE_FISH.archeType && index == 0) {
                        it.preSelectedProductPosition = 0
                    }
                }
            }
        }

    }

    /**
     * Every size variation defaults to position 0 only when the experiment's selection flag for
     * the matching archetype is true. A missing config, a missing size entry or any other
     * archetype leaves the positions unchanged.
     */
    private fun getPreSelectedProductForArche3(rmResponse: ProductDetailsRMModel) {

        val selection = convertCutSizeSelectionToModel()
        selection?.data?.toString()

        if (rmResponse.archeType == RMArcheType.LARGE_FISH.archeType) {
            val cutSizeType = convertCutSizeSelectionToModel()?.data?.large
            val availableDefaultLargeCutSize = cutSizeType?.selection?:false
            if (availableDefaultLargeCutSize) {
                rmResponse.productSizeVariations.map {
                    it.preSelectedProductPosition = 0

                }
            }
        } else if (rmResponse.archeType == RMArcheType.MEDIUM_FISH.archeType) {
            val cutSizeType = convertCutSizeSelectionToModel()?.data?.medium
            val availableDefaultMediumCutSize = cutSizeType?.selection?:false
            if (availableDefaultMediumCutSize) {
                rmResponse.productSizeVariations.map {
                    it.preSelectedProductPosition = 0
                }
            }
        } else if (rmResponse.archeType == RMArcheType.SMALL_FISH.archeType) {
            val cutSizeType = convertCutSizeSelectionToModel()?.data?.small
            val availableDefaultSmallCutSize = cutSizeType?.selection?:false
            if (availableDefaultSmallCutSize) {
                rmResponse.productSizeVariations.map {
                    it.preSelectedProductPosition = 0
                }
            }
        }

    }
    /**
     * Works the same as the archetype default above, except that only variations with isAvailable
     * true get position 0. Unavailable ones keep their current position.
     */
    private fun getPreSelectedProductForLanding(rmResponse: ProductDetailsRMModel) {
        if (rmResponse.archeType == RMArcheType.LARGE_FISH.archeType) {
            val cutSizeType = convertCutSizeSelectionToModel()?.data?.large
            val availableDefaultLargeCutSize = cutSizeType?.selection?:false
            if (availableDefaultLargeCutSize) {
                rmResponse.productSizeVariations.filter { item ->
                    item.isAvailable
                }.map {
                    it.preSelectedProductPosition = 0

                }
            }
        } else if (rmResponse.archeType == RMArcheType.MEDIUM_FISH.archeType) {
            val cutSizeType = convertCutSizeSelectionToModel()?.data?.medium
            val availableDefaultMediumCutSize = cutSizeType?.selection?:false
            if (availableDefaultMediumCutSize) {
                rmResponse.productSizeVariations.filter { item ->
                    item.isAvailable
                }.map {
                    it.preSelectedProductPosition = 0
                }
            }
        } else if (rmResponse.archeType == RMArcheType.SMALL_FISH.archeType) {
            val cutSizeType = convertCutSizeSelectionToModel()?.data?.small
            val availableDefaultSmallCutSize = cutSizeType?.selection?:false
            if (availableDefaultSmallCutSize) {
                rmResponse.productSizeVariations.filter { item ->
                    item.isAvailable
                }.map {
                    it.preSelectedProductPosition = 0
                }
            }
        }

    }

}
