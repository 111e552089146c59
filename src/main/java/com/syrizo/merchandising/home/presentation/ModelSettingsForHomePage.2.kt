package com.syrizo.merchandising.home.presentation

import com.syrizo.merchandising.widgetconfig.CatalogResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * No-op when catalogResponse, its data or its widget list is null.
 */
suspend fun HomeViewModel.modelSettingsForHomePage(catalogResponse: CatalogResponse?) {
    /*
     * Fill in position, name and experiment details of every catalog widget
     * */
    catalogResponse?.let { response ->
        try {
            val deferredList = catalogResponse.data?.widgets?.mapIndexed { _, _ ->
                CoroutineScope(Dispatchers.Default).async {
                    if (response.data?.widgets?.isNotEmpty() == true) {
                        response.data?.widgets?.forEachIndexed { widgetIndex, catalogWidget ->
                            catalogWidget.widgetPosition = widgetIndex
                            catalogWidget.widgetName =
                                response.data?.widgets?.get(widgetIndex)?.widgetName
                            catalogWidget.scrollPosition = -1
                            catalogWidget.experimentDetails =
                                catalogResponse.data?.experimentDetails
                            catalogWidget.infinitiDetailsplp =
                                catalogResponse.data?.infinitiDetailsplp

                            applyModifications(catalogWidget)
                        }
                    }
                }
            }

            // A failure in any coroutine is rethrown here and only printed, so callers never see
            // it.
            deferredList?.awaitAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
